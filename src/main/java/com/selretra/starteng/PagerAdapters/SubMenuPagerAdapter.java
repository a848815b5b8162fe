/*
 * Serves pager pages from a caller-built map of position to fragment, with titles taken from a
 * second map keyed the same way; a position with no fragment gets a Fragment404 placeholder.
 */
package com.selretra.starteng.PagerAdapters;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.Fragment404;

import java.util.Map;

import javax.annotation.Nullable;

public class SubMenuPagerAdapter extends FragmentPagerAdapter {

    Map<Integer, String> mTitles;
    Map<Integer, Fragment> subMenuHashMap;

    /**
     * Takes the titles before the fragments, the reverse of MainMenuPagerAdapter's constructor, so
     * callers must not swap the two maps.
     */
    public SubMenuPagerAdapter(FragmentManager fm, Map<Integer, String> mTitles, Map<Integer, Fragment> subMenuHashMap) {
        super(fm);
        this.mTitles = mTitles;
        this.subMenuHashMap = subMenuHashMap;
    }

    @Override
    public Fragment getItem(int position) {
        // Logs the looked-up fragment at error level, printing null for a missing key.
        Log.e("PAGER_ADAPTER", "submenu :" + subMenuHashMap.get(position));

        // Keys should run from 0 to size-1, because the page count is the map size; a gap leaves a
        // placeholder page and hides the key past the end.
        if (subMenuHashMap.get(position) != null) {
            return subMenuHashMap.get(position);
        } else return new Fragment404("1");
    }

    @Override
    public int getCount() {
        return subMenuHashMap.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no title is stored for the position.
        return mTitles.get(position);
    }
}
