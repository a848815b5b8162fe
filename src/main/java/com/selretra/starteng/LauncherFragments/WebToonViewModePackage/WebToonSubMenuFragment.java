/*
 * Builds a swipeable, tabbed sub-menu of up to ten pages from one MainMenuModel and styles its tab
 * strip from a ViewPagerSettingsModel. The constructor gathers one value list per sub-menu slot
 * through the ViewPagerCommands helpers, and onCreateView then creates the pager, applies the
 * theme and fills the pages, in that order. The slot values fill two maps keyed by fragment ID,
 * one of pages and one of titles. The adapter is given both maps while they are still empty, so
 * the later fill must be followed by notifyDataSetChanged. The static subFragmentPosition lets
 * other code read which page was last selected.
 */
package com.selretra.starteng.LauncherFragments.WebToonViewModePackage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.LauncherFragments.MenuFragments.FWV_MenuFragment;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentWebView;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.PagerAdapters.SubMenuPagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * Shows the sub-menu pages in a ViewPager, with a SlidingTabLayout strip bound to it. The tab
 * strip is hidden when exactly one page is built.
 */
@SuppressWarnings("ALL")
public class WebToonSubMenuFragment extends Fragment {

    View view;

    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;
    Context context;

    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    SubMenuPagerAdapter mainMenuPagerAdapter;

    int menuIndex, subMenu;
    /**
     * Holds ten positional lists, one per slot, in slot order 1 to 10. addFragments reads them by
     * index: 0 title, 3 fragment ID, 4 ready flag, 5 page type, 6 URL, 7 and 8 document paths, 9
     * image value and 10 a settings value.
     */
    List<List<Object>> subMenuList = new ArrayList<>();
    /**
     * These map instances are passed to SubMenuPagerAdapter in initViewPager before anything is in
     * them. addFragments fills both under the same fragment ID keys.
     */
    Map<Integer, Fragment> subMenuHashMap = new ConcurrentHashMap<>();
    Map<Integer, String> mTitle = new ConcurrentHashMap<>();
    MainMenuModel mainMenuModel;
    /**
     * Static, so every instance of this fragment writes the same slot: the index of the page most
     * recently selected in any of them.
     */
    public static int  subFragmentPosition;
    ViewPagerSettingsModel viewPagerSettingsModel;

    /**
     * All ten slot lists are built here, before the fragment is attached, so onCreateView can use
     * them straight away.
     */
    public WebToonSubMenuFragment(ViewPagerSettingsModel viewPagerSettingsModel, MainMenuModel mainMenuModel){

        this.mainMenuModel = mainMenuModel;
        this.viewPagerSettingsModel = viewPagerSettingsModel;
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_1(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_2(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_3(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_4(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_5(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_6(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_7(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_8(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_9(mainMenuModel));
        subMenuList.add(ViewPagerCommands.decompileToSubMenu_10(mainMenuModel));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.webtoon_submenu_fragment, container, false);
        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.tabs);

        subMenu = (int) viewPagerSettingsModel.getSubMenu_Theme();
        // initViewPager must run first. initViewPagerTheme ends in addFragments, which uses the
        // adapter and viewPager created there; reversing the two calls would leave those fields
        // null.
        initViewPager();
        initViewPagerTheme();

        return view;
    }



    public void initViewPager(){
        viewPager = (ViewPager) view.findViewById(R.id.viewpagerSub);

        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mainMenuPagerAdapter = new SubMenuPagerAdapter(getChildFragmentManager(), mTitle, subMenuHashMap);
        viewPager.setAdapter(mainMenuPagerAdapter);
        // A limit of 10 keeps up to ten pages on each side alive, which covers all ten slots, so
        // no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                subFragmentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Color.parseColor throws IllegalArgumentException on malformed text, so each color setting
     * must be a valid color string, for example "#RRGGBB". The page fill runs only after the strip
     * has been styled.
     */
    private void initViewPagerTheme() {

        String subMenu_Background_Color = viewPagerSettingsModel.getSubMenu_Background_Color();
        String subMenu_SelectText_Color = viewPagerSettingsModel.getSubMenu_SelectText_Color();
        String subMenu_UnSelectText_Color = viewPagerSettingsModel.getSubMenu_UnSelectText_Color();
        String subMenu_IndicatorColor = viewPagerSettingsModel.getSubMenu_indicator_Color();

        int show = View.VISIBLE;

        slidingTabLayout.setVisibility(show);

        slidingTabLayout.setBackgroundColor(Color.parseColor(subMenu_Background_Color));
        slidingTabLayout.setTextSelectColor(Color.parseColor(subMenu_SelectText_Color));
        slidingTabLayout.setTextUnselectColor(Color.parseColor(subMenu_UnSelectText_Color));
        slidingTabLayout.setIndicatorGravity(Gravity.BOTTOM);
        // Gives every tab the same width, whatever its title length.
        slidingTabLayout.setTabSpaceEqual(true);
        Log.e("ViewPager", ""+subMenu_SelectText_Color);

        // Transparent indicator
        String cyan = "#00000000";
        slidingTabLayout.setIndicatorColor(Color.parseColor(cyan));
        addFragments();
    }


   private void addFragments() {
        Log.e("Add_Fragments", "Add Fragments");
        // Walks slots 0 to 9 inclusive. subMenuList therefore needs ten entries, each with at
        // least eleven values. The casts need a Boolean, Long or String at each index, or a
        // ClassCastException is thrown.
        for(int i =0; i<=9;i++) {

            String title = (String) subMenuList.get(i).get(0);

            boolean isReady = (boolean) subMenuList.get(i).get(4);
            long fragmentID = (long) subMenuList.get(i).get(3);
            long nav_min = (long) subMenuList.get(i).get(5);
            String url = (String) subMenuList.get(i).get(6);
            String FWV_DocumentPath = (String) subMenuList.get(i).get(7);
            String VPV_DocumentPath = (String) subMenuList.get(i).get(8);
            long manifestImageList = (long) subMenuList.get(i).get(9);
            long settingsValue = (long) subMenuList.get(i).get(10);

            Log.e("subMenuListTheme","subMenuListTheme :" + manifestImageList);
            // Slots not marked ready get neither a page nor a title.
            if (isReady) {
                // Page type 0 builds a WebToonModeContent, 1 a FWV_MenuFragment and 2 a
                // NavFragmentWebView. Any other value stores a title with no fragment, because the
                // title put below sits outside the switch.
                switch ((int) nav_min) {
                    case 0:

                        // If two ready slots share a fragment ID, the later one replaces the
                        // earlier in both maps. For example, slots 2 and 5 both with ID 7 leave
                        // only slot 5's page and title.
                        subMenuHashMap.put((int) fragmentID, new WebToonModeContent(VPV_DocumentPath, manifestImageList));
                        break;

                    case 1:

                        subMenuHashMap.put((int)fragmentID, new FWV_MenuFragment(FWV_DocumentPath));

                        break;
                    case 2:

                        subMenuHashMap.put((int)fragmentID, new NavFragmentWebView(url));

                        break;
                }
                mTitle.put((int)fragmentID, title);
            }
        }

        // Tells the adapter its maps have changed, so the page count is read again after the fill.
        mainMenuPagerAdapter.notifyDataSetChanged();
        // The strip is bound after the notify, so its tabs come from the filled adapter.
        slidingTabLayout.setViewPager(viewPager);

        // Only a single page hides the strip. With zero pages the strip stays visible.
        if(subMenuHashMap.size() == 1){
             slidingTabLayout.setVisibility(View.GONE);

        }
    }


}
