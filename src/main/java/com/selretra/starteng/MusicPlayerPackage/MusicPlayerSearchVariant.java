package com.selretra.starteng.MusicPlayerPackage;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;

import java.io.IOException;
import java.util.List;

/**
 * Same flow as MusicPlayer, but the MediaPlayer and the preparing flag belong to the instance.
 * Tracks come from initList instead of the snapshots. The position and the loop flags are still
 * static and shared by all instances.
 */
public class MusicPlayerSearchVariant {
//HANDLES THE MEDIA PLAYER VIEW AND THE MEDIA PLAYER
    public MediaPlayer staticMediaPlayer;
    public boolean isBeingPrepared = false;
    public MediaPlayerViewSearch mediaPlayerView;
    public MusicPlayListModel currentMp3Model;
    public static int musicPosition = 0;
    FragmentActivity appCompatActivity;
    public static boolean isLoopOnce;
    public static boolean isLoopAll;
    public static boolean isShuffle;

    List<MusicPlayListModel> musicPlayListModelList;

    //INITIALIZE THE MEDIA PLAYER -> PASSINSTANCES OF THE VIEW
    public  void initializeStaticMediaPlayer(MediaPlayerViewSearch mediaPlayerView, FragmentActivity appCompatActivity) {

        this.appCompatActivity = appCompatActivity;
        this.mediaPlayerView = mediaPlayerView;
        Log.e("STATIC_MEDIA","initializeStaticMediaPlayer");

    }

    //INITIALIZE THE LIST OF TRACKS TO BE PLAYED
    public void initList(List<MusicPlayListModel> musicPlayListModels){
        // Keeps the given list reference. It must be called before playMusic, playNext or
        // playPrevious.
        musicPlayListModelList = musicPlayListModels;
    }

    //PLAY THE MUSIC
    public  void playMusic(int position) {

        musicPosition = position;
        // If the list has shrunk, step back one index. For example, with 3 tracks, position 3
        // becomes index 2. It only ever steps back by one.
        if (musicPosition < musicPlayListModelList.size()) {
            Log.e("STATIC_MEDIA","playMusic // position WITHIN ORIGINAL RANGE : "+musicPosition);
            Log.e("STATIC_MEDIA","playMusic // Title : "+musicPlayListModelList.get(musicPosition).getMusicTitle());

        }else {
            Log.e("STATIC_MEDIA","playMusic // playlist range has changed RANGE : "+musicPosition);
            musicPosition = position - 1;
            Log.e("STATIC_MEDIA","playMusic // position : "+musicPlayListModelList.get(musicPosition).getMusicTitle());
            }

        currentMp3Model = musicPlayListModelList.get(musicPosition);
        String url = musicPlayListModelList.get(musicPosition).getMusicMp3URL();
        mediaPlayerView.setStatePreView(musicPlayListModelList.get(musicPosition));

            //INSTANTIATE THE MEDIA PLAYER IF NULL, TRY FLUSHING IT IF NOT
            if (staticMediaPlayer != null) {
                // Stop and reset return the reused player to idle so a new data source can be set.
                refreshMediaPlayer();
            } else {
                staticMediaPlayer = new MediaPlayer();
                staticMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }


        // While a prepare is in flight, a second setDataSource or prepareAsync is skipped.
        // onPrepared, a reset or a release of the player clears this flag.
        if(!isBeingPrepared) {
            //TEST IS MEDIA PLAYER IS PAUSED OR PLAYING BEFORE PREPARING
            if(staticMediaPlayer.isPlaying()){
                Log.e("STATIC_MEDIA","staticMediaPlayer.isPlaying() : "+position);
                refreshMediaPlayer();
            }

            // Reads the static isPaused flag of MediaPlayerView, not of MediaPlayerViewSearch.
            if(MediaPlayerView.isPaused){
                refreshMediaPlayer();
            }


                try {
                    staticMediaPlayer.setDataSource(url);
                    staticMediaPlayer.prepareAsync();

                    Log.e("STATIC_MEDIA","Preparing");
                    isBeingPrepared = true;

                    //DISABLE CONTROLS WHILE PREPARING MEDIA
                    mediaPlayerView.PlayOrPause.setEnabled(false);
                    // Only play/pause and the seek bar are disabled here, because this view has no
                    // next, previous or close controls.
                    mediaPlayerView.audioPlaySeekBar.setEnabled(false);

                    //AUTOMATICALLY PLAY FILE WHEN PREPARE IS DONE (ASYNC)
                    staticMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayerView.setStatePlayView(mediaPlayer, currentMp3Model);
                            Log.e("STATIC_MEDIA","Preparing DONE");

                            staticMediaPlayer.start();
                            isBeingPrepared = false;

                            //ENABLE CONTROLS WHEN MEDIA IS READY TO PLAY
                            mediaPlayerView.PlayOrPause.setEnabled(true);
                            mediaPlayerView.audioPlaySeekBar.setEnabled(true);

                        }
                    });

                    //WHEN MUSIC FINISHES PLAYING RUN THESE CHECKS TO AUTO PLAY THE REST
                    staticMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // This only resets the icon. It posts no notification and does not
                            // touch any paused flag.
                            mediaPlayerView.PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.play_m));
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

        // Wrap from the last track to the first. For example, with size 3, index 2 goes to 0.
        if (musicPosition == musicPlayListModelList.size() - 1) {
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
            isBeingPrepared = false;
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
            mediaPlayerView.killView();
            isBeingPrepared = false;
            staticMediaPlayer = null;
        }
    }

    //PLAY THE PREVIOUS TRACK
    public void playPrevious(){

        // Wrap from the first track to the last. For example, with size 3, index 0 goes to 2.
        if (musicPosition == 0) {
            refreshMediaPlayer();
            playMusic(musicPlayListModelList.size() - 1);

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
        isBeingPrepared = false;
        mediaPlayerView.resetMediaView();

    }

}
