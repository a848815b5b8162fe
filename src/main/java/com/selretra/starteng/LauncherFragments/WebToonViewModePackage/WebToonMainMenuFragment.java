/*
 * Builds one themed top-level menu screen: a collapsing header image with a badge, a sliding tab
 * strip over a ViewPager of sub-menu fragments, and a pull-to-refresh control. The constructor
 * picks a settings model by navigation slot, and onCreateView then inflates the layout, fills the
 * toolbar stub, wires the collapse and refresh listeners, registers the pager and its fragments,
 * and loads the header images. Page-scroll callbacks swap and fade the header image and badge by
 * page position, and record the selected page in mainMenuPosition. The refresh handler reads that
 * position to find which nested content fragment should end the refresh.
 */
package com.selretra.starteng.LauncherFragments.WebToonViewModePackage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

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
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class WebToonMainMenuFragment extends Fragment {

    View view;
    Context context;
    AppBarLayout appBarLayout;

    ViewPagerSettingsModel viewPagerSettingsModel;
    ArrayList<MainMenuModel> mainMenuModelsList;
    MainMenuPagerAdapter mainMenuPagerAdapter;
    ViewPager viewPager;

    /**
     * Tab titles and their fragments, keyed by each menu entry's own index, are handed to
     * MainMenuPagerAdapter by reference, so entries added later in addFragments reach the adapter
     * without re-creating it.
     */
    Map<Integer, String> mTitle = new ConcurrentHashMap<>();
    Map<Integer, Fragment> mainMenuHashMap = new ConcurrentHashMap<>();
    WebToonRefresher webToonRefresher;
    /**
     * Last page reported by onPageSelected; the refresh handler uses it to look up the visible
     * sub-menu fragment.
     */
    int mainMenuPosition = 0;
    SimpleDraweeView mainMenuImageHolder, imageMenu;
    /**
     * Ten header image URIs and ten badge URIs, read by index equal to the pager position.
     */
    List<String> menuImageHolder = new ArrayList<>();
    List<String> menuImageBadge = new ArrayList<>();
    RelativeLayout refreshLayout;
    SlidingTabLayout slidingTabLayout;

    int menuTheme, menuIndex;

    /**
     * menuIndex selects one of six stored settings sets (0–5); any other value leaves
     * viewPagerSettingsModel null, and onCreateView reads it straight away.
     */
    public WebToonMainMenuFragment(ArrayList<MainMenuModel> mainMenuModelsList, int menuIndex, AppCompatActivity mActivity) {
        this.mainMenuModelsList = mainMenuModelsList;
        this.menuIndex = menuIndex;

        switch (menuIndex) {
            case 0:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_1(mActivity);
                break;

            case 1:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_2(mActivity);
                break;

            case 2:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_3(mActivity);
                break;

            case 3:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_4(mActivity);
                break;

            case 4:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_5(mActivity);
                break;

            case 5:
                viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_6(mActivity);
                break;
        }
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
        // The view is inflated before anything else because every init method below looks its
        // widgets up in it.
        view = inflater.inflate(R.layout.webtoon_showcase, container, false);

        // Toolbar setup comes first, as it only needs the inflated view and the menu index.
        initActionBar();

        slidingTabLayout = view.findViewById(R.id.slidingtabs);
        imageMenu = view.findViewById(R.id.imageMenu);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        mainMenuImageHolder = view.findViewById(R.id.mainMenuImageHolder);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        webToonRefresher = view.findViewById(R.id.webToonRefresher);

        menuTheme = (int) viewPagerSettingsModel.getMainMenu_Theme();
        Log.e("ViewPagerModel", "ViewPagerModel : " + menuTheme);

        initPullInterface();

        // initViewPager must run before initViewPagerTheme, which calls addFragments and that uses
        // the adapter and pager created here.
        initViewPager();
        initViewPagerTheme();
        // The image lists are filled after the pager listener is attached; that listener only
        // reads them once the user scrolls.
        setWebToonImages();

        return view;
    }

    private void setWebToonImages() {

        // Lists are filled in order, so entry n serves page position n.
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_1());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_2());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_3());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_4());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_5());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_6());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_7());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_8());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_9());
        menuImageHolder.add(viewPagerSettingsModel.getMainMenuImageHolder_10());

        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_1());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_2());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_3());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_4());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_5());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_6());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_7());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_8());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_9());
        menuImageBadge.add(viewPagerSettingsModel.getMainMenuImageBadgeHolder_10());

        // Init ImageMenu && ImageHolder
        mainMenuImageHolder.setImageURI(menuImageHolder.get(0));
        imageMenu.setImageURI(menuImageBadge.get(0));
    }

    private void initPullInterface() {

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 (expanded) down to minus the scroll range, so the
                // header fades with the collapse; e.g. range 200 and offset -50 give 150 / 200 =
                // 0.75 alpha.
                mainMenuImageHolder.setAlpha((float) ((appBarLayout.getTotalScrollRange() + verticalOffset) / (double) appBarLayout.getTotalScrollRange()));

                // Pull-to-refresh is allowed only while the app bar is fully expanded, so a
                // downward drag inside a collapsed bar expands it instead of refreshing.
                if (verticalOffset == 0) {
                    webToonRefresher.setEnabled(true);
                } else {
                    webToonRefresher.setEnabled(false);
                }
            }
        });

        webToonRefresher.setOnRefreshListener(new WebToonRefresher.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewPager.setVisibility(View.INVISIBLE);
                mainMenuImageHolder.setVisibility(View.INVISIBLE);
                imageMenu.setVisibility(View.INVISIBLE);

                // Blocks a second pull while this refresh is in progress.
                webToonRefresher.setEnabled(false);

                // After 500 ms the hidden views come back and the refresh is handed to whichever
                // content fragment is visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setVisibility(View.VISIBLE);
                        mainMenuImageHolder.setVisibility(View.VISIBLE);
                        imageMenu.setVisibility(View.VISIBLE);

                        WebToonSubMenuFragment subMenuFragment = (WebToonSubMenuFragment) mainMenuHashMap.get(mainMenuPosition);
                        if (subMenuFragment != null) {

                            // Two lookups find the visible page: mainMenuPosition selects the
                            // sub-menu fragment, then the static
                            // WebToonSubMenuFragment.subFragmentPosition selects its current
                            // child.
                            String fragmentClasName = subMenuFragment.subMenuHashMap.get(WebToonSubMenuFragment.subFragmentPosition).getClass().getSimpleName();

                            if (fragmentClasName.equals("WebToonModeContent")) {
                                WebToonModeContent webToonModeContent = (WebToonModeContent) subMenuFragment.subMenuHashMap.get(WebToonSubMenuFragment.subFragmentPosition);
                                if (webToonModeContent != null) {
                                    // A WebToonModeContent child gets the refresher and ends it
                                    // itself; any other child type stops the spinner right away.
                                    webToonModeContent.setRefreshInterface(webToonRefresher);
                                }
                            } else {
                                webToonRefresher.setRefreshing(false);
                            }
                        }
                    }
                }, 500);
            }
        });

    }

    private void initViewPager() {

        viewPager = view.findViewById(R.id.viewpager);

        // Pages are taken from the shared maps, which are still empty here; addFragments fills
        // them and calls notifyDataSetChanged.
        mainMenuPagerAdapter = new MainMenuPagerAdapter(getChildFragmentManager(), mainMenuHashMap, mTitle);

        viewPager.setAdapter(mainMenuPagerAdapter);
        // Keeps up to ten pages on each side alive, so all ten possible menu tabs stay in memory.
        viewPager.setOffscreenPageLimit(10);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int viewPagerState;
            private static final float thresholdOffset = 0.5f;
            private boolean scrollStarted;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // State 1 is dragging: the header fades out toward the midpoint of the swipe and
                // fades back in with the next page's image after it.
                if (viewPagerState == 1) {

                    if (thresholdOffset > positionOffset) {
                        // Alpha falls linearly to 0 at the midpoint; e.g. offset 0.25 gives 1 -
                        // 0.5 = 0.5.
                        mainMenuImageHolder.setAlpha(1 - (positionOffset * 2));
                        imageMenu.setAlpha(1 - (positionOffset * 2));

                        if (positionOffset > 0.5) {
                        } else {
                            // Before the midpoint the image is always the one for the current
                            // position, including position 0.
                            if (position == 0) {
                                mainMenuImageHolder.setImageURI(menuImageHolder.get(0));
                                imageMenu.setImageURI(menuImageBadge.get(0));
                            } else {
                                mainMenuImageHolder.setImageURI(menuImageHolder.get(position));
                                imageMenu.setImageURI(menuImageBadge.get(position));
                            }
                        }
                    } else {
                        if (position != 0) {
                            mainMenuImageHolder.setImageURI(menuImageHolder.get(position + 1));
                            imageMenu.setImageURI(menuImageBadge.get(position + 1));
                        }

                        // After the midpoint alpha climbs back up; e.g. offset 0.75 gives 1.5 - 1
                        // = 0.5.
                        mainMenuImageHolder.setAlpha((positionOffset * 2) - 1);
                        imageMenu.setAlpha((positionOffset * 2) - 1);

                        if (positionOffset < 0.5) {
                        } else {
                            // Past the midpoint the header shows the next page's images (position
                            // + 1).
                            mainMenuImageHolder.setImageURI(menuImageHolder.get(position + 1));
                            imageMenu.setImageURI(menuImageBadge.get(position + 1));
                        }
                    }

                } else if (viewPagerState == 2) {

                    if (thresholdOffset > positionOffset) {
                        mainMenuImageHolder.animate().setDuration(20).alpha(1).start();
                        imageMenu.animate().setDuration(20).alpha(1).start();
                        mainMenuImageHolder.setImageURI(menuImageHolder.get(position));
                        imageMenu.setImageURI(menuImageBadge.get(position));
                    } else {
                        mainMenuImageHolder.animate().setDuration(20).alpha(1).start();
                        imageMenu.animate().setDuration(20).alpha(1).start();
                        mainMenuImageHolder.setImageURI(menuImageHolder.get(position + 1));
                        imageMenu.setImageURI(menuImageBadge.get(position + 1));
                    }

                }
            }

            @Override
            public void onPageSelected(int positon) {
                // Saved so the refresh handler targets the page now showing.
                mainMenuPosition = positon;
                // Images are made invisible before the swap; the settling branch of onPageScrolled
                // fades them back in.
                mainMenuImageHolder.setAlpha(0);
                imageMenu.setAlpha(0);
                mainMenuImageHolder.setImageURI(menuImageHolder.get(positon));
                imageMenu.setImageURI(menuImageBadge.get(positon));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //IDLE -> 0, DRAGGING -> 1, SETTLING -> 2;
                viewPagerState = state;
                if (!scrollStarted && state == 1) {
                    scrollStarted = true;
                } else {
                    scrollStarted = false;
                }
            }
        });
    }

    private void initActionBar() {

        ViewStub viewStub = view.findViewById(R.id.viewStub);
        // Toolbar theme values 1 to 3 each inflate a different layout into the stub; any other
        // value leaves the stub uninflated and skips InitActionBarTheme.
        ActionBarModel actionBarModel = ActionBarCommands.FetchActionBarThemes(getActivity(), menuIndex);

        int toolBarTheme = (int) actionBarModel.getToolBarTheme();
        switch (toolBarTheme) {
            case 1:
                viewStub.setLayoutResource(R.layout.toolbar_theme_1);
                viewStub.inflate();
                // getActivity() returns null when the fragment is not attached, so the theme is
                // applied only while an activity is present.
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;

            case 2:
                viewStub.setLayoutResource(R.layout.toolbar_theme_2);
                viewStub.inflate();
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;

            case 3:
                viewStub.setLayoutResource(R.layout.toolbar_theme_3);
                viewStub.inflate();
                if (getActivity() != null) {
                    ActionBarCommands.InitActionBarTheme(getActivity(), actionBarModel, view);
                }
                break;
        }
    }

    private void initViewPagerTheme() {

        String mainMenu_Background_Color = viewPagerSettingsModel.getMainMenu_Background_Color();
        String mainMenu_SelectText_Color = viewPagerSettingsModel.getMainMenu_SelectText_Color();
        String mainMenu_UnSelectText_Color = viewPagerSettingsModel.getMainMenu_UnSelectText_Color();

        slidingTabLayout.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // stored colours must be valid colour strings.
        slidingTabLayout.setBackgroundColor(Color.parseColor(mainMenu_Background_Color));
        slidingTabLayout.setTextSelectColor(Color.parseColor(mainMenu_SelectText_Color));
        slidingTabLayout.setTextUnselectColor(Color.parseColor(mainMenu_UnSelectText_Color));
        slidingTabLayout.setIndicatorGravity(Gravity.BOTTOM);
        slidingTabLayout.setTabSpaceEqual(true);
        // Alpha 00 makes the tab indicator fully transparent, so no underline shows.
        slidingTabLayout.setIndicatorColor(Color.parseColor("#00000000"));

        addFragments();
    }

    private void addFragments() {

        // Reads exactly ten entries, so mainMenuModelsList must hold at least ten; a shorter list
        // throws IndexOutOfBoundsException.
        for (int i = 0; i <= 9; i++) {
            if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                // Enabled entries are keyed by their own MainMenu_Index, not the loop counter, so
                // two entries with the same index leave only the later one.
                mTitle.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), mainMenuModelsList.get(i).getMainMenu_Title());
                mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), new WebToonSubMenuFragment(viewPagerSettingsModel, mainMenuModelsList.get(i)));
            }
        }

        // The adapter is notified before the tab strip is bound, so the strip builds its tabs from
        // the filled maps.
        mainMenuPagerAdapter.notifyDataSetChanged();
        slidingTabLayout.setViewPager(viewPager);

        // With a single enabled menu the tab strip is removed, and only that page is shown.
        if (mainMenuHashMap.size() == 1) {
            slidingTabLayout.setVisibility(View.GONE);
        }
    }

}
