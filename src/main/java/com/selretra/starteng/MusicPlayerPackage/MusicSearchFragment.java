/*
 * Keeps two lists: allSongs, refilled from a Firestore query each time the pager reaches page 4,
 * and shownSongs, the subset the adapter displays. Every text edit runs filterSongs, which
 * rebuilds shownSongs from allSongs, so typing never queries the database. loadSongs clears the
 * box first, then filters the fresh result with whatever text is in the box when the result
 * arrives. A tap passes a copy of shownSongs and the tapped position to a search player that is
 * created on the first tap and reused after that. killSearchPlayer lets other code stop that
 * player.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.MusicPlayerPackage.Adapters.SearchMusicItemsAdapter;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Search page of the music mode (page 4). It lists the songs of MusicCollection: those of the
 * artist in MusicPlayer_MainFrameActivity.collectionTag, or all songs when the tag is empty, narrowed
 * by the typed text. A tap plays the song on this page's own player (MusicPlayerSearchVariant).
 */
public class MusicSearchFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    View view;
    ViewPager viewPager;
    MusicPlayer musicPlayer;
    MusicPlayerSearchVariant musicPlayerSearchVariant;
    RecyclerView searchRecyclerView;
    SearchMusicItemsAdapter searchMusicItemsAdapter;
    EditText searchText;
    TextView searchTitle;
    ImageView backArrow;
    /**
     * Last query result in musicPlayIndex order; filterSongs reads it, and only the success
     * callback in loadSongs replaces its contents.
     */
    List<MusicPlayListModel> allSongs = new ArrayList<>();
    /**
     * Handed to the adapter in initRecyclerView and then cleared and refilled in place by
     * filterSongs, so the same list object must stay in this field.
     */
    List<MusicPlayListModel> shownSongs = new ArrayList<>();

    /**
     * The pager is used for the back arrow and the page listener; the playlist player is only
     * stopped on a tap.
     */
    public MusicSearchFragment(ViewPager viewPager, MusicPlayer musicPlayer) {
        this.viewPager = viewPager;
        this.musicPlayer = musicPlayer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.music_search_fragment, container, false);
        searchRecyclerView = view.findViewById(R.id.searchRecyclerView);
        searchText = view.findViewById(R.id.searchText);
        searchTitle = view.findViewById(R.id.searchTitle);
        backArrow = view.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to page 0, without the scroll animation.
                viewPager.setCurrentItem(0, false);
            }
        });
        initRecyclerView();
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when loadSongs clears the box, so the old list is shown unfiltered
                // until the new query returns.
                filterSongs(s.toString());
            }
        });
        // The tag is set just before the pager turns to this page, so the list is loaded then.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page 4 triggers a reload; selecting any other page leaves the lists as they
                // are.
                if (position == 4) {
                    loadSongs();
                }
            }
        });
        return view;
    }

    private void initRecyclerView() {
        // Built before the text watcher is added, because filterSongs calls notifyDataSetChanged
        // on this adapter.
        searchMusicItemsAdapter = new SearchMusicItemsAdapter(getActivity(), shownSongs);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRecyclerView.setAdapter(searchMusicItemsAdapter);
        searchMusicItemsAdapter.setOnMusicInitializeListener(new SearchMusicItemsAdapter.OnSongListClickListener() {
            @Override
            public void onItemClick(MusicPlayListModel musicPlayListModel, int index) {
                // Only one player sounds at a time: the playlist player stops first.
                musicPlayer.killPlayer();
                // The player and its view are set up once and then reused, so later taps only swap
                // the list and the position.
                if (musicPlayerSearchVariant == null) {
                    musicPlayerSearchVariant = new MusicPlayerSearchVariant();
                    musicPlayerSearchVariant.initializeStaticMediaPlayer(new MediaPlayerViewSearch(getActivity(), musicPlayerSearchVariant), getActivity());
                }
                // A copy, so a later search does not change the list being played.
                musicPlayerSearchVariant.initList(new ArrayList<>(shownSongs));
                // The index is the tapped position in shownSongs, which matches the copy passed on
                // the line before.
                musicPlayerSearchVariant.playMusic(index);
            }
        });
    }

    void loadSongs() {
        // Read at load time, so the tag set before the page turn decides which artist is listed.
        final String collectionTag = MusicPlayer_MainFrameActivity.collectionTag;
        searchTitle.setText(collectionTag);
        // Typing from a previous visit is dropped, so every visit starts with the full result.
        searchText.setText("");
        Query query = FirebaseFirestore.getInstance().collection("MusicCollection");
        // A null or empty tag leaves the filter off and queries the whole collection.
        if (collectionTag != null && !collectionTag.isEmpty()) {
            query = query.whereEqualTo("musicArtist", collectionTag);
        }
        // Only success is handled; if the query fails, the page keeps the songs it already had.
        query.orderBy("musicPlayIndex", Query.Direction.ASCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Cleared so that repeated visits replace the songs rather than append to
                        // them.
                        allSongs.clear();
                        if (queryDocumentSnapshots != null) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                MusicPlayListModel musicPlayListModel = documentSnapshot.toObject(MusicPlayListModel.class);
                                // Documents that map to null are skipped, so every list entry is a
                                // real model.
                                if (musicPlayListModel != null) {
                                    allSongs.add(musicPlayListModel);
                                }
                            }
                        }
                        // Text typed while the query was running is applied to the new result.
                        filterSongs(searchText.getText().toString());
                    }
                });
    }

    private void filterSongs(String text) {
        shownSongs.clear();
        // Trimmed and lower-cased once, so "  Love " becomes "love" and matches the title "Lovely
        // Day" or the artist "LOVE".
        String word = text.trim().toLowerCase();
        for (MusicPlayListModel musicPlayListModel : allSongs) {
            // An empty word keeps every song, and a null title or artist only fails its own test;
            // a song is kept if either field contains the word.
            if (word.isEmpty()
                    || (musicPlayListModel.getMusicTitle() != null && musicPlayListModel.getMusicTitle().toLowerCase().contains(word))
                    || (musicPlayListModel.getMusicArtist() != null && musicPlayListModel.getMusicArtist().toLowerCase().contains(word))) {
                shownSongs.add(musicPlayListModel);
            }
        }
        // Full refresh, because the list may have shrunk, grown or reordered.
        searchMusicItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Stops this page's player, if one is playing.
     */
    public void killSearchPlayer() {
        // Null until the first tap, so before that there is nothing to stop.
        if (musicPlayerSearchVariant != null) {
            musicPlayerSearchVariant.killPlayer();
        }
    }
}
