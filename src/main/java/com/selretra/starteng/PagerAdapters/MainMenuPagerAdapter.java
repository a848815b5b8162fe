/*
 * Serves pager pages from a caller-built map of position to fragment, with titles taken from a
 * second map keyed the same way; a position with no fragment gets a Fragment404 placeholder.
 */
package com.selretra.starteng.PagerAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.Fragment404;

import java.util.Map;

import javax.annotation.Nullable;

public class MainMenuPagerAdapter extends FragmentPagerAdapter {
    Map<Integer, Fragment> mainMenuHashMap;
    Map<Integer, String> mTitles;

    public MainMenuPagerAdapter(FragmentManager fm, Map<Integer, Fragment> mainMenuHashMap, Map<Integer, String> mTitles) {
        super(fm);
        this.mainMenuHashMap = mainMenuHashMap;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are looked up as map keys, so the keys should run from 0 to size-1. With keys
        // 0, 1 and 3, for example, the size is 3, position 2 shows the placeholder and key 3 is
        // never shown.
        if (mainMenuHashMap.get(position) != null) {
            return mainMenuHashMap.get(position);
        }else return new Fragment404("2");

    }

    @Override
    public int getCount() {
        return mainMenuHashMap.size();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no title is stored for the position.
        return mTitles.get(position);
    }
}
