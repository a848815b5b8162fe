// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout): a tab strip bound to a ViewPager, one tab per
// page title; tapping a tab turns the pager to that page and turning the pager moves the selected tab.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a pager attaches one page listener, which is moved if the pager changes. Each rebuild
 * observes the pager's current adapter, so notifyDataSetChanged rebuilds the titles. A new adapter
 * set on the same pager is picked up only at the next rebuild. Tapping a tab sets the pager's
 * page, which moves the selection back here.
 */
public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabsFromPager();
        }
    };
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp) {
        if (viewPager != vp) {
            if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
            viewPager = vp;
            viewPager.addOnPageChangeListener(pageListener);
        }
        buildTabsFromPager();
    }

    private void buildTabsFromPager() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = adapter;
            if (adapter != null) adapter.registerDataSetObserver(adapterObserver);
        }
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) titles.add(adapter.getPageTitle(i));
        setTitles(titles);
        setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    protected void onTabClick(int position) {
        super.onTabClick(position);
        if (viewPager != null) viewPager.setCurrentItem(position);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }
}
