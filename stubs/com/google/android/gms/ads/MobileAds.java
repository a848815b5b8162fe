// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-v20 API): plain, no ad
// service behind it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
