/*
 * Builds the music home page: an image slider and a Firestore list of artists ordered by
 * artistIndex. Tapping the search bar or an artist writes the static
 * MusicPlayer_MainFrameActivity.collectionTag and then jumps the shared pager to page 4. An empty
 * tag is used for search, and the artist's name for an artist. A second artist action opens
 * MusicYouTubeView for that artist and stops the current player. The slider and the artist query
 * each start from a new thread.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModeFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.MusicPlayerPackage.Adapters.MusicArtistAdapter;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicArtistListModel;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer_MainFrameActivity;
import com.selretra.starteng.MusicPlayerPackage.MusicStandAloneWidgets.StandAlone_ImageSlider;
import com.selretra.starteng.MusicPlayerPackage.MusicYouTubeView;
import com.selretra.starteng.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends Fragment  {
    View view;
    RecyclerView artistList;
    MusicArtistAdapter musicArtistAdapter;
    List<MusicArtistListModel> musicArtistListModelList = new ArrayList<>();
    ViewPager mainViewPager;
    RelativeLayout searchBar;
    RelativeLayout sliderImageLT;
    MusicPlayer musicPlayer;

    /**
     * Both arguments are required: musicPlayer is used without a null check when opening the video
     * view, and mainViewPager by the search and artist clicks.
     */
    public MainHomeFragment(MusicPlayer musicPlayer, ViewPager mainViewPager) {
        this.musicPlayer = musicPlayer;
        this.mainViewPager = mainViewPager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mainhomemusic_fragment, container, false);
        searchBar = view.findViewById(R.id.searchBar);
        artistList = view.findViewById(R.id.artistList);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The tag is set before the page switch so it is already in place when page 4
                    // is shown.
                    MusicPlayer_MainFrameActivity.collectionTag = "";
                    // The false argument makes page 4 appear without the scroll animation.
                    mainViewPager.setCurrentItem(4, false);
                }
            }
        });
        initSliderimage();
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        musicArtistAdapter = new MusicArtistAdapter(getActivity(), musicArtistListModelList);
        artistList.setHasFixedSize(true);
        artistList.setLayoutManager(new LinearLayoutManager(getActivity()));
        artistList.setAdapter(musicArtistAdapter);
        // The query starts before the click listeners are set. Its results arrive later through a
        // callback, after both listeners are in place.
        ArtistQuery artistQuery = new ArtistQuery();
        Thread thread = new Thread(artistQuery);
        thread.start();
        musicArtistAdapter.setOnItemClickListener(new MusicArtistAdapter.OnViewMusicListener() {
            @Override
            public void onItemClick(MusicArtistListModel musicArtistListModel) {
                if (musicArtistListModel != null) {
                    // The artist name becomes the collection tag for page 4.
                    MusicPlayer_MainFrameActivity.collectionTag = musicArtistListModel.getArtistname();
                    mainViewPager.setCurrentItem(4, false);
                }
            }
        });
        // This is a separate overload for the video action, so it does not replace the listener
        // set just above.
        musicArtistAdapter.setOnItemClickListener(new MusicArtistAdapter.OnViewYouTubeMusicListener() {
            @Override
            public void onItemClick(MusicArtistListModel musicArtistListModel) {
                if (musicArtistListModel != null) {
                    String artistName = musicArtistListModel.getArtistname();
                    Intent intent = new Intent(getActivity(), MusicYouTubeView.class);
                    intent.putExtra("collectionTag", artistName);
                    startActivity(intent);
                    //Close Current Music Player
                    musicPlayer.stopPlayer();
                    // After the player stops, its prepared-state view and close control are hidden
                    // so no player controls stay on screen.
                    musicPlayer.mediaPlayerView.audioPreppedState.setVisibility(View.GONE);
                    musicPlayer.mediaPlayerView.closePlayer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initSliderimage() {
        sliderImageLT = view.findViewById(R.id.sliderImageLT);
        StandAlone_ImageSlider standAlone_imageSlider = new StandAlone_ImageSlider(sliderImageLT, getActivity());
        // The slider is a Runnable that receives its container and the activity, and it runs on
        // its own thread.
        Thread sliderthread = new Thread(standAlone_imageSlider);
        sliderthread.start();
    }

    private class ArtistQuery implements Runnable {
        @Override
        public void run() {
            FirebaseFirestore.getInstance().collection("MusicArtist")
                    .orderBy("artistIndex", Query.Direction.ASCENDING)
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots != null && !queryDocumentSnapshots.isEmpty()) {
                                // The list is cleared only when results exist, so an empty or
                                // failed query keeps whatever artists were already shown.
                                musicArtistListModelList.clear();
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    MusicArtistListModel musicArtistListModel = documentSnapshot.toObject(MusicArtistListModel.class);
                                    // Documents that map to null are skipped instead of being
                                    // added.
                                    if (musicArtistListModel != null) {
                                        musicArtistListModelList.add(musicArtistListModel);
                                    }

                                    //Run the adapter on the main UI thread
                                    new Handler(Looper.getMainLooper())
                                            .post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The post sits inside the loop, so one refresh is
                                                    // queued per document. For example, 5 artists queue
                                                    // 5 full refreshes, and each shows the list as it
                                                    // stands when the refresh runs.
                                                    musicArtistAdapter.notifyDataSetChanged();
                                                }
                                            });
                                }
                            }
                        }
                    });
        }
    }
}
