/*
 * Shows one content item passed in the intent: its title and HTML body in a WebView, plus a
 * YouTube video in an embedded player with custom play/pause, seek bar and full-screen controls.
 * onCreate binds the views first, then fills the WebView, then sets up the player, because both
 * later steps write into the bound views. Player listener callbacks keep the seek bar, time labels
 * and play button icon in step with playback. The shared playing flag decides what the play button
 * does next. Leaving with back may first show an interstitial ad, chosen by a random draw against
 * adPercentageRate.
 */
package com.selretra.starteng.YouTubePlayerPackage;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.selretra.starteng.ModelClasses.ContentModel;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.TimeUtilities;

import org.jetbrains.annotations.NotNull;

public class YouTubeAndWebViewActivity extends AppCompatActivity {

    YouTubePlayerView youTubePlayerView;
    ImageView fullScreen,playButton;
    RelativeLayout seekLT;
    TextView currentDuration,fullDurationText,maintitle;
    SeekBar youTubeSeekBar;
    NestedScrollView nestedScrollView;
    /**
     * Filled in setWebViewCode from the "JSON" intent extra and read right away for the title and
     * HTML body.
     */
    ContentModel contentModel;
    String documentID;
    /**
     * Starts true, so the first tap on the play button calls setPauseState. Only button taps and
     * seek-bar releases change it; onStateChange updates the icon but leaves this flag alone.
     */
    boolean playing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommands.setStatusBarTheme(YouTubeAndWebViewActivity.this);
        setContentView(R.layout.activity_you_tube_test);
        // Must run before setWebViewCode and initYouTubePlayer, which both use the views bound
        // here, such as maintitle, seekLT and playButton.
        initWidgets();
        setWebViewCode();



