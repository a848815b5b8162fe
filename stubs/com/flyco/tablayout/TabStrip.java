// Stand-in for FlycoTabLayout (com.flyco.tablayout): the part shared by SlidingTabLayout, CommonTabLayout and
// SegmentTabLayout. A horizontal strip of TextView tabs; the current tab gets the selected text colour and an
// indicator (0 = line, 1 = triangle, 2 = block) drawn under it; a tap makes the tab current and tells the listener.
// Sizes given to the setters are in dp, as in the library.
package com.flyco.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * Every strip here scrolls horizontally, whereas in FlycoTabLayout only SlidingTabLayout is a
 * HorizontalScrollView and CommonTabLayout and SegmentTabLayout are FrameLayouts.
 */
abstract class TabStrip extends HorizontalScrollView {
    protected final LinearLayout tabs;
    protected int textSelectColor = Color.WHITE;
    protected int textUnselectColor = Color.parseColor("#AAFFFFFF");
    protected int indicatorColor = Color.WHITE;
    protected int indicatorStyle;               // 0 line, 1 triangle, 2 block
    protected int indicatorGravity = Gravity.BOTTOM;
    protected float indicatorHeight = -1, indicatorWidth = -1, indicatorCornerRadius;
    protected float marginLeft, marginTop, marginRight, marginBottom;
    protected boolean tabSpaceEqual, indicatorAnimEnable, indicatorBounceEnable;
    protected OnTabSelectListener listener;
    private int currentTab, lastTab;
    private float fraction = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The AttributeSet only reaches HorizontalScrollView, so tl_ attributes such as indicator
     * colour, style or text size set in XML are ignored here; FlycoTabLayout reads them in its
     * constructor.
     */
    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Rebuilds the tabs, one TextView per title. */
    protected void setTitles(List<? extends CharSequence> titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i) == null ? "" : titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(14);
            int pad = (int) dp(tabSpaceEqual ? 4 : 20);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            tabs.addView(tab, tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (currentTab >= titles.size()) currentTab = Math.max(0, titles.size() - 1);
        lastTab = currentTab;
        updateTabs();
    }

    protected void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= Math.max(1, tabs.getChildCount())) return;
        boolean changed = currentTab != this.currentTab;
        if (changed) lastTab = this.currentTab;
        this.currentTab = currentTab;
        updateTabs();
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        if (indicatorAnimEnable && changed) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
            if (indicatorBounceEnable) animator.setInterpolator(new OvershootInterpolator(1.5f));
            animator.addUpdateListener(a -> { fraction = (float) a.getAnimatedValue(); invalidate(); });
            fraction = 0f;
            animator.start();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabs();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setLayoutParams(tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            styleTab(tab, i, i == currentTab);
        }
        invalidate();
    }

    /** Hook for strips that show more than the text (icons). */
    protected void styleTab(TextView tab, int position, boolean selected) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab == null) return;
        View from = tabs.getChildAt(lastTab) != null ? tabs.getChildAt(lastTab) : tab;
        float left = from.getLeft() + (tab.getLeft() - from.getLeft()) * fraction + tabs.getLeft();
        float right = from.getRight() + (tab.getRight() - from.getRight()) * fraction + tabs.getLeft();
        float h = getHeight();
        paint.setColor(indicatorColor);
        if (indicatorStyle == 1) {
            float w = indicatorWidth > 0 ? dp(indicatorWidth) : dp(10);
            float th = indicatorHeight > 0 ? dp(indicatorHeight) : dp(4);
            float cx = (left + right) / 2;
            Path path = new Path();
            path.moveTo(cx - w / 2, h - dp(marginBottom));
            path.lineTo(cx + w / 2, h - dp(marginBottom));
            path.lineTo(cx, h - dp(marginBottom) - th);
            path.close();
            canvas.drawPath(path, paint);
            return;
        }
        RectF rect = new RectF(left + dp(marginLeft), 0, right - dp(marginRight), 0);
        if (indicatorWidth > 0 && indicatorStyle == 0) {
            float cx = (left + right) / 2;
            rect.left = cx - dp(indicatorWidth) / 2;
            rect.right = cx + dp(indicatorWidth) / 2;
        }
        if (indicatorStyle == 2) {
            rect.top = dp(marginTop);
            rect.bottom = indicatorHeight > 0 ? Math.min(h - dp(marginBottom), rect.top + dp(indicatorHeight)) : h - dp(marginBottom);
        } else {
            float lh = indicatorHeight > 0 ? dp(indicatorHeight) : dp(2);
            if (indicatorGravity == Gravity.TOP) {
                rect.top = dp(marginTop);
                rect.bottom = rect.top + lh;
            } else {
                rect.bottom = h - dp(marginBottom);
                rect.top = rect.bottom - lh;
            }
        }
        canvas.drawRoundRect(rect, dp(indicatorCornerRadius), dp(indicatorCornerRadius), paint);
    }

    protected float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
