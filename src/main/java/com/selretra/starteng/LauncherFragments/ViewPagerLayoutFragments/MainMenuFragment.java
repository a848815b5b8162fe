/*
 * Builds one launcher menu page: a ViewPager of SubMenuFragment pages with a toolbar and one of
 * three tab strips, all chosen from stored settings. The constructor loads the settings for the
 * menu index. onCreateView then sets up the toolbar, creates the pager adapter and applies the tab
 * theme, which ends in addFragments. addFragments puts each enabled entry among the first ten
 * MainMenuModel items into maps that were handed to the adapter. The common and segment strips
 * follow the pager through paired listeners, while the sliding strip is bound to it directly.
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
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.PagerAdapters.MainMenuPagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ActionBarCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class MainMenuFragment extends Fragment {


    /**
     * Settings are loaded here, before any view exists, because onCreateView reads
     * viewPagerSettingsModel right after inflating. The list and index are kept for addFragments
     * and initActionBar.
     */
    public MainMenuFragment(ArrayList<MainMenuModel> mainMenuModelsList, int menuIndex, AppCompatActivity appCompatActivity) {
        this.mainMenuModelsList = mainMenuModelsList;
        this.menuIndex = menuIndex;
        // Only indexes 0 to 5 select a settings loader. Any other index leaves
        // viewPagerSettingsModel null, and onCreateView reads it later.
        switch (this.menuIndex) {
            case 0: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_1(appCompatActivity);
                break;
            }
            case 1: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_2(appCompatActivity);
                break;
            }
            case 2: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_3(appCompatActivity);
                break;
            }
            case 3: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_4(appCompatActivity);
                break;
            }
            case 4: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_5(appCompatActivity);
                break;
            }
            case 5: {
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_6(appCompatActivity);
                break;
            }
        }


    }

    /**
     * Keeps the host context in a field when the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is stored in the view field before anything else, because
        // initActionBar and initViewPager look up their views through that field rather than
        // through a parameter.
        view = inflater.inflate(R.layout.main_viewpager, container, false);
        // The toolbar stub lives inside the layout just inflated, so this call has to come after
        // inflate.
        initActionBar();
        slidingTabLayout = view.findViewById(R.id.tabs);
        commonTabLayout = view.findViewById(R.id.tabs2);
        segmentTabLayout = view.findViewById(R.id.tabs3);
        // The stored theme is a number that gets cast to int. It decides both which tab strip is
        // shown in initViewPagerTheme and how addFragments fills the maps.
        menuTheme = (int) viewPagerSettingsModel.getMainMenu_Theme();
        divider = view.findViewById(R.id.divider);


        // The pager and its adapter must exist before the theme step, because that step attaches
        // listeners to viewPager and addFragments calls notifyDataSetChanged on
        // mainMenuPagerAdapter.
        initViewPager();

        initViewPagerTheme();

        return view;
    }

    private void initViewPager() {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The adapter receives mainMenuHashMap and mTitle while both are still empty. addFragments
        // fills them later and then calls notifyDataSetChanged.
        mainMenuPagerAdapter = new MainMenuPagerAdapter(getChildFragmentManager(),
                mainMenuHashMap, mTitle);
        viewPager.setAdapter(mainMenuPagerAdapter);
        // addFragments adds at most ten pages (list positions 0 to 9), so a limit of 10 pages on
        // each side keeps every created page alive instead of rebuilding it on swipe.
        viewPager.setOffscreenPageLimit(10);

    }

    /**
     * Picks a toolbar layout from the menu's stored toolbar theme and inflates it into the
     * ViewStub. Themes 1, 2 and 3 map to toolbar_theme_1 to toolbar_theme_3. Any other value
     * leaves the stub uninflated and skips InitActionBarTheme.
     */
    private void initActionBar() {
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.viewStub);
        ActionBarModel actionBarModel = ActionBarCommands.FetchActionBarThemes(getActivity(), menuIndex);
        int actionBarTheme = (int) actionBarModel.getToolBarTheme();
        switch (actionBarTheme) {
            case 1: {
                viewStub.setLayoutResource(R.layout.toolbar_theme_1);
                viewStub.inflate();
                // The toolbar is inflated in any case, but the theme is only applied when the
                // fragment currently has an activity, because InitActionBarTheme needs it.
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            }
            case 2: {
                viewStub.setLayoutResource(R.layout.toolbar_theme_2);
                viewStub.inflate();
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            }
            case 3: {
                viewStub.setLayoutResource(R.layout.toolbar_theme_3);
                viewStub.inflate();
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
            }
        }
    }


    /**
     * Reads every colour and flag from the settings up front, then shows exactly one tab strip for
     * menuTheme 0 (sliding), 1 (common) or 2 (segment). Each branch calls addFragments last. Any
     * other theme value adds no pages at all.
     */
    private void initViewPagerTheme() {

        String mainMenu_Background_Color = viewPagerSettingsModel.getMainMenu_Background_Color();
        String mainMenu_SelectText_Color = viewPagerSettingsModel.getMainMenu_SelectText_Color();
        String mainMenu_UnSelectText_Color = viewPagerSettingsModel.getMainMenu_UnSelectText_Color();
        String mainMenu_indicator_Color = viewPagerSettingsModel.getMainMenu_indicator_Color();
        int mainMenu_indicator_Theme = (int) viewPagerSettingsModel.getMainMenu_indicator_Theme();
        boolean common_mainMenu_indicator_anim = viewPagerSettingsModel.isCommon_mainMenu_indicator_anim();
        boolean common_mainMenu_indicator_bounce = viewPagerSettingsModel.isCommon_mainMenu_indicator_bounce();
        boolean segment_mainMenu_indicator_anim = viewPagerSettingsModel.isSegment_mainMenu_indicator_anim();
        boolean segment_mainMenu_indicator_bounce = viewPagerSettingsModel.isSegment_mainMenu_indicator_bounce();
        switch (menuTheme) {
            case 0: {
                slidingTabLayout.setVisibility(View.VISIBLE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.GONE);

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a missing '#'. Every stored colour used in this method must therefore be
                // valid.
                slidingTabLayout.setBackgroundColor(Color.parseColor(mainMenu_Background_Color));
                slidingTabLayout.setTextSelectColor(Color.parseColor(mainMenu_SelectText_Color));
                slidingTabLayout.setTextUnselectColor(Color.parseColor(mainMenu_UnSelectText_Color));
                slidingTabLayout.setIndicatorGravity(Gravity.BOTTOM);
                slidingTabLayout.setTabSpaceEqual(true);
                slidingTabLayout.setIndicatorColor(Color.parseColor(mainMenu_indicator_Color));
                // indicator styles: 0 = normal, 1 = triangle, 2 = block
                switch (mainMenu_indicator_Theme) {
                    // Indicator theme 0 is the only normal-style variant with a fixed indicator
                    // width (17). Themes 1 and 2 set only the height and differ just in their side
                    // margins, 25 versus 7.
                    case 0: {
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorWidth(17);
                        slidingTabLayout.setIndicatorHeight(7);
                        slidingTabLayout.setIndicatorMargin(5, 0, 5, 5);
                        break;
                    }
                    case 1: {
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(25, 0, 25, 0);
                        break;
                    }
                    case 2: {
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(7, 0, 7, 0);
                        break;
                    }
                    // Theme 3 uses the triangle style, with a small fixed width and height and a
                    // bottom margin of 6.
                    case 3: {
                        slidingTabLayout.setIndicatorStyle(1);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorWidth(10);
                        slidingTabLayout.setIndicatorHeight(8);
                        slidingTabLayout.setIndicatorMargin(5, 0, 5, 6);
                        break;
                    }
                    // Themes 4 and 5 use the block style with height 35, so the indicator sits
                    // behind the tab text. They differ only in corner radius, 0 versus 7.
                    case 4: {
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(0);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5, 7, 5, 0);
                        break;
                    }
                    case 5: {
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(7);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5, 7, 5, 0);
                        break;
                    }
                }
                // The sliding strip needs no listeners here, because addFragments links it to the
                // pager with setViewPager after the pages are added.
                addFragments();
                break;
            }

            case 1: {

                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.VISIBLE);
                segmentTabLayout.setVisibility(View.GONE);
                // The anim and bounce flags are read from the common_ settings, separately from
                // the segment_ flags used in theme 2.
                commonTabLayout.setIndicatorAnimEnable(common_mainMenu_indicator_anim);
                commonTabLayout.setIndicatorBounceEnable(common_mainMenu_indicator_bounce);
                // normal indicator style
                commonTabLayout.setIndicatorStyle(0);
                commonTabLayout.setBackgroundColor(Color.parseColor(mainMenu_Background_Color));
                commonTabLayout.setTextSelectColor(Color.parseColor(mainMenu_SelectText_Color));
                commonTabLayout.setTextUnselectColor(Color.parseColor(mainMenu_UnSelectText_Color));
                commonTabLayout.setTabSpaceEqual(true);

                // A tap on a common tab moves the pager to the same position. The matching page
                // listener below does the reverse, so the two stay in step in both directions.
                commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        viewPager.setCurrentItem(position);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });

                // Swiping the pager selects the matching common tab. Tab position and page
                // position are assumed to be the same index.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        commonTabLayout.setCurrentTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                addFragments();
                break;
            }
            case 2: {

                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.VISIBLE);
                // The segment strip is the only theme that hides the divider view.
                divider.setVisibility(View.GONE);

                segmentTabLayout.setBackgroundColor(Color.parseColor(mainMenu_Background_Color));
                segmentTabLayout.setTextSelectColor(Color.parseColor(mainMenu_SelectText_Color));
                segmentTabLayout.setTextUnselectColor(Color.parseColor(mainMenu_UnSelectText_Color));
                segmentTabLayout.setIndicatorAnimEnable(segment_mainMenu_indicator_anim);
                segmentTabLayout.setIndicatorBounceEnable(segment_mainMenu_indicator_bounce);
                segmentTabLayout.setIndicatorColor(Color.parseColor(mainMenu_indicator_Color));
                segmentTabLayout.setTabSpaceEqual(true);
                segmentTabLayout.setIndicatorMargin(0, 5, 0, 5);
                // As with the common strip, tab taps move the pager and the page listener below
                // moves the highlighted segment back.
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
            }
        }
    }

    /**
     * Fills mainMenuHashMap (and, depending on the theme, mTitle or mTabEntities) from positions 0
     * to 9 of mainMenuModelsList. It then refreshes the adapter and hands the strip its tabs. The
     * list must hold at least ten items, or get(i) throws IndexOutOfBoundsException.
     */
    private void addFragments() {
        Log.e("ViewPagerModel", "addFragments with Theme : " + menuTheme);
        switch (menuTheme) {
            case 0: {
                // Only entries whose enable flag is true are added. The loop counter selects the
                // list item, but the map key comes from the item's own menu index.
                for (int i = 0; i <= 9; i++) {
                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        // Keys come from getMainMenu_Index cast to int, so two enabled items with
                        // the same index leave only the later one. For example, items 0 and 4 with
                        // indexes 1 and 0 give keys {0, 1}.
                        mTitle.put((int) mainMenuModelsList.get(i).getMainMenu_Index(),
                                mainMenuModelsList.get(i).getMainMenu_Title());
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(),
                                new SubMenuFragment(viewPagerSettingsModel, mainMenuModelsList.get(i), menuIndex));
                    }
                }
                // The maps are complete at this point, so the adapter is told to reload before the
                // strip reads the pager.
                mainMenuPagerAdapter.notifyDataSetChanged();
                // setViewPager makes the sliding strip take its tabs from the pager, which is why
                // the adapter has to be refreshed first.
                slidingTabLayout.setViewPager(viewPager);
                // With exactly one page the strip is hidden. With zero enabled items the size is 0
                // and the strip stays visible.
                if (mainMenuHashMap.size() == 1) {
                    slidingTabLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {

                Log.e("ViewPagerModel", "===Case 1 : mTabEntities====");
                // Cleared first so that running this again does not append a second set of tab
                // entities.
                mTabEntities.clear();
                for (int i = 0; i <= 9; i++) {

                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        Log.e("ViewPagerModel", "index : " + i);
                        Log.e("ViewPagerModel", "boolean : " + mainMenuModelsList.get(i).isEnable_mainMenu());
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(),
                                new SubMenuFragment(viewPagerSettingsModel, mainMenuModelsList.get(i), menuIndex));
                        String mainMenu_Title = mainMenuModelsList.get(i).getMainMenu_Title();
                        String mainMenu_SelectImg_Uri = mainMenuModelsList.get(i).getMainMenu_SelectImg_Uri();
                        String mainMenu_UnSelectImg_Uri = mainMenuModelsList.get(i).getMainMenu_UnSelectImg_Uri();
                        // The common strip shows an icon pair per tab, so each entity carries the
                        // title plus the selected and unselected image URIs. mTitle is not filled
                        // in this theme.
                        mTabEntities.add(new TabEntity(mainMenu_Title, mainMenu_SelectImg_Uri, mainMenu_UnSelectImg_Uri));

                    }
                }

                mainMenuPagerAdapter.notifyDataSetChanged();

                // Tabs are added in the order of the list positions of enabled items, which is not
                // necessarily the key order of mainMenuHashMap.
                commonTabLayout.setTabData(mTabEntities);

                if (mainMenuHashMap.size() == 1) {
                    Log.e("ViewPagerModel", "===Case 1 : mTabEntities====  Size is 1");
                    commonTabLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {

                for (int i = 0; i <= 9; i++) {
                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(),
                                new SubMenuFragment(viewPagerSettingsModel, mainMenuModelsList.get(i), menuIndex));
                        mTitle.put((int) mainMenuModelsList.get(i).getMainMenu_Index(),
                                mainMenuModelsList.get(i).getMainMenu_Title());
                    }
                }
                mainMenuPagerAdapter.notifyDataSetChanged();
                // The segment strip takes plain titles, copied from mTitle in that map's iteration
                // order.
                String[] title = mTitle.values().toArray(new String[mTitle.size()]);
                segmentTabLayout.setTabData(title);
                if (mainMenuHashMap.size() == 1) {
                    segmentTabLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    View view;
    Context context;
    SlidingTabLayout slidingTabLayout;
    CommonTabLayout commonTabLayout;
    SegmentTabLayout segmentTabLayout;
    View divider;
    ViewPager viewPager;
    /**
     * Copied from the settings in onCreateView and read again in addFragments to choose how the
     * maps are filled.
     */
    int menuTheme;
    ArrayList<MainMenuModel> mainMenuModelsList;
    /**
     * Tab entities for the common strip only, rebuilt on each addFragments call in theme 1.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles keyed by menu index. These are filled for the sliding and segment themes and
     * handed to the pager adapter.
     */
    Map<Integer, String> mTitle = new ConcurrentHashMap<>();
    /**
     * Page fragments keyed by menu index, shared with the pager adapter. The tab strip is hidden
     * when its size is 1.
     */
    Map<Integer, Fragment> mainMenuHashMap = new ConcurrentHashMap<>();
    MainMenuPagerAdapter mainMenuPagerAdapter;
    /**
     * Loaded in the constructor from menuIndex. It supplies every colour, theme and indicator
     * flag, and is passed on to each SubMenuFragment.
     */
    ViewPagerSettingsModel viewPagerSettingsModel;
    /**
     * Selects the settings loader in the constructor and the toolbar theme in initActionBar, and
     * is passed on to each SubMenuFragment.
     */
    int menuIndex;

}