        initYouTubePlayer();



    }

    private void initWidgets(){
        seekLT=findViewById(R.id.seekLT);
        playButton=findViewById(R.id.playButton);
        currentDuration=findViewById(R.id.currentDuration);
        fullDurationText=findViewById(R.id.fullDurationText);
        youTubeSeekBar=findViewById(R.id.youTubeSeekBar);
        nestedScrollView=findViewById(R.id.nestedScrollView);
        fullScreen = findViewById(R.id.fullScreen);
        maintitle=findViewById(R.id.maintitle);



    }

    private void setWebViewCode() {
        // The intent must carry a "JSON" extra holding a serialized ContentModel, because its
        // getters are called on the next lines.
        String extraBundle = getIntent().getStringExtra("JSON");
        contentModel = new Gson().fromJson(extraBundle, ContentModel.class);

        String webViewHtml=contentModel.getContentWebViewURL();
        String webViewMainTitle=contentModel.getContentMainTitle();

        WebView webview = findViewById(R.id.webview);
        // Registers the WebView so a long press on it opens the activity's context menu.
        registerForContextMenu(webview);

        maintitle.setText(webViewMainTitle);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The inline style scales wide images down to the WebView width, and height auto keeps
        // their aspect ratio: a 1200px-wide image in a 400px-wide view is drawn 400px wide.
        String dataValidationString = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + webViewHtml;

        // With a null base URL, the HTML is loaded from the string, not fetched from a page
        // address.
        webview.loadDataWithBaseURL(null, dataValidationString, "text/html", "UTF-8",null);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is only assigned when a "youTube" extra was present, so this check covers the
        // no-video case.
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }

    /**
     * Method To Init YouTube Player
     * Gets YouTube URL from the intent and initializes
     * YouTube iFrame Player
     */
    private void initYouTubePlayer(){
        String youTubeURL=
                getIntent().getStringExtra("youTube");

        if(youTubeURL!=null) {
            String videoEditURL=youTubeURL;
            String videoID =
                    videoEditURL.replace("https://www.youtube.com/watch?v=","");
            youTubePlayerView
                    = findViewById(R.id.youtube_player_view);
            // Lets the player view follow the activity lifecycle, so it responds to pause and
            // resume without extra calls here.
            getLifecycle().addObserver(youTubePlayerView);

            youTubePlayerView
                    .addFullScreenListener(new YouTubePlayerFullScreenListener() {
                        @Override
                        public void onYouTubePlayerEnterFullScreen() {
                            // rotate the screen and hide the custom controls
                            setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            // Landscape plus FLAG_FULLSCREEN hides the status bar while the player
                            // fills the screen.
                            getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            // The player's own web controls (time, duration, seek bar) show by
                            // default in player 11, so only the custom controls are hidden.
                            seekLT.setVisibility(View.GONE);

                        }

                        @Override
                        public void onYouTubePlayerExitFullScreen() {
                            // go back to normal screen mode
                            setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            // Undoes both changes made on entering full screen and shows the
                            // custom controls again.
                            getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            seekLT.setVisibility(View.VISIBLE);

                        }
                    });






            // The control listeners are attached only once a YouTubePlayer exists, so each click
            // or seek handler captures a usable player reference.
            youTubePlayerView
                    .getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                        @Override
                        public void onYouTubePlayer(
                                @NotNull
                                final YouTubePlayer youTubePlayer) {


                            fullScreen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    youTubePlayerView.enterFullScreen();
                                }
                            });

                            playButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The flag, not the player's reported state, picks the action:
                                    // when playing is true the tap pauses, otherwise it plays.
                                    if(playing){
                                        Log.e("SETSTATE","PAUSE STATE");
                                        setPauseState(youTubePlayer);
                                    }else{
                                        Log.e("SETSTATE","PAUSE setPlayState");
                                        setPlayState(youTubePlayer);
                                    }
                                }
                            });

                            youTubeSeekBar.setOnSeekBarChangeListener(
                                    new SeekBar.OnSeekBarChangeListener() {
                                        // Holds the last progress value for use on release.
                                        // Because the seek bar's max is the video duration in
                                        // seconds, this value is a position in seconds.
                                        int currentProgress=0;
                                        @Override
                                        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                                            // Fires both for user drags and for setProgress calls
                                            // from onCurrentSecond, so the current-time label
                                            // follows normal playback too.
                                            currentProgress=progress;
                                            Log.e("TRACKING","progress");
                                            String currentDurationText = TimeUtilities.formatTime(progress);
                                            currentDuration.setText(currentDurationText);
                                        }

                                        @Override
                                        public void onStartTrackingTouch(SeekBar seekBar) {
                                            Log.e("TRACKING","onStartTrackingTouch");
                                            // Playback is paused for the whole drag, so the video
                                            // does not run on while the user chooses a new
                                            // position.
                                            youTubePlayer.pause();
                                        }

                                        @Override
                                        public void onStopTrackingTouch(SeekBar seekBar) {
                                            Log.e("TRACKING","onStopTrackingTouch : "+currentProgress);
                                            // Seeks to the position the thumb was released at,
                                            // then repeats setPlayState's steps inline: the flag
                                            // goes back to true and the pause icon is shown before
                                            // playback resumes.
                                            youTubePlayer.seekTo(currentProgress);
                                            playing=true;
                                            playButton.setColorFilter(Color.parseColor("#333333"));
                                            playButton.setImageDrawable(getDrawable(R.drawable.pause));
                                            youTubePlayer.play();

                                        }
                                    }

                            );
                        }
                    });


            youTubePlayerView
                    .addYouTubePlayerListener(new AbstractYouTubePlayerListener() {

                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            // Starts the video from 0 seconds. The custom controls become visible
                            // only now, once the player is ready to accept commands.
                            youTubePlayer.loadVideo(videoID, 0);
                            seekLT.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                            super.onStateChange(youTubePlayer, state);

                            // The icon follows the player's actual state, so pauses and plays that
                            // start inside the player are reflected on the custom button as well.
                            if (state == PlayerConstants.PlayerState.PLAYING) {
                                playButton.setColorFilter(Color.parseColor("#333333"));
                                playButton.setImageDrawable(getDrawable(R.drawable.pause));
                            }
                            if (state == PlayerConstants.PlayerState.PAUSED) {
                                playButton.setColorFilter(getColor(R.color.pastelRed));
                                playButton.setImageDrawable(getDrawable(R.drawable.play_arrow));
                            }



                        }

                        @Override
                        public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float duration) {
                            super.onVideoDuration(youTubePlayer, duration);
                            Log.e("DURATION","DURATION : "+duration);
                            // The float duration is cut to whole seconds: 212.7 becomes 212, so
                            // the seek bar runs from 0 to 212.
                            youTubeSeekBar.setMax((int) duration);
                            String durationText = TimeUtilities.formatTime(duration);
                            fullDurationText.setText(durationText);
                        }

                        @Override
                        public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {
                            super.onCurrentSecond(youTubePlayer, second);
                            Log.e("DURATION","CURRENT SECOND : "+second);

                            // Truncated the same way as the duration, so the thumb moves in
                            // one-second steps within the 0..max range.
                            youTubeSeekBar.setProgress((int) second);

                        }


                    });
        }else{
            // Runs when the intent has no "youTube" extra; the player view is then never assigned.
            AppCommands.ContentNotFound(YouTubeAndWebViewActivity.this);
        }
    }

    /**
     * Sets the flag, switches the button to the dark pause icon, then resumes the given player.
     */
    private void setPlayState(YouTubePlayer youTubePlayer){
        playing=true;
        playButton.setColorFilter(Color.parseColor("#333333"));
        playButton.setImageDrawable(getDrawable(R.drawable.pause));
        youTubePlayer.play();
    }

    /**
     * Sets the flag, switches the button to the red play icon, then pauses the given player.
     */
    private void setPauseState(YouTubePlayer youTubePlayer){
        playing=false;
        playButton.setColorFilter(getColor(R.color.pastelRed));
        playButton.setImageDrawable(getDrawable(R.drawable.play_arrow));
        youTubePlayer.pause();
    }


    InterstitialAd mInterstitialAd;
    /**
     * Chance, from 0 to 1, that a back press shows the loaded ad; Math.random returns values in
     * [0, 1), so 0 never shows it and 1 always does.
     */
    double adPercentageRate;
    @Override
    public void onBackPressed() {
        // An ad is shown only when one exists, has loaded and the random draw falls below the
        // rate; with a rate of 0.3, about three in ten back presses show it. Every branch still
        // calls super.onBackPressed, so the activity closes either way.
        if(mInterstitialAd!=null){
            if (mInterstitialAd.isLoaded()) {
                double num = Math.random();
                if(num<adPercentageRate){
                    mInterstitialAd.show();
                    super.onBackPressed();
                }else{
                    super.onBackPressed();
                }
            }else{
                super.onBackPressed();
            }
        }
        else{
            super.onBackPressed();
        }
    }
}
