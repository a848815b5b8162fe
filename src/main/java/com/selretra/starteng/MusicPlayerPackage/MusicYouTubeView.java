/*
 * Shows a playlist of music videos for one artist, named by the intent extra "collectionTag", and
 * plays them in an embedded YouTube player with optional HTML lyrics. onCreate wires the views and
 * the list. When online, it then queries Firestore. The success callback fills
 * musicVideoModelList, makes its first entry globalModel and only then builds the player. The
 * player's onReady stores myYouTubePlayer and starts globalModel; after that, list taps and the
 * end of each video change globalModel and call playNext, which hands off to playVideo, and
 * globalModel and myYouTubePlayer are the state all these paths share.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.MusicPlayerPackage.Adapters.MusicVideoAdapter;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicVideoModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MusicYouTubeView extends AppCompatActivity {

    ImageView share,viewLyrics;
    TextView lyricsText,video_title;
    RecyclerView musicVideoList;
    YouTubePlayerView youTubePlayerView;
    /**
     * Filled once by the Firestore query in ascending videoIndex order; end-of-video advancing
     * looks entries up here by videoIndex, so positions are expected to equal those index values.
     */
    List<MusicVideoModel> musicVideoModelList=new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    AppCompatActivity appCompatActivity;
    MusicVideoAdapter musicVideoAdapter;
    /**
     * Null until the player's onReady callback fires; list taps check it before trying to play.
     */
    YouTubePlayer myYouTubePlayer;
    /**
     * The video that is playing or about to play; set by the query result, by list taps and by
     * end-of-video advancing.
     */
    MusicVideoModel globalModel;
    NestedScrollView lyricsLT;
    InterstitialAd mInterstitialAd;
    double adPercentageRate;
    String collectionTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#495746"));
        setContentView(R.layout.youtube_ms);
        appCompatActivity=this;
        collectionTag=getIntent().getStringExtra("collectionTag");
        // initWidgets must run before initRecyclerView, which uses the musicVideoList view looked
        // up there.
        initWidgets();
        initRecyclerView();

        if (AppCommands.isOnline(MusicYouTubeView.this)){
            initYouTubeQuery();
        }else {
            AppCommands.openAppError(MusicYouTubeView.this);
        }
    }


    /**
     * Binds the adapter to musicVideoModelList with a vertical LinearLayoutManager and registers
     * two listeners through setOnItemClickListener overloads, one for play taps and one for share
     * taps.
     */
    private void initRecyclerView() {
        musicVideoAdapter =new MusicVideoAdapter(MusicYouTubeView.this,musicVideoModelList);
        linearLayoutManager=new LinearLayoutManager(MusicYouTubeView.this);
        musicVideoList.setHasFixedSize(true);
        musicVideoList.setLayoutManager(linearLayoutManager);
        musicVideoList.setAdapter(musicVideoAdapter);

        musicVideoAdapter.setOnItemClickListener(new MusicVideoAdapter.onPlayClickListener() {
            @Override
            public void onItemClick(MusicVideoModel musicVideoModel) {
                // Taps before the player is ready are ignored.
                if (myYouTubePlayer==null) return;
                if (AppCommands.isOnline(appCompatActivity)){
                    // Clears any earlier highlight before playVideo highlights the newly chosen
                    // row.
                    resetView();
                    globalModel=musicVideoModel;
                    video_title.setText(globalModel.getVideoTitle());
                    playNext();
                }else {
                    AppCommands.openAppError(appCompatActivity);
                }
            }
        });

        // Sharing from a row shares the app through the same helper as the header share button,
        // not the tapped video.
        musicVideoAdapter.setOnItemClickListener(new MusicVideoAdapter.onShareClickListener() {
            @Override
            public void onItemClick(MusicVideoModel model) {
                AppCommands.shareMusicApp(MusicYouTubeView.this);
            }
        });
    }
    /**
     * Plays globalModel on the already-ready player: refreshes the lyrics button and text, then
     * passes the video id to playVideo. Callers set globalModel and the title first.
     */
    private void playNext() {
        String myUrl=globalModel.getYouTubeUrl();
        // With no URL the call does nothing, so the previous video and lyrics stay in place.
        if (TextUtils.isEmpty(myUrl)) return;
        String videoId = myUrl.replace("https://www.youtube.com/watch?v=", "");
        String lyrics=globalModel.getLyrics();

        // The lyrics button is shown only when this video has lyrics, and the text keeps the HTML
        // formatting of the stored string.
        if (!TextUtils.isEmpty(lyrics)) {
            viewLyrics.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                lyricsText.setText(Html.fromHtml(lyrics,63));
            }else {
                lyricsText.setText(Html.fromHtml(lyrics));
            }
        }else {
            viewLyrics.setVisibility(View.GONE);
        }

        playVideo(globalModel,myYouTubePlayer,videoId);
    }
    /**
     * Sets every row that currently has a view holder back to a transparent background, undoing
     * the highlight that playVideo applied.
     */
    private void resetView() {
        for (int i = 0; i < musicVideoModelList.size(); i++) {
            // rows scrolled off screen have no view holder
            RecyclerView.ViewHolder holder = musicVideoList.findViewHolderForAdapterPosition( i);
            if (holder != null) {
                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    private void initYouTubeQuery() {
        FirebaseFirestore firebaseFirestore=FirebaseFirestore.getInstance();
        // Selects this artist's videos ordered by videoIndex ascending, so list positions match
        // the index when the indices run 0, 1, 2 without gaps.
        firebaseFirestore.collection("MusicVideoCollection")
                .whereEqualTo("artist",collectionTag)
                .orderBy("videoIndex", Query.Direction.ASCENDING)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // A null snapshot leaves the screen with an empty list and no player.
                        if (queryDocumentSnapshots!=null){
                            if (!queryDocumentSnapshots.isEmpty()){
                                for (DocumentSnapshot documentSnapshot:queryDocumentSnapshots.getDocuments()){
                                    MusicVideoModel musicVideoModel=documentSnapshot.toObject(MusicVideoModel.class);
                                    if (musicVideoModel!=null){
                                        musicVideoModelList.add(musicVideoModel);
                                    }
                                }
                                musicVideoAdapter.notifyDataSetChanged();
                                // The first video becomes current, and the player is built only
                                // here, once there is something to play.
                                globalModel=musicVideoModelList.get(0);
                                initYouTubePlayer();
                            }else {
                                // An empty result opens NoMusicContentActivity and closes this
                                // screen.
                                startActivity(new Intent(MusicYouTubeView.this, NoMusicContentActivity.class));
                                finish();
                            }
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // On failure only a log entry is written; the list stays empty and no player is
                // created.
                Log.e("FIRESTORE_EXCEPTION",""+e);
            }
        });
    }

    private void initWidgets() {
        lyricsText=findViewById(R.id.lyricsText);
        musicVideoList=findViewById(R.id.musicVideoList);
        share=findViewById(R.id.share);
        viewLyrics=findViewById(R.id.viewLyrics);
        video_title=findViewById(R.id.currentTitle);
        lyricsLT=findViewById(R.id.lyricsLT);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommands.shareMusicApp(MusicYouTubeView.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // youTubePlayerView is assigned only when initYouTubePlayer found a URL, so it can still
        // be null here.
        if (youTubePlayerView !=null)
        youTubePlayerView.release();
    }

    /**
     * Shows the title and lyrics of the first video and wires the lyrics toggle. It then attaches
     * a player listener that starts playback once the player is ready and advances through the
     * list as videos end. If the first video has no URL, the screen reports it through
     * ContentNotFound and closes.
     */
    private void initYouTubePlayer() {
        Log.e("YOU_TUBE","YOUTUBE INIT");
        String myUrl=globalModel.getYouTubeUrl();
        Log.e("YOU_TUBE",""+globalModel.getVideoTitle());

        video_title.setText(globalModel.getVideoTitle());
        String lyrics=globalModel.getLyrics();

        if (!TextUtils.isEmpty(lyrics)) {
            viewLyrics.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                lyricsText.setText(Html.fromHtml(lyrics,63));
            }else {
                lyricsText.setText(Html.fromHtml(lyrics));
            }
        }else {
            viewLyrics.setVisibility(View.GONE);
        }


        // Swaps the lower area between the lyrics pane and the video list, with the icon to match:
        // the close icon while lyrics show, the playlist icon otherwise.
        viewLyrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lyricsLT.getVisibility()==View.VISIBLE){
                    viewLyrics.setImageDrawable(getDrawable(R.drawable.playlist));
                    lyricsLT.setVisibility(View.GONE);
                    musicVideoList.setVisibility(View.VISIBLE);
                }else {
                    viewLyrics.setImageDrawable(getDrawable(R.drawable.xmark));
                    musicVideoList.setVisibility(View.GONE);
                    lyricsLT.setVisibility(View.VISIBLE);
                }
            }
        });

        if (!TextUtils.isEmpty(myUrl)) {
            String videoId = myUrl.replace("https://www.youtube.com/watch?v=", "");
            youTubePlayerView=findViewById(R.id.youtube_player_view);
            // Registering the view as a lifecycle observer lets the player follow this activity's
            // lifecycle.
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer myYouTubePlayer) {
                    // Stored on the activity so list taps and playNext reuse this same player.
                    MusicYouTubeView.this.myYouTubePlayer=myYouTubePlayer;
                    playVideo(globalModel,myYouTubePlayer,videoId);
                }

                @Override
                public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                    Log.e("DURATION","CURRENT SECOND : "+second);
                }

                @Override
                public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float duration) {
                    super.onVideoDuration(youTubePlayer, duration);
                }

                @Override
                public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                    super.onStateChange(youTubePlayer, state);
                    // On ENDED it moves to the entry at videoIndex + 1 unless the current
                    // videoIndex is the last position; e.g. with 3 videos, index 1 ending plays
                    // entry 2, while index 2 ending stops playback.
                    if (state== PlayerConstants.PlayerState.ENDED){
                        if (globalModel.getVideoIndex()!= musicVideoModelList.size()-1){
                            globalModel=musicVideoModelList.get((int) (globalModel.getVideoIndex()+1));
                            video_title.setText(globalModel.getVideoTitle());
                            resetView();
                            playNext();
                        }
                    }
                }
            });
        }else {
            AppCommands.ContentNotFound(MusicYouTubeView.this);
            finish();
        }
    }

    /**
     * Highlights the row at the video's videoIndex, loads the video from 0 seconds and scrolls the
     * list to that row; the parameters shadow the fields of the same name.
     */
    private void playVideo(MusicVideoModel globalModel, YouTubePlayer myYouTubePlayer,String videoId) {
        try {
            // A row that is off screen has no view holder, so this throws; the catch prints the
            // exception and the video still loads, just without the highlight.
            musicVideoList.findViewHolderForAdapterPosition((int) globalModel.getVideoIndex()).itemView.setBackgroundColor(Color.parseColor("#3f573c"));
        }catch (Exception e){
            e.printStackTrace();
        }
        myYouTubePlayer.loadVideo(videoId,0);
        musicVideoList.scrollToPosition((int) globalModel.getVideoIndex());
    }

    @Override
    public void onBackPressed() {
        // An interstitial is shown only when one exists, is loaded and a random value in [0,1)
        // falls below adPercentageRate, e.g. a rate of 0.3 shows it on about three in ten back
        // presses; every branch then calls super.onBackPressed, so leaving is never blocked.
        if (mInterstitialAd!=null){
            if(mInterstitialAd.isLoaded()){
                Double random=Math.random();
                if (random<adPercentageRate){
                    mInterstitialAd.show();
                    super.onBackPressed();
                }else {
                    super.onBackPressed();
                }
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }
}
