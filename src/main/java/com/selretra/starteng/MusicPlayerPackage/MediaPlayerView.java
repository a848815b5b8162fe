/*
 * Drives the main music player panel, whose widgets it looks up once from the activity layout.
 * notifiyInitialize hands over the MusicPlayer that the previous, next and close buttons call
 * into. setStatePlayView is called with a prepared MediaPlayer and its track. It fills in duration
 * and lyrics, marks whether the track is in the saved playlist, installs every button listener and
 * starts a one-second loop that mirrors playback position onto the seek bar. Shuffle and loop
 * state live in static flags of MusicPlayer, shared with the playback logic. The playlist is the
 * static list and adapter of MusicPlayListFragment. closeMediaView stops the loop and hides the
 * panel.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.MusicPlayListFragment;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.TimeUtilities;

import static com.selretra.starteng.MusicPlayerPackage.MusicPlayer.isLoopAll;
import static com.selretra.starteng.MusicPlayerPackage.MusicPlayer.isLoopOnce;
import static com.selretra.starteng.MusicPlayerPackage.MusicPlayer.isShuffle;
import static com.selretra.starteng.MusicPlayerPackage.MusicPlayer.musicPosition;

public class MediaPlayerView {

    public View audioPreppedState;
    ImageView PlayOrPause;
    SeekBar audioPlaySeekBar;
    TextView currentTime, durationTime;
    TextView musicTitle,loopOnce,lyricsButton;
    ImageView shuffleButton,loopButton;
    /**
     * This flag is static and so shared by all instances. A pause click sets it true;
     * resetMediaView and closeMediaView set it false.
     */
    public  static boolean isPaused;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the constructor
     * must run on a thread with a Looper, normally the UI thread. The progress runnable posts
     * through this handler.
     */
    private Handler mHandler = new Handler();
    ImageView previousButton,nextButton;
    AppCompatActivity appCompatActivity;
    ImageView addOrRemove;

     RelativeLayout lyricsView;
     TextView musicTitleLyrics,lyricsText;
     SimpleDraweeView artistImageLyrics;

/**
 * Records whether the current track's document ID was found in
 * MusicPlayListFragment.musicPlayListModelList. The add/remove click uses it to decide which way
 * to go.
 */
boolean isOnList;
public ConstraintLayout closePlayer;

