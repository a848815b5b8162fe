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
 * Native ad shown as a header widget: media, headline and body (layout native_ad_header_type).
 * The constructor finds the ad view; run() asks for the ad on the main thread, where the ad
 * loader and its callbacks belong. A failed load hides the ad view.
 */
public class TYPE_CODE_2_NativeAdHeaderType implements Runnable {
    View view;
    Context context;
    WidgetModel widgetModel;
    UnifiedNativeAdView widgetNative_ad;

    public TYPE_CODE_2_NativeAdHeaderType(View view, Context context, WidgetModel widgetModel) {
        this.view = view;
        this.context = context;
        this.widgetModel = widgetModel;
        widgetNative_ad = (UnifiedNativeAdView) this.view.findViewById(R.id.widgetNative_ad);
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppCommands.loadNativeAd_widgetVariant(context, widgetNative_ad);
            }
        });
    }
}
