/*
 * Shows the sub-pages of one main-menu entry as a swipeable ViewPager under one of three tab
 * strips, chosen and styled from a ViewPagerSettingsModel. The constructor turns the MainMenuModel
 * into ten per-slot value lists. onCreateView then finds the views, builds the pager and its
 * adapter, and applies the chosen tab style. The styling step ends by calling addFragments, which
 * walks the ten slots, creates a page fragment for each enabled one keyed by its sub-menu id, and
 * fills the titles or tab entries that the chosen strip reads. The fragment and title maps go to
 * the adapter while still empty and are filled afterwards, so the adapter is notified once filling
 * is done.
 */
package com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments;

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

import com.selretra.starteng.LauncherFragments.MenuFragments.Content_Fragment;
import com.selretra.starteng.LauncherFragments.MenuFragments.FWV_MenuFragment;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentWebView;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.PagerAdapters.SubMenuPagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * Holds the slot data, the page and title maps and three tab strips, of which only the one picked
 * by subMenu is made visible.
 */
public class SubMenuFragment extends Fragment {
    // declare the Context
    Context context;
    View view;
    SubMenuPagerAdapter mainMenuPagerAdapter;
    /**
     * Tab-strip style read from getSubMenu_Theme: 0 shows the sliding strip, 1 the common strip
     * with icon entries, 2 the segment strip; any other value leaves all three as inflated and
     * adds no pages.
     */
    int subMenu;
    int menuIndex;
    //Tabs && ViewPager
    SlidingTabLayout slidingTabLayout;
    CommonTabLayout commonTabLayout;
    SegmentTabLayout segmentTabLayout;
    ViewPager viewPager;
    View divider;
    /**
     * Used by the common strip only; each entry holds a title plus normal and selected icon
     * strings for one enabled slot, in slot order.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //Lists to SubMenu Data
    List<List<Object>> subMenuList = new ArrayList<>();
    /**
     * Page fragments keyed by sub-menu id narrowed to int; a later slot with the same key replaces
     * the earlier fragment.
     */
    Map<Integer, Fragment> subMenuHashMap = new ConcurrentHashMap<>();
    /**
     * Page titles keyed like subMenuHashMap; filled for the sliding and segment strips but not for
     * the common strip.
     */
    Map<Integer, String> mTitle = new ConcurrentHashMap<>();
    //Models
    MainMenuModel mainMenuModel;
    ViewPagerSettingsModel viewPagerSettingsModel;

    /**
     * Builds the ten slot lists at once, slots 1 to 10 in order, so subMenuList always has exactly
     * ten entries, which the 0 to 9 loops in addFragments rely on. Each list is read by position:
     * 0 title, 1 and 2 icon strings, 3 id, 4 enabled flag, 5 page type, 6 to 8 URLs, 9 content id,
     * 10 an extra number.
     */
    public SubMenuFragment(ViewPagerSettingsModel viewPagerSettingsModel, MainMenuModel mainMenuModel, int index) {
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
    public void onCreate(final @Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_content, container, false);
        slidingTabLayout = view.findViewById(R.id.tabs);
        commonTabLayout = view.findViewById(R.id.tabs2);
        segmentTabLayout = view.findViewById(R.id.tabs3);
        divider =  view.findViewById(R.id.divider);
        // The theme value is narrowed to int and must be stored before initViewPagerTheme runs,
        // since that method and addFragments both switch on it.
        subMenu = (int) viewPagerSettingsModel.getSubMenu_Theme();
        // The pager and adapter must exist first: the styling step adds listeners to viewPager and
        // addFragments notifies mainMenuPagerAdapter, so swapping these two calls would fail on
        // null references.
        initViewPager();
        initViewPagerTheme();
        return view;
    }
    private void initViewPager() {
        // viewPager
        viewPager = view.findViewById(R.id.viewpager);
        // The adapter is created with the title and fragment maps while both are still empty;
        // addFragments fills them later.
        mainMenuPagerAdapter = new SubMenuPagerAdapter(getChildFragmentManager(), mTitle, subMenuHashMap);
        viewPager.setAdapter(mainMenuPagerAdapter);
        // With at most ten slots the pages are 0 to 9, so a limit of 10 pages on each side keeps
        // every created page alive; from page 0, page 9 is nine steps away and stays loaded.
        viewPager.setOffscreenPageLimit(10);
    }