MusicPlayer musicPlayer;
    public MediaPlayerView(AppCompatActivity appCompatActivity){
        this.appCompatActivity = appCompatActivity;
        audioPreppedState = appCompatActivity.findViewById(R.id.audioPreppedState);
        PlayOrPause = appCompatActivity.findViewById(R.id.PlayOrPause);
        audioPlaySeekBar = appCompatActivity.findViewById(R.id.audioPlaySeekBar);
        addOrRemove = appCompatActivity.findViewById(R.id.addOrRemove);
        addOrRemove.setEnabled(false);
        currentTime = appCompatActivity.findViewById(R.id.currentTime);
        durationTime = appCompatActivity.findViewById(R.id.durationTime);
        musicTitle = appCompatActivity.findViewById(R.id.musicTitle);
        shuffleButton = appCompatActivity.findViewById(R.id.shuffleButton);
        loopButton = appCompatActivity.findViewById(R.id.loopButton);
        lyricsButton = appCompatActivity.findViewById(R.id.lyricsButton);
        closePlayer = appCompatActivity.findViewById(R.id.closePlayer);
        loopOnce = appCompatActivity.findViewById(R.id.loopOnce);
        previousButton = appCompatActivity.findViewById(R.id.previousButton);
        nextButton = appCompatActivity.findViewById(R.id.nextButton);
        lyricsView = appCompatActivity.findViewById(R.id.lyricsView);
        artistImageLyrics = appCompatActivity.findViewById(R.id.artistImageLyrics);
        musicTitleLyrics = appCompatActivity.findViewById(R.id.musicTitleLyrics);
        lyricsText = appCompatActivity.findViewById(R.id.lyricsText);
    }

    /**
     * Must be called before the user can tap previous, next or close, because those listeners
     * dereference musicPlayer.
     */
    public void notifiyInitialize(MusicPlayer musicPlayer){
        this.musicPlayer =musicPlayer;
    }

    /**
     * Returns the controls to their start-of-track look. Unlike closeMediaView, it leaves the
     * panel visible and the progress loop running.
     */
    public void resetMediaView(){
        isPaused = false;
        lyricsView.setVisibility(View.GONE);
        lyricsButton.setText("가사보기");
        lyricsButton.setVisibility(View.INVISIBLE);
        audioPlaySeekBar.setProgress(0);
        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.pause_5));
    }

    /**
     * Does the same as resetMediaView, also hides the player and its close control, and stops
     * the progress updates.
     */
    public void closeMediaView(){
        // The progress runnable re-posts itself every second, so clearing the handler queue is the
        // only thing that stops it.
        mHandler.removeCallbacksAndMessages(null);
        closePlayer.setVisibility(View.GONE);
        audioPreppedState.setVisibility(View.GONE);
        isPaused = false;
        lyricsView.setVisibility(View.GONE);
        lyricsButton.setText("가사보기");
        lyricsButton.setVisibility(View.INVISIBLE);
        audioPlaySeekBar.setProgress(0);
        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.pause_5));
    }

    /**
     * Sets only the title, so a track name can be shown before a MediaPlayer is ready.
     */
    public void setStatePreView(MusicPlayListModel musicPlayListModel){
        musicTitle.setText(musicPlayListModel.getMusicTitle());
    }

    public void setStatePlayView(final MediaPlayer mediaPlayer,final MusicPlayListModel currentMp3Model) {
        closePlayer.setVisibility(View.VISIBLE);
        audioPreppedState.setVisibility(View.VISIBLE);
        // Integer division truncates milliseconds to whole seconds; for example, 185,700 ms
        // becomes 185. The seek bar max and progress therefore count seconds.
        int duration = (mediaPlayer.getDuration() / 1000);
        String formattedDuration = TimeUtilities.INSTANCE.formatTime(duration);
        durationTime.setText(formattedDuration);
        audioPlaySeekBar.setMax(duration);

        // getLyrics() must be non-null, since isEmpty() is called on it. Empty lyrics hide the
        // button, so the lyrics panel cannot be opened for that track.
        if(!currentMp3Model.getLyrics().isEmpty()){
            lyricsButton.setVisibility(View.VISIBLE);
            musicTitleLyrics.setText(currentMp3Model.getMusicTitle());
            artistImageLyrics.setImageURI(currentMp3Model.getMusicImage());

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24, so
            // older releases fall back to the one-argument form.
            if(Build.VERSION.SDK_INT >= 24){
                lyricsText.setText(Html.fromHtml(currentMp3Model.getLyrics(), Html.FROM_HTML_MODE_COMPACT));
            }
            else{
                lyricsText.setText(Html.fromHtml(currentMp3Model.getLyrics()));
            }

        }else{
            lyricsButton.setVisibility(View.INVISIBLE);
        }

        // Each call replaces the earlier listener. The toggle goes by the panel's current
        // visibility and switches the button text between the two labels.
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lyricsView.getVisibility() == View.VISIBLE){
                    lyricsView.setVisibility(View.GONE);
                    lyricsButton.setText("가사보기");
                }else{
                    lyricsView.setVisibility(View.VISIBLE);
                    lyricsButton.setText("가사끄기");
                }
            }
        });


        Log.e("PLAYLIST CHECKER","POSITION : "+musicPosition);

        // Each miss sets the "add" icon and false, and a match sets the "remove" icon and true and
        // stops, so the result reflects whether any entry matched. On an empty list the body never
        // runs, and the icon and isOnList keep their earlier values.
        for(int ii=0;ii<MusicPlayListFragment.musicPlayListModelList.size();ii++){

            if(MusicPlayListFragment.musicPlayListModelList.get(ii).getDocumentID().equals(currentMp3Model.getDocumentID())){

                Log.e("PLAYLIST CHECKER","EXISTS");
                addOrRemove.setImageDrawable(appCompatActivity.getDrawable(R.drawable.remove_circle_outline));
                isOnList = true;
                break;

            }else{
                Log.e("PLAYLIST CHECKER","NULL");
                addOrRemove.setImageDrawable(appCompatActivity.getDrawable(R.drawable.add_circle_fill));
                isOnList = false;
            }
        }

        // The current playing state picks the branch. The button icon and notification are updated
        // to the new state first, then the player is paused or started at
        // MusicPlayer.musicPosition's notification entry. Any exception, such as one from a
        // MediaPlayer in the wrong state, is swallowed.
        PlayOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        isPaused = true;
                        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.play_m));
                        CreateNotification.createNotification(appCompatActivity,MusicPlayer.musicPosition,R.drawable.play_m);
                        mediaPlayer.pause();
                    } else {

                        isPaused = false;
                        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.pause_5));
                        CreateNotification.createNotification(appCompatActivity,MusicPlayer.musicPosition,R.drawable.pause_5);
                        mediaPlayer.start();
                    }
                }catch (Exception ex){

                }
            }
        });



        // Clearing pending ticks before starting a new loop keeps repeated setStatePlayView calls
        // from stacking several loops. runOnUiThread runs the first tick on the UI thread, and
        // every later tick goes through mHandler, so removeCallbacksAndMessages can cancel them.
        mHandler.removeCallbacksAndMessages(null);
        appCompatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    try {
                        //Begin tracking MediaPlayer progress
                        int mediaPos_new = (mediaPlayer.getCurrentPosition() / 1000);
                        // setProgress reports fromUser as false to the change listener, so these
                        // updates never trigger a seek.
                        audioPlaySeekBar.setProgress(mediaPos_new);
                        String formattedTime = TimeUtilities.INSTANCE.formatTime((mediaPlayer.getCurrentPosition() / 1000));
                        currentTime.setText(formattedTime);

                    } catch (Exception ex) {

                    }
                }
                // Re-posting itself makes the runnable repeat every 1000 ms until the handler
                // queue is cleared.
                mHandler.postDelayed(this, 1000);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicPlayer.playPrevious();
            }
        });

        audioPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null && fromUser) {
                    // Progress is in seconds and seekTo takes milliseconds; for example, dragging
                    // to 42 seeks to 42000.
                    mediaPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicPlayer.playNext();
            }
        });

        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the static isShuffle shared with MusicPlayer. The off state uses the same
                // filter color as the off state of loop.
                if (isShuffle) {
                    // Not Random
                    isShuffle = false;
                    shuffleButton.setColorFilter(Color.parseColor("#CDD3cf"));

                } else {
                    //Random
                    isShuffle = true;
                    shuffleButton.setColorFilter(Color.parseColor("#2e362b"));
                }
            }
        });

        loopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles off → once → all → off. From both flags false, a click sets isLoopOnce,
                // darkens the icon and shows the loopOnce label. The next click moves to isLoopAll
                // and hides the label while the icon stays dark. The third click restores the
                // light filter and clears isLoopAll.
                if (isLoopOnce) {
                    // Loop ALl
                    isLoopOnce = false;
                    isLoopAll = true;
                    loopOnce.setVisibility(View.GONE);
                } else if (isLoopAll) {
                    // Loop off
                    loopButton.setColorFilter(Color.parseColor("#CDD3cf"));
                    isLoopAll = false;
                } else {
                    isLoopOnce = true;
                    loopButton.setColorFilter(Color.parseColor("#2e362b"));
                    loopOnce.setVisibility(View.VISIBLE);
                }
            }
        });

        // Stops playback through MusicPlayer, then hides the panel, its close control and the
        // lyrics panel.
        closePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicPlayer.stopPlayer();
                audioPreppedState.setVisibility(View.GONE);
                closePlayer.setVisibility(View.GONE);
                lyricsView.setVisibility(View.GONE);
            }
        });


        addOrRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrRemove.setEnabled(false);
                // Removal goes by document ID. Adding appends
                // currentMp3Model to the end of the list.
                if(isOnList){
                    addOrRemove.setEnabled(true);
                    // The first entry with a matching document ID is removed. The adapter is
                    // notified with that same index so its rows stay aligned with the list.
                    for(int ii=0;ii<MusicPlayListFragment.musicPlayListModelList.size();ii++){
                        if(MusicPlayListFragment.musicPlayListModelList.get(ii).getDocumentID().equals(currentMp3Model.getDocumentID())){
                            MusicPlayListFragment.musicPlayListModelList.remove(ii);
                            MusicPlayListFragment.songListAdapter.notifyItemRemoved(ii);
                            break;
                        }
                    }
                    addOrRemove.setImageDrawable(appCompatActivity.getDrawable(R.drawable.add_circle_fill));
                    isOnList = false;

                }else{
                    addOrRemove.setEnabled(true);
                    MusicPlayListFragment.musicPlayListModelList.add(currentMp3Model);
                    // The new item sits at the last index, size minus one, after the append.
                    MusicPlayListFragment.songListAdapter.notifyItemInserted(MusicPlayListFragment.musicPlayListModelList.size() - 1);
                    addOrRemove.setImageDrawable(appCompatActivity.getDrawable(R.drawable.remove_circle_outline));
                    isOnList = true;

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                },1000);
            }
        });

    }
}
