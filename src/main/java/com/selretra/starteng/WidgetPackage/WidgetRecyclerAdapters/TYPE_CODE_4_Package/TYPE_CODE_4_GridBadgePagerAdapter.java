package com.selretra.starteng.WidgetPackage.WidgetRecyclerAdapters.TYPE_CODE_4_Package;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of ready-made grid pages. The pager is set up empty and the grids arrive later through
 * add(), which may be called after setAdapter.
 */
public class TYPE_CODE_4_GridBadgePagerAdapter extends PagerAdapter {
    private List<GridView> gridList = new ArrayList<>();

    public TYPE_CODE_4_GridBadgePagerAdapter() {
    }

    /**
     * Appends the pages and refreshes the pager. Called from a query callback, which the Firestore
     * tasks deliver on the main thread.
     */
    public void add(List<GridView> grids) {
        gridList.addAll(grids);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView gridView = gridList.get(position);
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
