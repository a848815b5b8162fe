package com.selretra.starteng.LauncherFragments.WebToonViewModePackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout around the webtoon header and pager (R.id.webToonRefresher in webtoon_showcase).
 * WebToonMainMenuFragment enables it only while the app bar is fully expanded and hands it to the visible
 * WebToonModeContent, which stops the spinner with setRefreshing(false) when its reload is done.
 */
public class WebToonRefresher extends SwipeRefreshLayout {

    public WebToonRefresher(Context context) {
        super(context);
    }

    public WebToonRefresher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