    /**
     * Shows only the strip chosen by subMenu, styles it from the settings model, links it to the
     * pager and then fills the pages through addFragments. Every color string goes through
     * Color.parseColor, which throws IllegalArgumentException for text it cannot parse, such as a
     * hex value missing its leading #.
     */
    private void initViewPagerTheme() {
        // ViewPager Settings
        String subMenu_Background_Color = viewPagerSettingsModel.getSubMenu_Background_Color();
        String subMenu_SelectText_Color = viewPagerSettingsModel.getSubMenu_SelectText_Color();
        String subMenu_UnSelectText_Color = viewPagerSettingsModel.getSubMenu_UnSelectText_Color();
        String subMenu_indicator_Color = viewPagerSettingsModel.getSubMenu_indicator_Color();
        // The indicator shape preset applies to the sliding strip only; the common strip uses just
        // its animation and bounce flags, and the segment strip takes its own flags plus a fixed
        // margin.
        int subMenu_Indicator_Theme = (int) viewPagerSettingsModel.getSubMenu_indicator_Theme();
        boolean common_subMenu_indicator_anim = viewPagerSettingsModel.isCommon_subMenu_indicator_anim();
        boolean common_subMenu_indicator_bounce = viewPagerSettingsModel.isCommon_subMenu_indicator_bounce();
        boolean segment_subMenu_indicator_anim = viewPagerSettingsModel.isSegment_subMenu_indicator_anim();
        boolean segment_subMenu_indicator_bounce = viewPagerSettingsModel.isSegment_subMenu_indicator_bounce();

        switch (subMenu) {
            case 0:
                slidingTabLayout.setVisibility(View.VISIBLE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.GONE);
                // Set SlidingTabLayout Background Color
                slidingTabLayout.setBackgroundColor(Color.parseColor(subMenu_Background_Color));
                // Set SlidingTabLayout SetText Color
                slidingTabLayout.setTextSelectColor(Color.parseColor(subMenu_SelectText_Color));
                slidingTabLayout.setTextUnselectColor((Color.parseColor(subMenu_UnSelectText_Color)));
                // Set SlidingTabLayout SetGravity
                slidingTabLayout.setIndicatorGravity(Gravity.BOTTOM);
                // Tabs split the strip width equally rather than sizing to their text.
                slidingTabLayout.setTabSpaceEqual(true);
                // Set SlidingTabLayout Indicator Color
                Log.e("ViewPager",""+subMenu_SelectText_Color);
                slidingTabLayout.setIndicatorColor(Color.parseColor(subMenu_indicator_Color));

                // Sliding indicator presets, each setting a style code, corner radius, size and
                // margins. Presets 1 and 2 differ only in side margins, 25 against 7, and presets
                // 4 and 5 only in corner radius, 0 against 7. Any value outside 0 to 5 keeps
                // whatever indicator settings the view already had.
                switch (subMenu_Indicator_Theme) {
                    case 0:
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5f);
                        slidingTabLayout.setIndicatorWidth(17f);
                        slidingTabLayout.setIndicatorHeight(7f);
                        slidingTabLayout.setIndicatorMargin(5f, 0f, 5f, 5f);
                        break;
                    case 1:
                        Log.e("indicatorStyle","");
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5f);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(25f, 0f, 25f, 0f);
                        break;
                    case 2:
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5f);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(7f, 0f, 7f, 0f);
                        break;
                    case 3:
                        slidingTabLayout.setIndicatorStyle(1);
                        slidingTabLayout.setIndicatorCornerRadius(5f);
                        slidingTabLayout.setIndicatorWidth(10);
                        slidingTabLayout.setIndicatorHeight(8);
                        slidingTabLayout.setIndicatorMargin(5f, 0f, 5f, 6f);
                        break;
                    case 4:
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(0f);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5f, 7f, 5f, 0f);
                        break;
                    case 5:
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(7f);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5f, 7f, 5f, 0f);
                        break;
                    default:
                        break;
                }
                // Pages are added only after styling; in this case addFragments also binds the
                // strip to the pager with setViewPager.
                addFragments();
                break;
            case 1:
                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.VISIBLE);
                segmentTabLayout.setVisibility(View.GONE);
                // Set animate Indicator
                commonTabLayout.setIndicatorAnimEnable(common_subMenu_indicator_anim);
                // Set Indicator Bounce Enable
                commonTabLayout.setIndicatorBounceEnable(common_subMenu_indicator_bounce);
                // Set CommonTabLayout Background Color
                commonTabLayout.setBackgroundColor(Color.parseColor(subMenu_Background_Color));
                // Set CommonTabLayout SetText Color
                commonTabLayout.setTextSelectColor(Color.parseColor(subMenu_SelectText_Color));
                commonTabLayout.setTextUnselectColor((Color.parseColor(subMenu_UnSelectText_Color)));
                commonTabLayout.setTabSpaceEqual(true);
                // Picking a tab moves the pager to the same position, so tab n must match page n;
                // the page listener below covers the other direction when the user swipes.
                commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        viewPager.setCurrentItem(position);
                    }
                    @Override
                    public void onTabReselect(int position) {
                    }
                });
                // Keeps the highlighted tab in step with swipes; scroll progress and scroll state
                // changes are ignored.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        commonTabLayout.setCurrentTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int position) {

                    }
                });
                addFragments();
                break;
            case 2:
                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.VISIBLE);
                // The divider is hidden only for the segment strip; the other two styles leave it
                // as inflated.
                divider.setVisibility(View.GONE);
                segmentTabLayout.setBackgroundColor(Color.parseColor(subMenu_Background_Color));
                segmentTabLayout.setTextSelectColor(Color.parseColor(subMenu_SelectText_Color));
                segmentTabLayout.setTextUnselectColor((Color.parseColor(subMenu_UnSelectText_Color)));
                // Set animate indicator
                segmentTabLayout.setIndicatorAnimEnable(segment_subMenu_indicator_anim);
                // Set indicator bounce enable
                segmentTabLayout.setIndicatorBounceEnable(segment_subMenu_indicator_bounce);
                // Set indicator color
                segmentTabLayout.setIndicatorColor(Color.parseColor(subMenu_indicator_Color));
                // Set indicator Tab Space Equal
                segmentTabLayout.setTabSpaceEqual(true);
                segmentTabLayout.setIndicatorMargin(0, 5, 0, 5); // [ Top, Bottom to View Pager]
                // Same two-way sync as the common strip: a tab choice moves the pager and the
                // listener below moves the tab on swipe.
                segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        viewPager.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        segmentTabLayout.setCurrentTab(position);
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                addFragments();
                break;
            // For an unknown style no strip is styled or bound and addFragments is never called,
            // so the pager has no pages.
            default:
                break;
        }
    }
    /**
     * Turns each enabled slot into a page: type 0 builds a Content_Fragment from the web URL and
     * content id, type 1 an FWV_MenuFragment from its URL, type 2 a NavFragmentWebView from the
     * navigation URL. The three style cases share this loop and differ only in how titles reach
     * the strip. Each value must hold the boxed type it is cast to, Long for the numeric slots and
     * Boolean for the flag, or the cast throws ClassCastException.
     */
    private void addFragments() {
            Log.e("Add_Fragments","Add Fragments");
        switch (subMenu) {
            case 0:
                for (int i = 0; i <= 9; i++) {
                    String subMenu_Title = (String) subMenuList.get(i).get(0);
                    boolean isSubEnabled = (boolean) subMenuList.get(i).get(4);
                    // Ids arrive as long and become int map keys, so two slots whose ids match
                    // after narrowing share one entry and the later slot wins.
                    long subMenu_Id = (long) subMenuList.get(i).get(3);
                    long subMenuType = (long) subMenuList.get(i).get(5);
                    String navigation_Web_URL = (String) subMenuList.get(i).get(6);
                    String Fwv_Web_URL = (String) subMenuList.get(i).get(7);
                    String webUrl = (String) subMenuList.get(i).get(8);
                    long content_Id = (long) subMenuList.get(i).get(9);
                    long Extra = (long) subMenuList.get(i).get(10);
                    Log.e("subMenuListTheme", "subMenuListTheme :" + content_Id);
                    // Disabled slots add nothing; an enabled slot whose type is not 0, 1 or 2 adds
                    // no fragment but still puts its title in mTitle.
                    if (isSubEnabled) {
                        switch ((int) subMenuType){
                            case 0:
                                subMenuHashMap.put((int)subMenu_Id,new Content_Fragment(webUrl,content_Id));
                                break;
                            case 1:
                                subMenuHashMap.put((int)subMenu_Id,new FWV_MenuFragment(Fwv_Web_URL));
                                break;
                            case 2:
                                subMenuHashMap.put((int)subMenu_Id,new NavFragmentWebView(navigation_Web_URL));
                                break;
                        }
                        mTitle.put((int)subMenu_Id,subMenu_Title);
                    }
                }
                // The ViewPager only re-reads the adapter after this notification, so it must
                // follow the loop; setViewPager then binds the sliding strip to the filled pager.
                mainMenuPagerAdapter.notifyDataSetChanged();
                slidingTabLayout.setViewPager(viewPager);
                // With exactly one page the strip is hidden, as there is nothing to switch to;
                // with zero pages it stays visible.
                if (subMenuHashMap.size()==1)
                    slidingTabLayout.setVisibility(View.GONE);
                break;
            case 1:
                // Cleared first so a repeated call does not append a second set of tabs; labels in
                // this style come from TabEntity, not from mTitle.
                mTabEntities.clear();
                for (int i=0; i <= 9; i++) {
                    String subMenu_Title = (String) subMenuList.get(i).get(0);
                    String iconNormal = (String) subMenuList.get(i).get(1);
                    String iconSelected = (String) subMenuList.get(i).get(2);
                    boolean isSubEnabled = (boolean) subMenuList.get(i).get(4);
                    long subMenu_Id = (long) subMenuList.get(i).get(3);
                    long subMenuType = (long) subMenuList.get(i).get(5);
                    String navigation_Web_URL = (String) subMenuList.get(i).get(6);
                    String Fwv_Web_URL = (String) subMenuList.get(i).get(7);
                    String webUrl = (String) subMenuList.get(i).get(8);
                    long content_Id = (long) subMenuList.get(i).get(9);
                    long Extra = (long) subMenuList.get(i).get(10);
                    if (isSubEnabled){
                        switch ((int) subMenuType){
                            case 0:
                                subMenuHashMap.put((int)subMenu_Id,new Content_Fragment(webUrl,content_Id));
                                break;
                            case 1:
                                subMenuHashMap.put((int)subMenu_Id,new FWV_MenuFragment(Fwv_Web_URL));
                                break;
                            case 2:
                                subMenuHashMap.put((int)subMenu_Id,new NavFragmentWebView(navigation_Web_URL));
                                break;
                        }
                        // Entries are appended in slot order, so tab position n lines up with
                        // pager position n through the listeners set in initViewPagerTheme.
                        mTabEntities.add(new TabEntity(subMenu_Title,iconNormal,iconSelected));
                    }
                }
                mainMenuPagerAdapter.notifyDataSetChanged();
                // The whole list is handed over after the loop, giving the common strip one tab
                // per entry.
                commonTabLayout.setTabData(mTabEntities);
                if (subMenuHashMap.size()==1)
                    commonTabLayout.setVisibility(View.GONE);
                break;
            case 2:
                for (int i=0; i <= 9; i++) {
                    String subMenu_Title = (String) subMenuList.get(i).get(0);
                    boolean isSubEnabled = (boolean) subMenuList.get(i).get(4);
                    long subMenu_Id = (long) subMenuList.get(i).get(3);
                    long subMenuType = (long) subMenuList.get(i).get(5);
                    String navigation_Web_URL = (String) subMenuList.get(i).get(6);
                    String Fwv_Web_URL = (String) subMenuList.get(i).get(7);
                    String webUrl = (String) subMenuList.get(i).get(8);
                    long content_Id = (long) subMenuList.get(i).get(9);
                    long Extra = (long) subMenuList.get(i).get(10);
                    if (isSubEnabled){
                        switch ((int) subMenuType){
                            case 0:
                                subMenuHashMap.put((int)subMenu_Id,new Content_Fragment(webUrl,content_Id));
                                break;
                            case 1:
                                subMenuHashMap.put((int)subMenu_Id,new FWV_MenuFragment(Fwv_Web_URL));
                                break;
                            case 2:
                                subMenuHashMap.put((int)subMenu_Id,new NavFragmentWebView(navigation_Web_URL));
                                break;
                        }
                        mTitle.put((int)subMenu_Id,subMenu_Title);
                    }
                }
                mainMenuPagerAdapter.notifyDataSetChanged();
                // Segment labels are mTitle's values in the map's iteration order, copied into an
                // array sized to the map; three enabled slots with distinct ids give a
                // three-element array.
                String[] titleSegSubMenu = mTitle.values().toArray(new String[mTitle.size()]);
                segmentTabLayout.setTabData(titleSegSubMenu);
                // Same single-page rule as the other strips: one page hides the segment strip.
                if (subMenuHashMap.size()==1)
                    segmentTabLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
