// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-v20 API): base of native
// ads, holding the Image asset type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
