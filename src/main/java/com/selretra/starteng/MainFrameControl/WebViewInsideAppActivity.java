/*
 * Loads the URL from the "webURL" extra into a JavaScript-enabled WebView and may show an
 * interstitial ad when Back is pressed. onCreate sets up the WebView, reads the ad settings and
 * then starts loading an ad. On Back, a loaded ad is shown with probability adPercentageRate, and
 * the activity closes either way. When an ad is closed, loadInterstitialAd runs again, building
 * and loading a new ad.
 */
package com.selretra.starteng.MainFrameControl;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class WebViewInsideAppActivity extends AppCompatActivity {


    WebView webView;
    String url;
    long adcounterRate;
    /**
     * Compared against Math.random(), which falls in [0, 1). A rate of 0.3 shows the ad on about
     * 30% of Back presses, 1 or more shows it every time, and 0 or less never shows it.
     */
    double adPercentageRate;
    long adShowCasteType;
    AppCompatActivity appCompatActivity;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_activty);
        AppCommands.setStatusBarTheme(this);
        // Keeps this activity as the context passed to the ad and settings calls.
        appCompatActivity = this;
        webView = findViewById(R.id.webView);
        initWidgets();
        loadAdSettings();
        loadInterstitialAd();
    }
    @Override
    public void onBackPressed() {

        if(mInterstitialAd != null){

            if(mInterstitialAd.isLoaded()){

                // For example, with a rate of 0.25 and a random draw of 0.1 the ad shows; a draw
                // of 0.6 skips it.
                if(Math.random() < adPercentageRate){

                    mInterstitialAd.show();

                    // The activity closes straight after show(), whether or not the ad was shown.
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

    private void initWidgets() {
        url =  getIntent().getStringExtra("webURL");
        Log.e("URL_ACTIVITY", ""+url);

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Each call builds a new InterstitialAd and replaces mInterstitialAd. Because onAdClosed calls
     * this method again, a fresh ad starts loading after each one is closed.
     */
    private void loadInterstitialAd() {

        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(appCompatActivity);
        String interstitialKey = adSettingsModel.getAdMob_interstitialKey();

        MobileAds.initialize(appCompatActivity);

        mInterstitialAd = new InterstitialAd(appCompatActivity);

        mInterstitialAd.setAdUnitId(interstitialKey);

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Logs the failure code. mInterstitialAd stays set but unloaded, so Back just
                // closes the activity.
                Log.e("LOADED", "AD FAILED TO LOAD : "+ i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("LOADED", "AD LOADED VIEW ALL");
            }
        });



    }
    private void loadAdSettings() {

        AdSettingsModel adSettingsModel = MainFrameThemeJson.loadAdSettings(appCompatActivity);

        // adcounterRate and adShowCasteType are read and logged here only; the Back logic uses
        // just the rate.
        adcounterRate = adSettingsModel.getAdShowCounter();
        // The rate is stored as text. Empty or non-numeric text counts as a rate of 0.
        adPercentageRate = AppCommands.parseRate(adSettingsModel.getAdShowRate());
        adShowCasteType = adSettingsModel.getAdShowOptions();

        Log.e("AD_SYSTEM", "ADRATE :" + adcounterRate);
        Log.e("AD_SYSTEM", "AD_PERCENTAGE :" + adPercentageRate);
        Log.e("AD_SYSTEM", "adShowCasteType :" + adShowCasteType);

    }
}
