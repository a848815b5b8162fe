// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-v20 API): native ad options.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
