package com.selretra.starteng.WidgetPackage.WidgetThreads;

import android.content.Context;
import android.view.View;

import com.selretra.starteng.WidgetPackage.WidgetModel;

/**
 * A large image slider with a dot indicator (the dot-indicator theme of the large slider, next to
 * THEME_2's "current/total" counter). It fills and advances its own layout just as the small
 * slider does.
 */
public class TYPE_CODE_5_ImageSlider_LARGE_THEME_1 extends TYPE_CODE_6_ImageSlider_SMALL_THEME_1 {
    public TYPE_CODE_5_ImageSlider_LARGE_THEME_1(View view, Context context, WidgetModel widgetModel) {
        super(view, context, widgetModel);
    }
}
