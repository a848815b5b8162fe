/*
 * Supplies the five pages of the music screen to a ViewPager, creating every fragment once in the
 * constructor and returning the same instance for each position. Several fragments receive the
 * player and the pager so they can act on them. The playlist fragment is also given the search
 * fragment instance.
 */
package com.selretra.starteng.MusicPlayerPackage.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.GoodQuoteFragment;
import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.MainHomeFragment;
import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.MusicPlayListFragment2;
import com.selretra.starteng.MusicPlayerPackage.MusicModeFragments.RecommendationFragment;
import com.selretra.starteng.MusicPlayerPackage.MusicPlayer;
import com.selretra.starteng.MusicPlayerPackage.MusicSearchFragment;
import com.selretra.starteng.UtilityClasses.LayoutClasses.NoSwipeViewPager;

public class MusicMainFramePagerAdapter extends FragmentPagerAdapter {

    MainHomeFragment mainHomeFragment;
    GoodQuoteFragment goodQuoteFragment;
    RecommendationFragment recommendationFragment;
    MusicSearchFragment musicSearchFragment;
    MusicPlayListFragment2 musicPlayListFragment;
    MusicPlayer musicPlayer;
    ViewPager viewPager;

    public MusicMainFramePagerAdapter(@NonNull FragmentManager fm, MusicPlayer musicPlayer) {
        // Delegates with a null pager, so fragments that take the pager receive null when this
        // constructor is used.
        this(fm, musicPlayer, null);
    }

    public MusicMainFramePagerAdapter(FragmentManager fm, MusicPlayer musicPlayer, NoSwipeViewPager viewPager) {
        super(fm);

        this.musicPlayer = musicPlayer;
        this.viewPager = viewPager;
        mainHomeFragment = new MainHomeFragment(musicPlayer,viewPager);
        goodQuoteFragment = new GoodQuoteFragment(viewPager,musicPlayer);
        recommendationFragment = new RecommendationFragment();
        musicSearchFragment = new MusicSearchFragment(viewPager,musicPlayer);
        // Must run after musicSearchFragment is created, or the playlist fragment would receive
        // null.
        musicPlayListFragment = new MusicPlayListFragment2(musicPlayer,musicSearchFragment);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page order is home at 0, quotes at 1, recommendations at 2, playlist at 3 and search
        // at 4.
        switch (position){

            case 0:
                return mainHomeFragment;
            case 1:
                return goodQuoteFragment;
            case 2:
                return recommendationFragment;
            case 3:
                return musicPlayListFragment;
            case 4:
                return musicSearchFragment;

        }
        // Positions outside 0–4 fall through to null despite @NonNull; getCount keeps the pager
        // within range.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of switch cases in getItem, or the pager will request a position
        // that returns null.
        return 5;
    }
}
