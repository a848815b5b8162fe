/*
 * Shows the community page: a ViewPager2 of fragment pages with linked tabs, plus a header image
 * that cross-fades while the user swipes. onCreateView inflates the layout, binds the views and
 * fills the image list. It then sets the adapter and the page callback before the
 * TabLayoutMediator is attached, because attaching needs an adapter on the pager. The page
 * callback records the scroll state itself and uses it to choose between fading by drag offset and
 * snapping to full opacity while settling. Page 0 switches to a home style that hides the header
 * image over a translucent tab bar; other pages show the image over a white tab bar.
 */
package com.selretra.starteng.BuilderCommunityPackage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.selretra.starteng.BuilderCommunityPackage.PagerAdapter.WebToonFragmentStateAdapter;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class CommunityMainPage extends Fragment {

    RecyclerView chatListRecyclerView;
    View view;
    ViewPager2 viewPager;
    TabLayout tabLayout;
    TabLayoutMediator tabLayoutMediator;
    AppCompatActivity appCompatActivity;
    View collapsing_toolbar, mToolbar;
    SimpleDraweeView communityTabImage;
    /**
     * Header image URIs indexed by page position; the page callback reads indexes position and
     * position + 1.
     */
    List<String> headerImageHolder = new ArrayList<>();
    /**
     * The container from onCreateView, used as the scene root for the fade transitions in
     * setTabMode and setHomeMode.
     */
    ViewGroup viewGroup;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewGroup = container;
        view = inflater.inflate(R.layout.community_mainpage, container, false);
        initWidgets();
        initImageList();
        // Must run before initTabMediator, because attaching the mediator needs the pager's
        // adapter.
        initViewPager();
        initTabMediator();
        return view;
    }

    private void initImageList() {
        headerImageHolder.add("");
        headerImageHolder.add("https://cdn.pixabay.com/photo/2019/12/10/19/39/new-years-eve-4686668_1280.jpg");
        headerImageHolder.add("https://cdn.pixabay.com/photo/2015/12/06/20/10/christmas-bauble-1079926_1280.jpg");
        headerImageHolder.add("https://cdn.pixabay.com/photo/2019/07/31/18/20/thunderstorm-4375844_1280.jpg");
    }

    private void initTabMediator() {

        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions past 3 fall through the switch and get no label.
                switch (position) {
                    case 0:
                        tab.setText("Home");
                        break;
                    case 1:
                        tab.setText("Popular");
                        break;
                    case 2:
                        tab.setText("Latest");
                        break;
                    case 3:
                        tab.setText("Friends");
                        break;
                }
            }
        });
        // Attaching builds one tab per adapter item and keeps the tab selection and the pager page
        // in step.
        tabLayoutMediator.attach();


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViewPager() {
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment, not to the activity.
        WebToonFragmentStateAdapter webToonFragmentStateAdapter = new WebToonFragmentStateAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(webToonFragmentStateAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // The last state from onPageScrollStateChanged; onPageScrolled branches on it because
            // it has no state argument of its own.
            int viewPagerState;
            private static final float thresholdOffset = .5f;
            private boolean scrollStarted;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // While dragging, positionOffset (0 to 1) is split at 0.5: the first half fades
                // the current image out and the second half fades the next one in.
                if (viewPagerState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (thresholdOffset > positionOffset) {
                        // Fade the header image out during the first half of the drag
                        float currentAlpha = 1 - (2 * positionOffset);
                        // Alpha is 1 - 2 * offset, so offset 0.2 gives 0.6 and offset 0.5 gives 0.
                        communityTabImage.setAlpha(currentAlpha);
                        if (positionOffset > .5) {
                        } else {
                            if (position == 0) {
                                communityTabImage.setImageURI(headerImageHolder.get(0));
                            } else {
                                communityTabImage.setImageURI(headerImageHolder.get(position));
                            }
                        }
                    } else {
                        // Fade the next page's header image in during the second half
                        if (position != 0) {
                            communityTabImage.setImageURI(headerImageHolder.get(position + 1));
                        }
                        // Alpha is 2 * offset - 1, which rises from 0 at offset 0.5; for example,
                        // offset 0.8 gives 0.6.
                        float currentAlpha = 2 * positionOffset - 1;
                        communityTabImage.setAlpha(currentAlpha);
                        if (positionOffset < .5) {
                        } else {
                            communityTabImage.setImageURI(headerImageHolder.get(position + 1));
                        }
                    }
                } else if (viewPagerState == ViewPager2.SCROLL_STATE_SETTLING) {
                    // While settling, the image returns to full opacity over 20 ms and shows the
                    // current page's image below the midpoint, or the next page's image at or past
                    // it.
                    if (thresholdOffset > positionOffset) {
                        communityTabImage.animate().setDuration(20).alpha(1.0f).start();
                        communityTabImage.setImageURI(headerImageHolder.get(position));

                    } else {
                        communityTabImage.animate().setDuration(20).alpha(1.0f).start();
                        communityTabImage.setImageURI(headerImageHolder.get(position + 1));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 uses the home style; every other page uses the tab style.
                if (position == 0) {
                    setHomeMode();
                } else {
                    setTabMode();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Stored so onPageScrolled can tell dragging from settling.
                viewPagerState = state;
                if (!scrollStarted && viewPagerState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                } else {
                    scrollStarted = false;
                }
            }
        });
    }

    private void setTabMode() {
        // The Fade is limited to the header image, and beginDelayedTransition animates only the
        // visibility change that follows it inside viewGroup.
        Transition transition = new Fade();
        transition.setDuration(400);
        transition.addTarget(R.id.communityTabImage);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
        communityTabImage.setVisibility(View.VISIBLE);
        // Unselected tabs use black text and the selected tab uses red, matching the indicator.
        tabLayout.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#F44336"));
        tabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#F44336"));
    }

    private void setHomeMode() {
        Transition transition = new Fade();
        transition.setDuration(400);
        transition.addTarget(R.id.communityTabImage);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
        communityTabImage.setVisibility(View.GONE);
        tabLayout.setTabTextColors(Color.parseColor("#C2C2C2"), Color.parseColor("#ffffff"));
        // #4D000000 is black with an alpha of 0x4D (about 30%), so the content behind shows
        // through the tab bar.
        tabLayout.setBackgroundColor(Color.parseColor("#4D000000"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
    }

    private void initWidgets() {
        chatListRecyclerView = view.findViewById(R.id.chatListRecyclerView);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        communityTabImage = view.findViewById(R.id.communityTabImage);
        collapsing_toolbar = view.findViewById(R.id.collapsing_toolbar);
        mToolbar = view.findViewById(R.id.mToolbar);
    }
}
