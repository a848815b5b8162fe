// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-v20 API): ad events;
// the app overrides the ones it needs. Events arrive on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
