/*
 * Builds one bottom-navigation page of the launcher: a themed toolbar, a row of widgets loaded
 * from a Firestore collection, and a tabbed ViewPager of sub-menu pages. The constructor picks the
 * pager settings and collection name for the given nav position. onCreateView then inflates the
 * layout, fills the toolbar stub, wires the pager, styles one of three tab strips and starts the
 * widget query. The chosen tab strip and the pager adapter share the title and fragment maps that
 * addFragments fills from the menu models. Widget documents arrive asynchronously into the list
 * given to the recycler adapter, and the adapter is told to refresh on the main thread.
 */
package com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.PagerAdapters.MainMenuPagerAdapter;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ActionBarCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.TabEntity;
import com.selretra.starteng.WidgetPackage.MainWidget_RecyclerAdapter;
import com.selretra.starteng.WidgetPackage.WidgetModel;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class WidgetContentCase_MainFragment extends Fragment {
    Context context;
    //WidgetCase
    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
    /**
     * Handed to the recycler adapter in initWidgetHeaderView; the Firestore callback clears and
     * refills this list before asking that adapter to refresh.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    MainWidget_RecyclerAdapter mainWidget_recyclerAdapter ;
    /**
     * Firestore collection holding the widget documents for this nav position; set in the
     * constructor, and an empty value skips the query.
     */
    String collectionName;
    //ViewPager
    SlidingTabLayout slidingTabLayout;
    CommonTabLayout commonTabLayout;
    SegmentTabLayout segmentTabLayout;
    RecyclerView widgetCase;
    View barHeader,view;
    /**
     * menuTheme picks the tab strip (0 sliding, 1 common, 2 segment, as switched on in
     * initViewPagerTheme and addFragments); menuIndex is the constructor's nav position, passed on
     * to the action bar lookup and to each sub-menu fragment.
     */
    int menuTheme, menuIndex;
    ViewPagerSettingsModel viewPagerSettingsModel;
    ArrayList<MainMenuModel> mainMenuModelsList;
    /**
     * Icon-and-title entries for the common tab strip, rebuilt on each addFragments call with menu
     * theme 1.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    /**
     * Page titles and page fragments are keyed by each menu model's own index, not by its list
     * position. Both maps go to the pager adapter while still empty and are filled afterwards.
     * ConcurrentHashMap rejects null values, so a null title or fragment throws on put.
     */
    Map<Integer, String> mTitle = new ConcurrentHashMap<Integer, String>();
    Map<Integer, Fragment> mainMenuHashMap = new ConcurrentHashMap<Integer, Fragment>();
    MainMenuPagerAdapter mainMenuPagerAdapter;
    ViewPager viewPager;

    /**
     * Positions 0 to 5 each read their own saved pager settings and the matching collection name
     * from the bottom-nav theme, and any other position leaves both fields null. For example,
     * Position 2 loads the NAV_3 settings and the Nav3 collection name.
     */
    public WidgetContentCase_MainFragment(ArrayList<MainMenuModel> mainMenuModelsList, int Position, AppCompatActivity launcherView) {
        this.mainMenuModelsList = mainMenuModelsList;
        this.menuIndex = Position;
        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(launcherView);
        switch (Position) {
            case 0:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_1(launcherView);
                this.collectionName = bottomNavModel.getNav1_FWV_CollectionName();
                break;
            case 1:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_2(launcherView);
                this.collectionName = bottomNavModel.getNav2_FWV_CollectionName();
                break;
            case 2:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_3(launcherView);
                this.collectionName = bottomNavModel.getNav3_FWV_CollectionName();
                break;
            case 3:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_4(launcherView);
                this.collectionName = bottomNavModel.getNav4_FWV_CollectionName();
                break;
            case 4:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_5(launcherView);
                this.collectionName = bottomNavModel.getNav5_FWV_CollectionName();
                break;
            case 5:
                this.viewPagerSettingsModel = AppJson.loadViewPagerSettings_NAV_6(launcherView);
                this.collectionName = bottomNavModel.getNav6_FWV_CollectionName();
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
        // The view must exist before initActionBar, which looks up the stub inside it.
        view = inflater.inflate(R.layout.widgetcase_main, container, false);

        initActionBar();

        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.tabs);
        commonTabLayout = (CommonTabLayout) view.findViewById(R.id.tabs2);
        segmentTabLayout = (SegmentTabLayout) view.findViewById(R.id.tabs3);
        widgetCase = (RecyclerView) view.findViewById(R.id.widgetCase);
        barHeader = view.findViewById(R.id.barHeader);

        // Read here because initViewPagerTheme and addFragments both switch on it.
        menuTheme = (int) viewPagerSettingsModel.getMainMenu_Theme();

        // The pager and its adapter come first because initViewPagerTheme ends in addFragments,
        // which notifies the adapter and binds the tab strips to this pager.
        initViewPager();
        initViewPagerTheme();
        // Runs last; the widget query does not depend on the tab setup.
        initWidgetHeaderView();
        return view;
    }



    private void initWidgetHeaderView(){
        // Vertical scrolling is turned off for this list, so its rows cannot be scrolled
        // vertically by touch.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The adapter starts with an empty list; rows appear only after the Firestore callback
        // fills it.
        mainWidget_recyclerAdapter = new MainWidget_RecyclerAdapter(getActivity(),widgetModelList);
        widgetCase.setHasFixedSize(true);
        widgetCase.setLayoutManager(layoutManager);
        widgetCase.setAdapter(mainWidget_recyclerAdapter);

        // The query is started from a separate thread; get() returns at once and the results
        // arrive later through the success listener.
        new Thread(new QueryWidgetsFromFireStore()).start();
    }

    private class QueryWidgetsFromFireStore implements Runnable{

        @Override
        public void run() {
            // An empty collection name means no query at all, so the widget list stays empty.
            if (!collectionName.isEmpty()){
                // Documents are fetched once and sorted by their widgetIndex field, lowest first;
                // there is no failure listener, so a failed fetch leaves the list as it was.
                firebaseFirestore.collection(collectionName).orderBy("widgetIndex", Query.Direction.ASCENDING).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // A null or empty result leaves the list unchanged. Documents that map to
                        // null are skipped. The rest replace the list's contents in ascending
                        // widgetIndex order.
                        if (queryDocumentSnapshots != null){
                            if (!queryDocumentSnapshots.isEmpty()){
                                widgetModelList.clear();
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {
                                    WidgetModel widgetModel = documentSnapshot.toObject(WidgetModel.class);
                                    if (widgetModel != null) widgetModelList.add(widgetModel);
                                }
                                // Posting through a main-looper Handler makes the refresh run on
                                // the UI thread, whichever thread delivered the callback.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainWidget_recyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    private void initViewPager(){
        viewPager =  view.findViewById(R.id.viewpager);
        // The adapter gets the two maps while they are still empty; addFragments fills them and
        // then calls notifyDataSetChanged.
        mainMenuPagerAdapter =  new MainMenuPagerAdapter(getChildFragmentManager() , mainMenuHashMap, mTitle);
        viewPager.setAdapter(mainMenuPagerAdapter);
        // addFragments creates at most ten pages (list positions 0 to 9), so a limit of ten keeps
        // every page alive rather than recreating sub-menu fragments while swiping.
        viewPager.setOffscreenPageLimit(10);

    }

    private void initActionBar() {
        ViewStub stub = (ViewStub) view.findViewById(R.id.viewStub);
        // The toolbar theme is looked up per nav position. Themes 1, 2 and 3 each pick a toolbar
        // layout; any other value leaves the stub uninflated and the action bar unstyled.
        ActionBarModel actionBarModel = ActionBarCommands.FetchActionBarThemes(getActivity(),menuIndex);
        int BarTheme = (int) actionBarModel.getToolBarTheme();

        switch (BarTheme) {
            case 1:
                stub.setLayoutResource(R.layout.toolbar_theme_1);
                // Inflating before InitActionBarTheme puts the toolbar views inside view, which
                // that call receives. A ViewStub can be inflated only once, so this runs once per
                // created view.
                stub.inflate();
                if (getActivity() != null){
                    ActionBarCommands.InitActionBarTheme(getActivity(),actionBarModel,view);
                }
                break;
            case 2:
                stub.setLayoutResource(R.layout.toolbar_theme_2);
                stub.inflate();
                if (getActivity() != null){
                    ActionBarCommands.InitActionBarTheme(getActivity(),actionBarModel,view);
                }
                break;
            case 3:
                stub.setLayoutResource(R.layout.toolbar_theme_3);
                stub.inflate();
                if (getActivity() != null){
                    ActionBarCommands.InitActionBarTheme(getActivity(),actionBarModel,view);
                }
                break;

        }

    }

    private void initViewPagerTheme() {
        // These colour strings go through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse, such as an empty string.
        String BGColor = viewPagerSettingsModel.getMainMenu_Background_Color();
        String SelectTextColor = viewPagerSettingsModel.getMainMenu_SelectText_Color();
        String UnSelectTextColor = viewPagerSettingsModel.getMainMenu_UnSelectText_Color();
        String IndicatorColor = viewPagerSettingsModel.getMainMenu_indicator_Color();
        int IndicatorTheme = (int) viewPagerSettingsModel.getMainMenu_indicator_Theme();
        boolean CommonIndicatorOn = viewPagerSettingsModel.isCommon_mainMenu_indicator_anim();
        boolean CommonIndicatorBounce = viewPagerSettingsModel.isCommon_mainMenu_indicator_bounce();
        boolean SegmentIndicatorOn = viewPagerSettingsModel.isSegment_mainMenu_indicator_anim();
        boolean SegmentIndicatorBounce = viewPagerSettingsModel.isSegment_mainMenu_indicator_bounce();



        // Only the strip for the chosen theme is shown. For a theme other than 0, 1 or 2, nothing
        // is styled and addFragments is never called, so the pager stays empty.
        switch (menuTheme) {


            case 0:
                slidingTabLayout.setVisibility(View.VISIBLE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.GONE);

                slidingTabLayout.setBackgroundColor(Color.parseColor(BGColor));
                slidingTabLayout.setTextSelectColor(Color.parseColor(SelectTextColor));
                slidingTabLayout.setTextUnselectColor(Color.parseColor(UnSelectTextColor));

                // Indicator sits below the tab text
                slidingTabLayout.setIndicatorGravity(Gravity.BOTTOM);
                // Equal spacing gives every tab the same share of the strip's width.
                slidingTabLayout.setTabSpaceEqual(true);
                slidingTabLayout.setIndicatorColor(Color.parseColor(IndicatorColor));



                // Indicator styles: 0 = normal, 1 = triangle, 2 = block
                switch (IndicatorTheme) {

                    // IndicatorTheme values 0 to 2 all use style 0 and differ only in size and
                    // margins. Value 3 uses style 1, and 4 and 5 use style 2 with corner radius 0
                    // and 7. Any other value keeps the strip's existing indicator.
                    case 0:
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorWidth(17);
                        slidingTabLayout.setIndicatorHeight(7);
                        slidingTabLayout.setIndicatorMargin(5, 0,5,5);
                        break;
                    case 1:
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(25, 0, 25, 0);
                        break;
                    case 2:
                        slidingTabLayout.setIndicatorStyle(0);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorHeight(3);
                        slidingTabLayout.setIndicatorMargin(7, 0, 7, 0);
                        break;
                    case 3:
                        slidingTabLayout.setIndicatorStyle(1);
                        slidingTabLayout.setIndicatorCornerRadius(5);
                        slidingTabLayout.setIndicatorWidth(10);
                        slidingTabLayout.setIndicatorHeight(8);
                        slidingTabLayout.setIndicatorMargin(5, 0, 5, 6);
                        break;
                    case 4:
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(0);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5, 7, 5, 0);
                        break;
                    case 5:
                        slidingTabLayout.setIndicatorStyle(2);
                        slidingTabLayout.setIndicatorCornerRadius(7);
                        slidingTabLayout.setIndicatorHeight(35);
                        slidingTabLayout.setIndicatorMargin(5, 7, 5, 0);
                        break;

                }

                // The sliding strip is bound to the pager inside addFragments, so it needs no
                // listeners here.
                addFragments();
                break;

            case 1:

                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.VISIBLE);
                segmentTabLayout.setVisibility(View.GONE);

                commonTabLayout.setIndicatorAnimEnable(CommonIndicatorOn);
                commonTabLayout.setIndicatorBounceEnable(CommonIndicatorBounce);
                commonTabLayout.setIndicatorStyle(0);
                commonTabLayout.setBackgroundColor(Color.parseColor(BGColor));
                commonTabLayout.setTextSelectColor(Color.parseColor(SelectTextColor));
                commonTabLayout.setTextUnselectColor(Color.parseColor(UnSelectTextColor));
                commonTabLayout.setTabSpaceEqual(true);


                // The common strip is not bound to the pager, so two listeners keep them in step:
                // a tab tap moves the pager, and a page change moves the selected tab.
                commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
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
                        commonTabLayout.setCurrentTab(position);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                addFragments();
                break;
            case 2:
                slidingTabLayout.setVisibility(View.GONE);
                commonTabLayout.setVisibility(View.GONE);
                segmentTabLayout.setVisibility(View.VISIBLE);

                segmentTabLayout.setBackgroundColor(Color.parseColor(BGColor));
                segmentTabLayout.setTextSelectColor(Color.parseColor(SelectTextColor));
                segmentTabLayout.setTextUnselectColor(Color.parseColor(UnSelectTextColor));
                segmentTabLayout.setIndicatorAnimEnable(SegmentIndicatorOn);
                segmentTabLayout.setIndicatorBounceEnable(SegmentIndicatorBounce);
                segmentTabLayout.setIndicatorColor(Color.parseColor(IndicatorColor));
                segmentTabLayout.setTabSpaceEqual(true);
                segmentTabLayout.setIndicatorMargin(5,5,5,5);
                // Same two-way link as the common strip: tapping a segment sets the pager page,
                // and a page change sets the selected segment.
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

    /**
     * Each case walks list positions 0 to 9 and adds a SubMenuFragment for every enabled menu
     * model, keyed by that model's getMainMenu_Index value. The list therefore needs at least ten
     * entries, or get throws IndexOutOfBoundsException. If two enabled models share an index, only
     * the later one stays in the maps.
     */
    private void addFragments(){
        Log.e("ViewPagerModel","addFragments with Theme : "+menuTheme);
        switch (menuTheme) {
            case 0:

                for (int i = 0; i <= 9; i++) {
                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        mTitle.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), mainMenuModelsList.get(i).getMainMenu_Title());
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), new SubMenuFragment(viewPagerSettingsModel,mainMenuModelsList.get(i),menuIndex));

                    }
                }

                // Notifying before setViewPager lets the sliding strip build its tabs from the
                // already filled adapter.
                mainMenuPagerAdapter.notifyDataSetChanged();
                slidingTabLayout.setViewPager(viewPager);

                // With exactly one enabled page, the tab bar and header are hidden; with two or
                // more they stay, and with none they also stay. For example, if only list position
                // 4 is enabled and its index is 0, the map has size 1 and both views go GONE.
                if (mainMenuHashMap.size() == 1){
                    barHeader.setVisibility(View.GONE);
                    slidingTabLayout.setVisibility(View.GONE);
                }

                break;
            case 1:
                Log.e("ViewPagerModel","===Case 1 : mTabEntities====");
                // Cleared first because entries are appended, so a repeated call would otherwise
                // repeat every tab.
                mTabEntities.clear();
                for (int i = 0; i <= 9; i++) {

                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        Log.e("ViewPagerModel","index : "+i);
                        Log.e("ViewPagerModel","boolean : "+mainMenuModelsList.get(i).isEnable_mainMenu());
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), new SubMenuFragment(viewPagerSettingsModel,mainMenuModelsList.get(i),menuIndex));
                        String title = mainMenuModelsList.get(i).getMainMenu_Title();
                        String selectIcon = mainMenuModelsList.get(i).getMainMenu_SelectImg_Uri();
                        String unSelectIcon = mainMenuModelsList.get(i).getMainMenu_UnSelectImg_Uri();
                        // Tabs are appended in list order. This case leaves mTitle untouched,
                        // since the common strip shows these entities instead of pager titles.
                        mTabEntities.add(new TabEntity(title,selectIcon,unSelectIcon));

                    }

                }
                mainMenuPagerAdapter.notifyDataSetChanged();
                // setTabData builds one tab per entity, so a tab's position is its rank among the
                // enabled entries.
                commonTabLayout.setTabData(mTabEntities);

                if (mainMenuHashMap.size() == 1){
                    Log.e("ViewPagerModel","===Case 1 : mTabEntities====  Size is 1");
                    commonTabLayout.setVisibility(View.GONE);
                    barHeader.setVisibility(View.GONE);
                }

                break;
            case 2:

                for (int i = 0; i <= 9; i++) {
                    if (mainMenuModelsList.get(i).isEnable_mainMenu()) {
                        mainMenuHashMap.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), new SubMenuFragment(viewPagerSettingsModel,mainMenuModelsList.get(i),menuIndex));
                        mTitle.put((int) mainMenuModelsList.get(i).getMainMenu_Index(), mainMenuModelsList.get(i).getMainMenu_Title());
                    }
                }
                mainMenuPagerAdapter.notifyDataSetChanged();
                // The segment titles are the values of mTitle copied into an array sized to the
                // map, so the tab order follows the map's value iteration order.
                String[] titles = mTitle.values().toArray(new String[mTitle.size()]);
                segmentTabLayout.setTabData(titles);

                // Same single-page rule as the other two themes: exactly one page hides the strip
                // and the header.
                if (mainMenuHashMap.size() == 1){
                    segmentTabLayout.setVisibility(View.GONE);
                    barHeader.setVisibility(View.GONE);
                }

                break;
        }

    }
}
