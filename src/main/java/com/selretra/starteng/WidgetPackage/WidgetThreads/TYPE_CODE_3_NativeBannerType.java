package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Native ad shown as a banner widget: icon, headline, body and call to action (layout
 * ad_banner_native, the same banner the screens use). The constructor finds the ad view; run()
 * asks for the ad on the main thread. A failed load hides the banner.
 */
public class TYPE_CODE_3_NativeBannerType implements Runnable {
    View view;
    Context context;
    WidgetModel widgetModel;
    UnifiedNativeAdView native_layoutBanner;

    public TYPE_CODE_3_NativeBannerType(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        native_layoutBanner = (UnifiedNativeAdView) this.view.findViewById(R.id.native_layoutBanner);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppCommands.loadNativeAd_BannerType(context, native_layoutBanner);
            }
        });
    }
}
