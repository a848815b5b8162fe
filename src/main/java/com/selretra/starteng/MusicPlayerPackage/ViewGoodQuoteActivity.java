/*
 * Plays an audio clip for a quote while showing the quote's HTML text over a background image,
 * with a native ad beneath. onCreate runs initWidgets, getIntents, initAds and initMediaPlayer in
 * that order. The views must exist before the intent extras fill them, and mp3URL must be read
 * before the player gets its data source. The play/pause button stays disabled until the stream is
 * prepared, and the paused flag decides what the next tap does. onDestroy releases the media
 * player and any loaded native ad.
 */
package com.selretra.starteng.MusicPlayerPackage;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;

public class ViewGoodQuoteActivity extends AppCompatActivity {

    TextView goodQuoteText;
    ImageView playOrPause,backArrow;
    ProgressBar pbar;
    String mp3URL,backGroundImage,quote;

    CardView shareCard;

    //for ads
    UnifiedNativeAdView adView;
    /**
     * Set only when an ad loads, so onDestroy destroys an ad only in that case.
     */
    UnifiedNativeAd nativeAd;
    SimpleDraweeView bgImage;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (staticMediaPlayer!=null){
            staticMediaPlayer.release();
        }
        if (nativeAd!=null){
            nativeAd.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_good_quote);
        initWidgets();
        getIntents();
        initAds();
        initMediaPlayer();
    }

    public MediaPlayer staticMediaPlayer;
    /**
     * True while playback is stopped, whether by the user or by completion; the play/pause tap
     * reads it to choose between start and pause.
     */
    boolean paused;
    /**
     * Creates the player, sets the stream URL, starts asynchronous preparation and registers the
     * prepared and completion callbacks; playback begins on its own once prepared.
     */
    private void initMediaPlayer() {
        staticMediaPlayer = new MediaPlayer();
        staticMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            staticMediaPlayer.setDataSource(mp3URL);
            // prepareAsync returns at once, so the progress bar stays visible until onPrepared
            // runs.
            staticMediaPlayer.prepareAsync();
            staticMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    pbar.setVisibility(View.GONE);
                    playOrPause.setVisibility(View.VISIBLE);
                    paused=false;
                    playOrPause.setEnabled(true);
                    staticMediaPlayer.start();
                }
            });
            staticMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After completion the icon shows play and paused is true, so the next tap
                    // calls start, which replays the clip from the beginning.
                    playOrPause.setImageDrawable(getDrawable(R.drawable.play_circlefill));
                    paused=true;
                }
            });
        } catch (IOException e) {
            // If the data source cannot be set, the progress bar is hidden, the button stays
            // disabled and a message is shown.
            e.printStackTrace();
            pbar.setVisibility(View.GONE);
            Toast.makeText(this, "잠시후 다시 시도해주세요!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the three extras, loads the background from the backGroundImage URI and renders the
     * quote as HTML.
     */
    private void getIntents() {
        mp3URL=getIntent().getStringExtra("mp3URL");
        backGroundImage=getIntent().getStringExtra("backGroundImage");
        quote=getIntent().getStringExtra("quote");
        bgImage.setImageURI(backGroundImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            goodQuoteText.setText(Html.fromHtml(quote,63));
        }else {
            goodQuoteText.setText(Html.fromHtml(quote));
        }
    }

    private void initWidgets() {
        pbar=findViewById(R.id.pbar);
        goodQuoteText=findViewById(R.id.goodQuoteText);
        playOrPause=findViewById(R.id.playOrPause);
        backArrow=findViewById(R.id.backArrow);
        shareCard=findViewById(R.id.shareCard);
        bgImage=findViewById(R.id.bgImage);

        // Kept disabled until onPrepared, so start and pause are never called on an unprepared
        // player.
        playOrPause.setEnabled(false);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        playOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips paused and the icon: resuming shows the pause icon, pausing shows
                // the play icon.
                if (paused){
                    paused=false;
                    playOrPause.setImageDrawable(getDrawable(R.drawable.pause_fill));
                    staticMediaPlayer.start();
                }else {
                    paused=true;
                    playOrPause.setImageDrawable(getDrawable(R.drawable.play_circlefill));
                    staticMediaPlayer.pause();
                }
            }
        });
    }
    /**
     * Requests one unified native ad. On success it binds the headline, body, call-to-action and
     * icon views, hides any asset the ad lacks, and then shows the ad view. On failure it hides
     * the ad view.
     */
    private void initAds() {

        adView=findViewById(R.id.native_layoutBanner);

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
                nativeAd = unifiedNativeAd;

                // The asset views are registered on adView before setNativeAd, so the SDK knows
                // which view holds which asset.
                adView.setBodyView(adView.findViewById(R.id.ad_body));


                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));


                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                // The remaining binding is posted to the main looper so the view changes run on
                // the UI thread.
                Handler handler = new Handler(Looper.getMainLooper(),null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Missing body or call-to-action text becomes INVISIBLE and keeps its
                        // space in the layout, while a missing icon becomes GONE and collapses its
                        // space.
                        if (unifiedNativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                        }

                        //setting call to action like download here
                        if (unifiedNativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                        }

                        //if else block for app logo view
                        if (unifiedNativeAd.getIcon() == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        adView.setVisibility(View.VISIBLE);
                        // setNativeAd comes last, after every asset view has been filled.
                        adView.setNativeAd(unifiedNativeAd);
                    }
                });
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Handler handler = new Handler(Looper.getMainLooper(),null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On load failure the whole ad area is removed from the layout.
                        adView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onAdLoaded() {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
