/*
 * Shows a list of quotes from the MusicQuoteCollection Firestore collection, newest first, and
 * loads more as the user scrolls. The first query fills the shared list and records its last
 * document. The scroll listener's onLoadMore then runs a second query that starts after that
 * document and appends its results. Both queries are started from new threads, and each posts a
 * notifyDataSetChanged to the main looper after appending. Tapping a quote opens
 * ViewGoodQuoteActivity with its audio, background and text, and ends the music player.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModeFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.MusicPlayerPackage.Adapters.GoodQuoteAdapter;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.GoodQuoteModel;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer;
import com.selretra.starteng.MusicPlayerPackage.ViewGoodQuoteActivity;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class GoodQuoteFragment extends Fragment {
    RecyclerView goodQuoteRecyclerView;
    GoodQuoteAdapter goodQuoteAdapter;
    View view;
    List<GoodQuoteModel> goodQuoteModelList = new ArrayList<>();
    /**
     * Paging cursor: the last document of the most recent page. ResumeQuery needs it set by an
     * earlier successful query.
     */
    DocumentSnapshot lastDocumentSnapshot = null;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    ImageView backArrow;
    ImageView search;
    ViewPager viewPager;
    MusicPlayer musicPlayer;

    /**
     * With this constructor viewPager and musicPlayer stay null, which is why the back arrow and
     * item click check them.
     */
    public GoodQuoteFragment() {
    }

    public GoodQuoteFragment(ViewPager viewPager, MusicPlayer musicPlayer) {
        this.viewPager = viewPager;
        this.musicPlayer = musicPlayer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.goodquot_fragment, container, false);
        setWidgets();
        initRecyclerView();
        QueryQuotes queryQuotes = new QueryQuotes();
        // The Runnable only starts the query; the result arrives later through the success
        // listener, after onCreateView has already returned the view.
        Thread thread = new Thread(queryQuotes);
        thread.start();
        return view;
    }

    private void setWidgets() {
        goodQuoteRecyclerView = view.findViewById(R.id.goodQuoteRecyclerView);
        backArrow = view.findViewById(R.id.backArrow);
        search = view.findViewById(R.id.search);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 of the shared pager is the destination of the back arrow.
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    private void initRecyclerView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Half the screen height goes to the adapter; for example, a 1920 px tall display gives
        // 960.
        int height = displayMetrics.heightPixels / 2;
        int width = displayMetrics.widthPixels;

        goodQuoteRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        goodQuoteAdapter = new GoodQuoteAdapter(getActivity(), goodQuoteModelList, height);

        goodQuoteRecyclerView.setLayoutManager(linearLayoutManager);
        goodQuoteRecyclerView.setAdapter(goodQuoteAdapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each load-more event starts a new query from lastDocumentSnapshot. Two events
                // before the cursor moves would both start after the same document.
                ResumeQuery resumeQuery = new ResumeQuery();
                Thread thread = new Thread(resumeQuery);
                thread.start();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        goodQuoteRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        //Start viewing the content of quote to the user
        goodQuoteAdapter.setOnItemClickListener(new GoodQuoteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodQuoteModel goodQuoteModel) {
                String imageURL = goodQuoteModel.getBackGroundImageURL();
                String mp3Audio = goodQuoteModel.getMp3AudioURL();
                String quote = goodQuoteModel.getGoodQuoteTextString();
                // The extras are read by key, so the names mp3URL, backGroundImage and quote must
                // match what ViewGoodQuoteActivity reads.
                Intent intent = new Intent(getActivity(), ViewGoodQuoteActivity.class);
                intent.putExtra("mp3URL", mp3Audio);
                intent.putExtra("backGroundImage", imageURL);
                intent.putExtra("quote", quote);
                startActivity(intent);
                //Close Music
                if (musicPlayer != null) {
                    // The player is killed after the new activity is started, so the quote's own
                    // audio does not overlap the music.
                    musicPlayer.killPlayer();
                }
            }
        });
    }

    private class QueryQuotes implements Runnable {

        @Override
        public void run() {
            // No limit is set, so this first query returns every quote, ordered by timestamp from
            // newest to oldest.
            FirebaseFirestore.getInstance().collection("MusicQuoteCollection").orderBy("timestamp", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    GoodQuoteModel model = documentSnapshot.toObject(GoodQuoteModel.class);
                                    // Appends rather than replaces, so running this query again
                                    // would add the same quotes a second time.
                                    goodQuoteModelList.add(model);
                                }
                                new Handler(Looper.getMainLooper())
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                goodQuoteAdapter.notifyDataSetChanged();
                                            }
                                        });
                                if (queryDocumentSnapshots.size() > 0) {
                                    // Stores the last document as the cursor; for example, 12
                                    // results give index 11.
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments()
                                            .get(queryDocumentSnapshots.size() - 1);
                                }
                            }
                        }
                    });
        }
    }

    private class ResumeQuery implements Runnable {

        @Override
        public void run() {
            // Uses the same ordering as QueryQuotes, so startAfter continues exactly where the
            // previous page ended. An empty result leaves the cursor and the list unchanged.
            FirebaseFirestore.getInstance().collection("MusicQuoteCollection").orderBy("timestamp", Query.Direction.DESCENDING)
                    .startAfter(lastDocumentSnapshot)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    GoodQuoteModel model = documentSnapshot.toObject(GoodQuoteModel.class);
                                    goodQuoteModelList.add(model);
                                }
                                new Handler(Looper.getMainLooper())
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                goodQuoteAdapter.notifyDataSetChanged();
                                            }
                                        });
                                if (queryDocumentSnapshots.size() > 0) {
                                    lastDocumentSnapshot = queryDocumentSnapshots.getDocuments()
                                            .get(queryDocumentSnapshots.size() - 1);
                                }
                            }
                        }
                    });
        }
    }
}
