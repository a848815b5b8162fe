/*
 * Supplies a ViewPager2 with four fixed pages: the user's own cafe list, a cafe list created with
 * "Popular", one created with "Latest", and a chat list. ViewPager2 takes the page count from
 * getItemCount and calls createFragment for each position it shows, so the two methods must agree
 * on four pages.
 */
package com.selretra.starteng.BuilderCommunityPackage.PagerAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selretra.starteng.BuilderCommunityPackage.Fragments.CafeListFragment;
import com.selretra.starteng.BuilderCommunityPackage.Fragments.ChatFragmentList;
import com.selretra.starteng.BuilderCommunityPackage.Fragments.MyCafeListFragment;

public class WebToonFragmentStateAdapter extends FragmentStateAdapter {
    public WebToonFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public WebToonFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public WebToonFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position outside 0 to 3 falls through the switch and gets a new MyCafeListFragment,
        // the same page as position 0.
        switch (position) {
            case 0 : return new MyCafeListFragment();
            case 1 : return new CafeListFragment("Popular");
            case 2 : return new CafeListFragment("Latest");
            case 3 :
                return new ChatFragmentList();
        }
        return new MyCafeListFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the four cases in createFragment; raising it without adding a case gives
        // extra copies of the position 0 page.
        return 4;
    }
}
