package com.selretra.starteng.MusicPlayerPackage;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.MusicPlayListFragment2;
import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;

import java.io.IOException;

/**
 * Keeps one MediaPlayer in a static field, so every MusicPlayer instance drives the same player.
 * The track position and the loop and shuffle flags are static as well.
 */
public class MusicPlayer {
//HANDLES THE MEDIA PLAYER VIEW AND THE STATIC MEDIA PLAYER
    public MediaPlayerView mediaPlayerView;
    public static boolean isBeingPrepared = false;
    public MusicPlayListModel currentMp3Model;
    public static int musicPosition = 0;
    AppCompatActivity appCompatActivity;
    public static boolean isLoopOnce;
    public static boolean isLoopAll;
    public static boolean isShuffle;

    public static MediaPlayer staticMediaPlayer;


    //INITIALIZE THE MEDIA PLAYER ->> PASS INSTANCES OF THE VIEW
    public  void initializeStaticMediaPlayer(MediaPlayerView mediaPlayerView, AppCompatActivity appCompatActivity) {

        this.appCompatActivity = appCompatActivity;
        this.mediaPlayerView = mediaPlayerView;
        Log.e("STATIC_MEDIA","initializeStaticMediaPlayer");

    }

    //PLAY THE MUSIC
    public  void playMusic(int position) {

        musicPosition = position;
        // If the snapshot list has shrunk, step back one index. For example, with 5 snapshots,
        // position 5 becomes index 4. It only ever steps back by one.
        if (musicPosition >= MusicPlayListFragment2.options.getSnapshots().size()) {
            musicPosition = position - 1;
        }

        //SETUP VIEWS FOR THE MEDIA PLAYER
        currentMp3Model = MusicPlayListFragment2.options.getSnapshots().get(musicPosition);
        String url = MusicPlayListFragment2.options.getSnapshots().get(musicPosition).getMusicMp3URL();
        mediaPlayerView.setStatePreView(MusicPlayListFragment2.options.getSnapshots().get(musicPosition));

            //IF MEDIA PLAYER IS NULL INSTANTIATE OTHERWISE FLUSH IT
            if (staticMediaPlayer != null) {
                // Stop and reset return the reused player to the idle state, which setDataSource
                // requires.
                refreshMediaPlayer();
            } else {
                staticMediaPlayer = new MediaPlayer();
                staticMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            isBeingPrepared = false;


            // While a prepare is in flight, a second setDataSource or prepareAsync is skipped.
            // onPrepared clears this flag, and so does returning the player to idle above.
            if(!isBeingPrepared) {
                //TEST IS MEDIA PLAYER IS PAUSED OR PLAYING BEFORE PREPARING
                if(staticMediaPlayer.isPlaying()){
                    Log.e("STATIC_MEDIA","staticMediaPlayer.isPlaying() : "+position);
                    refreshMediaPlayer();
                }

                if(MediaPlayerView.isPaused){
                    refreshMediaPlayer();
                }

                try {

                    staticMediaPlayer.setDataSource(url);
                    // prepareAsync returns at once. Playback starts later, in onPrepared.
                    staticMediaPlayer.prepareAsync();

                    Log.e("STATIC_MEDIA","Preparing");
                    isBeingPrepared = true;

                    //DISABLE CONTROLS WHILE PREPARING MEDIA
                    mediaPlayerView.nextButton.setEnabled(false);
                    mediaPlayerView.PlayOrPause.setEnabled(false);
                    mediaPlayerView.previousButton.setEnabled(false);
                    mediaPlayerView.closePlayer.setEnabled(false);
                    mediaPlayerView.audioPlaySeekBar.setEnabled(false);

                    //AUTOMATICALLY PLAY FILE WHEN PREPARE IS DONE (ASYNC)
                    staticMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayerView.setStatePlayView(mediaPlayer, currentMp3Model);
                            // Starting playback, so the notification shows the pause icon.
                            CreateNotification.createNotification(appCompatActivity,musicPosition, R.drawable.pause_5);

                            staticMediaPlayer.start();
                            isBeingPrepared = false;

                            //ENABLE CONTROLS WHEN MEDIA IS READY TO PLAY
                            mediaPlayerView.nextButton.setEnabled(true);
                            mediaPlayerView.PlayOrPause.setEnabled(true);
                            mediaPlayerView.previousButton.setEnabled(true);
                            mediaPlayerView.closePlayer.setEnabled(true);
                            mediaPlayerView.audioPlaySeekBar.setEnabled(true);

                        }
                    });

                    //WHEN MUSIC FINISHES PLAYING RUN THESE CHECKS TO AUTO PLAY THE REST
                    staticMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // With this flag set, the next playMusic call resets the player before
                            // setting a new source.
                            MediaPlayerView.isPaused = true;

                            CreateNotification.createNotification(appCompatActivity,musicPosition, R.drawable.play_m);
                            mediaPlayerView.PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.play_m));

                            // Loop-all moves to the next track and wraps to index 0 after the last
                            // one.
                            if(isLoopAll){
                                playNext();
                            }
                            if(isLoopOnce){
                                playAgain();

                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }

    }

    private void playAgain() {
        refreshMediaPlayer();
        playMusic(musicPosition);
    }

    //CLICK PLAY NEXT TRACK
    public void playNext(){

        // Wrap from the last track to the first. For example, with size 5, index 4 goes to 0.
        // After a removal the position can be past the new end; it wraps too.
        if (musicPosition >= MusicPlayListFragment2.options.getSnapshots().size() - 1) {
            refreshMediaPlayer();
            playMusic(0);
        } else {
            refreshMediaPlayer();
            playMusic(musicPosition + 1);
        }
    }


    //STOP AND DESTROY MUSIC PLAYER ->> Reset to ground position
    public void stopPlayer(){
        if(staticMediaPlayer != null){
            staticMediaPlayer.stop();
            staticMediaPlayer.release();
            mediaPlayerView.resetMediaView();

            // The notification is cancelled only on API 26 and above.
            if(Build.VERSION.SDK_INT >= 26){
                MusicPlayer_MainFrameActivity.notificationManager.cancelAll();
            }
            // A released player cannot be reused. Nulling it makes the next playMusic build a new
            // one.
            staticMediaPlayer = null;
        }
    }

    //STOP AND DESTROY MUSIC PLAYER ->> Hide view
    public void killPlayer(){
        if(staticMediaPlayer != null){
            staticMediaPlayer.stop();
            staticMediaPlayer.release();
            mediaPlayerView.closeMediaView();
            staticMediaPlayer = null;


                if(Build.VERSION.SDK_INT >= 26){

                        MusicPlayer_MainFrameActivity.notificationManager.cancelAll();

                }

        }
    }

    //PLAY PREVIOUS TRACK
    public void playPrevious(){

        // After a removal the position can be past the new end: the current track is then the last.
        musicPosition = Math.min(musicPosition, MusicPlayListFragment2.options.getSnapshots().size() - 1);
        // Wrap from the first track to the last. For example, with size 5, index 0 goes to 4.
        if (musicPosition == 0) {
            refreshMediaPlayer();
            playMusic(MusicPlayListFragment2.options.getSnapshots().size() - 1);
        } else {
            refreshMediaPlayer();
            playMusic(musicPosition - 1);
        }
    }

    /**
     * Stop and reset leave the player idle and ready for setDataSource. staticMediaPlayer must be
     * non-null here.
     */
    private void refreshMediaPlayer() {
        staticMediaPlayer.stop();
        staticMediaPlayer.reset();
        mediaPlayerView.resetMediaView();
    }
}
