/*
 * Extends the Material AppBarLayout so that it takes no part in touch handling: children still get
 * every event because none is intercepted, and any event they leave unhandled goes back up to the
 * parent instead of being consumed here.
 */
package com.selretra.starteng.UtilityClasses.LayoutClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBar extends AppBarLayout {
    public CustomAppBar(@NonNull Context context) {
        super(context);
    }

    public CustomAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;  // Do not intercept touch events
    }

    /**
     * Returning false also means later events of the same gesture are not sent here.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        // Do not consume touch events
        return false;
    }
}
