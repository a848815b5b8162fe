/*
 * Drives the separate player panel of the search screen, with widgets looked up once from the
 * hosting FragmentActivity under the search-specific ids. The lyrics panel widgets, apart from the
 * lyrics button, use the same ids as the main player. setStatePlayView is called with a prepared
 * MediaPlayer and its track. It shows duration and lyrics, wires close, lyrics, play/pause and
 * seeking, and starts a one-second loop that mirrors playback position onto the seek bar. Closing
 * goes through MusicPlayerSearchVariant.killPlayer, and killView stops the loop and hides the
 * panel.
 */
package com.selretra.starteng.MusicPlayerPackage;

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

import androidx.fragment.app.FragmentActivity;

import com.selretra.starteng.MusicPlayerPackage.MusicModel.MusicPlayListModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.TimeUtilities;

import static com.selretra.starteng.MusicPlayerPackage.MusicPlayer.musicPosition;

public class MediaPlayerViewSearch {

    public View audioPreppedState;
    ImageView PlayOrPause;
    SeekBar audioPlaySeekBar;
    TextView currentTime, durationTime;
    TextView musicTitle, loopOnce, lyricsButton;
    /**
     * This flag is static and so shared by all instances. A pause click sets it true;
     * resetMediaView and killView set it false.
     */
    public static boolean isPaused;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the constructor
     * must run on a thread with a Looper, normally the UI thread.
     */
    private Handler mHandler = new Handler();
    FragmentActivity appCompatActivity;
    ImageView addOrRemove;

    View closePlayerSearch;

    RelativeLayout lyricsView;
    TextView musicTitleLyrics, lyricsText;
    SimpleDraweeView artistImageLyrics;


    boolean isOnList;

    MediaPlayer musicPlayer;
    MusicPlayerSearchVariant musicPlayerSearchVariant;

    /**
     * The search variant passed in is kept for the close button, which hands shutdown to it.
     */
    public MediaPlayerViewSearch(FragmentActivity appCompatActivity, MusicPlayerSearchVariant musicPlayerSearchVariant) {
        this.appCompatActivity = appCompatActivity;
        this.musicPlayerSearchVariant = musicPlayerSearchVariant;
        audioPreppedState = appCompatActivity.findViewById(R.id.audioPreppedStateSearch);
        PlayOrPause = appCompatActivity.findViewById(R.id.PlayOrPauseSearch);
        audioPlaySeekBar = appCompatActivity.findViewById(R.id.audioPlaySeekBarSearch);
        addOrRemove = appCompatActivity.findViewById(R.id.addOrRemoveSearch);

        currentTime = appCompatActivity.findViewById(R.id.currentTimeSearch);
        durationTime = appCompatActivity.findViewById(R.id.durationTimeSearch);
        musicTitle = appCompatActivity.findViewById(R.id.musicTitleSearch);


        closePlayerSearch = appCompatActivity.findViewById(R.id.closePlayerSearch);


        lyricsView = appCompatActivity.findViewById(R.id.lyricsView);
        artistImageLyrics = appCompatActivity.findViewById(R.id.artistImageLyrics);
        musicTitleLyrics = appCompatActivity.findViewById(R.id.musicTitleLyrics);
        lyricsText = appCompatActivity.findViewById(R.id.lyricsText);
        lyricsButton = appCompatActivity.findViewById(R.id.lyricsButtonSearch);
    }


    /**
     * Returns the controls to their start-of-track look. Unlike killView, it leaves the panel
     * visible and the progress loop running.
     */
    public void resetMediaView() {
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
    public void killView() {
        // The progress runnable re-posts itself every second, so clearing the handler queue is
        // what stops it.
        mHandler.removeCallbacksAndMessages(null);
        closePlayerSearch.setVisibility(View.GONE);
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
    public void setStatePreView(MusicPlayListModel musicPlayListModel) {
        musicTitle.setText(musicPlayListModel.getMusicTitle());
    }

    public void setStatePlayView(final MediaPlayer mediaPlayer, final MusicPlayListModel currentMp3Model) {
        audioPreppedState.setVisibility(View.VISIBLE);
        closePlayerSearch.setVisibility(View.VISIBLE);

        // Integer division truncates to whole seconds; for example, 185,700 ms becomes 185. The
        // seek bar therefore counts seconds.
        int duration = (mediaPlayer.getDuration() / 1000);
        String formattedDuration = TimeUtilities.INSTANCE.formatTime(duration);
        durationTime.setText(formattedDuration);
        audioPlaySeekBar.setMax(duration);

        // getLyrics() must be non-null, since isEmpty() is called on it. Empty lyrics hide the
        // button so the panel cannot be opened.
        if (!currentMp3Model.getLyrics().isEmpty()) {
            lyricsButton.setVisibility(View.VISIBLE);
            musicTitleLyrics.setText(currentMp3Model.getMusicTitle());
            artistImageLyrics.setImageURI(currentMp3Model.getMusicImage());

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24, so
            // older releases use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                lyricsText.setText(Html.fromHtml(currentMp3Model.getLyrics(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                lyricsText.setText(Html.fromHtml(currentMp3Model.getLyrics()));
            }

        } else {
            lyricsButton.setVisibility(View.INVISIBLE);
        }


        // Hides the close control here, then leaves stopping playback to
        // MusicPlayerSearchVariant.killPlayer.
        closePlayerSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePlayerSearch.setVisibility(View.GONE);
                musicPlayerSearchVariant.killPlayer();
            }
        });


        // Each call replaces the earlier listener. The toggle goes by the lyrics panel's current
        // visibility and switches between the two labels.
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lyricsView.getVisibility() == View.VISIBLE) {
                    lyricsView.setVisibility(View.GONE);
                    lyricsButton.setText("가사보기");
                } else {
                    lyricsView.setVisibility(View.VISIBLE);
                    lyricsButton.setText("가사끄기");
                }
            }
        });


        Log.e("PLAYLIST CHECKER", "POSITION : " + musicPosition);


        // Unlike the main player, this toggle does not rebuild the notification and uses the
        // media_play and media_pause icons. Any exception from the MediaPlayer is swallowed.
        PlayOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        isPaused = true;
                        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.media_play));

                        mediaPlayer.pause();
                    } else {

                        isPaused = false;
                        PlayOrPause.setImageDrawable(appCompatActivity.getDrawable(R.drawable.media_pause));
                        mediaPlayer.start();
                    }
                } catch (Exception ex) {

                }
            }
        });



        // Clearing pending ticks first keeps repeated setStatePlayView calls from running several
        // loops at once. Ticks after the first go through mHandler, so they can be cancelled.
        mHandler.removeCallbacksAndMessages(null);
        appCompatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    try {
                        //Begin tracking MediaPlayer progress
                        int mediaPos_new = (mediaPlayer.getCurrentPosition() / 1000);
                        // setProgress reports fromUser as false to the change listener, so it
                        // never causes a seek.
                        audioPlaySeekBar.setProgress(mediaPos_new);
                        String formattedTime = TimeUtilities.INSTANCE.formatTime((mediaPlayer.getCurrentPosition() / 1000));
                        currentTime.setText(formattedTime);

                    } catch (Exception ex) {

                    }
                }
                // Re-posting makes the runnable repeat every 1000 ms until the handler queue is
                // cleared.
                mHandler.postDelayed(this, 1000);
            }
        });

        audioPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null && fromUser) {
                    // Progress in seconds becomes milliseconds for seekTo; for example, 42 becomes
                    // 42000.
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


        addOrRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
