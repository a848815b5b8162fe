/*
 * Checks how the main frame builds and routes its screens: the page class each tab gets for its
 * showCase type, what the bottom bar and action-bar icons do, back-press handling and the
 * right-hand slide-menu drawer. Each test starts from the shipped settings document and overrides
 * fields with settings(), change() or put(). It then launches the splash, which starts the main
 * frame, and inspects pager pages through their FragmentPagerAdapter tags. Tests that care only
 * about tab 1 first point tabs 2 to 6 at the 404 page, so those pages do not load other data.
 * Widget queries deliver off the main thread, so those tests poll the adapter.
 */
package com.selretra.starteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.selretra.starteng.IntentActivities.AnnouncementActivity;
import com.selretra.starteng.LaunchActivity.SplashActivity;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentFullWidgetView;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentWebView;
import com.selretra.starteng.LauncherFragments.SliderFragments.AnnouncementFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.BookMarkFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.SliderFragments.ContentChoiceFragment;
import com.selretra.starteng.LauncherFragments.SliderFragments.HistoryFragment_SliderVariant;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.Fragment404;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.MainMenuFragment;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.WidgetContentCase_MainFragment;
import com.selretra.starteng.LauncherFragments.WebToonViewModePackage.WebToonMainMenuFragment;
import com.selretra.starteng.MainFrameControl.FragmentContainerActivity;
import com.selretra.starteng.MainFrameControl.MainFrameActivity;
import com.selretra.starteng.MainFrameControl.WebViewInsideAppActivity;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.TargetActivities.TargetFragments.Search;
import com.selretra.starteng.TargetActivities.TargetFragments.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Main frame: tab pages by showCase type, bottom-bar routing, action bars and the slide-menu drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test begins from freshly loaded stores and the shipped settings, with the API
        // domain set to a local address; later overrides happen before startMainFrame() so the
        // splash imports them.
        TestSupport.resetStores();
        TestSupport.load("stubs/data/firestore/settings.json");
        change("AppSettings/MainSettings", "apiDomainURL", "http://127.0.0.1:9/");
    }

    /**
     * Takes alternating field names and values, e.g. ("a", 1L, "b", true) gives {a=1, b=true}. An
     * odd count throws ArrayIndexOutOfBoundsException, and a non-String name throws
     * ClassCastException. Firestore update() merges the fields into the existing document and
     * leaves its other fields as they are.
     */
    private static void change(String doc, Object... fieldsAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) m.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        FirebaseFirestore.getInstance().document(doc).update(m);
    }

    /**
     * Same pairing as change(), but Firestore set() replaces the whole document, so it can create
     * documents such as widget entries that are not in the loaded data.
     */
    private static void put(String doc, Object... fieldsAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) m.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        FirebaseFirestore.getInstance().document(doc).set(m);
    }

    /** Lets the drawer's slide finish: the host draws no frames by itself, and the slide advances on draw. */
    private static boolean drawerOpen(MainFrameActivity main) {
        View decor = main.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, which the decor view has before
        // layout, so each side is at least 1 pixel.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // Three rounds of idling and drawing let the drawer's slide run to its end before its
        // state is read.
        for (int i = 0; i < 3; i++) {
            TestSupport.idle(1);
            decor.draw(canvas);
        }
        return ((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.RIGHT);
    }

    private static void settings(Object... fieldsAndValues) {
        change("AppSettings/MainSettings", fieldsAndValues);
    }

    /** The splash imports the settings (as on a later launch), then the main frame starts as the splash starts it. */
    private MainFrameActivity startMainFrame() {
        // The first-launch flag is written before the splash is built so the splash reads it in
        // its own setup.
        AppJson.changeFirstLaunch(app, 1L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails here if the splash started nothing or started another screen; in that case next
        // would be null or point elsewhere.
        assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());
        MainFrameActivity main = Robolectric.buildActivity(MainFrameActivity.class, next).setup().get();
        TestSupport.idle(1);
        return main;
    }

    /** The page MainFramePagerAdapter made for a tab (FragmentPagerAdapter's tag). */
    private static Fragment page(MainFrameActivity main, int position) {
        // The tag joins the outer pager's id and the page position. findFragmentByTag returns null
        // for a page the adapter has not made yet.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /** Only tab 1 matters; the other tabs get the plain 404 page. */
    private static void otherTabs404() {
        // Tabs are numbered 1 to 6 in the settings keys. Type 9 is a value that
        // otherShowCaseShows404 shows maps to Fragment404.
        for (int n = 2; n <= 6; n++) settings("nav" + n + "_showCaseType", 9L);
    }

    private static int menuPages(Fragment page) {
        // This is the menu pager inside a page (id viewpager), not the outer tab pager
        // (viewPager). Its count is how many main menus the page shows.
        return ((ViewPager) page.getView().findViewById(R.id.viewpager)).getAdapter().getCount();
    }

    private static void onlyMainMenus1And2(String doc) {
        // Enables menus 1 and 2 and disables menu 3, so a menu page built from this document is
        // expected to show 2 pages.
        change(doc, "enable_mainMenu_1", true, "enable_mainMenu_2", true, "enable_mainMenu_3", false);
    }

    @Test
    public void shippedDataShowsBottomBarAndFirstTab() {
        MainFrameActivity main = startMainFrame();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNav).getVisibility());
        // Compares against the first tab's label as written in the shipped settings.
        assertEquals("홈", ((TextView) main.findViewById(R.id.nav1_text)).getText().toString());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(page(main, 0) instanceof NavFragmentFullWidgetView);
        assertTrue(page(main, 0).getView().isShown());
    }

    @Test
    public void anAdRateThatIsNoNumberCountsAsZeroAndTheContentPagesOpen() {
        // Empty strings stand where numbers are expected; the test only needs the main frame to
        // come up and tab 2 to build its menu pager.
        settings("adShowRate", "", "splashAdPercent", "");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 1) instanceof MainMenuFragment);
        assertNotNull(page(main, 1).getView().findViewById(R.id.viewpager));
    }

    @Test
    public void backWithoutBottomBarOrApiDomainGoesToTheFirstPageAndStays() {
        // With the bottom bar off and no API domain, the frame opens on item 2 as configured. The
        // first back press returns to item 0. The second back press, under option 0, neither moves
        // the pager nor finishes the activity.
        settings("useNavigationBar", false, "bottomBarFirstSelected", 2L, "mainFrameBackPressOption", 0L,
                "apiDomainURL", null, "mainFrameShowAd", true, "mainFrameAdShowCaseType", 1L);
        MainFrameActivity main = startMainFrame();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        main.onBackPressed();
        TestSupport.idle(1);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void showCase0ShowsTheWidgetsOfItsCollectionThatHaveAnIndex() {
        otherTabs404();
        settings("nav1_showCaseType", 0L, "nav1_FWV_CollectionName", "W1");
        put("W1/a", "widgetType", 0L, "widgetIndex", 2L);
        put("W1/b", "widgetType", 0L, "widgetIndex", 1L);
        // Entry c has no widgetIndex, so of three documents only a and b should be listed, giving
        // 2.
        put("W1/c", "widgetType", 0L);
        MainFrameActivity main = startMainFrame();
        RecyclerView list = page(main, 0).getView().findViewById(R.id.fullWidgetView_rcv);
        // Polls at most 40 times with 50 ms sleeps, about two seconds, for the query thread to
        // fill the list; the assertion after it fails if the list stays empty.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            TestSupport.idle(0);
        }
        assertTrue(page(main, 0) instanceof NavFragmentFullWidgetView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void showCase1ShowsTheTabWebPage() {
        otherTabs404();
        settings("nav1_showCaseType", 1L, "nav1_webViewUrl", "http://127.0.0.1:9/page");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof NavFragmentWebView);
        WebView web = page(main, 0).getView().findViewById(R.id.navWebView);
        assertEquals("http://127.0.0.1:9/page", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void showCase2ShowsTheEnabledMainMenusOfItsViewPagerDocument() {
        otherTabs404();
        settings("nav1_showCaseType", 2L);
        onlyMainMenus1And2("ViewPagerSettings/ViewPager1");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof MainMenuFragment);
        assertEquals(2, menuPages(page(main, 0)));
    }

    @Test
    public void showCase3PicksTheTargetPageByIntentPath() {
        otherTabs404();
        // Paths "search" and "settings" map to those target pages. Tab 3's path matches neither,
        // which shows the fallback.
        settings("nav1_showCaseType", 3L, "bottomNavIcon_1_intentPath", "search",
                "nav2_showCaseType", 3L, "bottomNavIcon_2_intentPath", "settings",
                "nav3_showCaseType", 3L, "bottomNavIcon_3_intentPath", "unknown");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof Search);
        assertTrue(page(main, 1) instanceof Settings);
        // An unknown path falls through to the WebToon menu of that tab.
        assertTrue(page(main, 2) instanceof WebToonMainMenuFragment);
    }

    @Test
    public void showCase4ShowsTheWebToonMenu() {
        otherTabs404();
        settings("nav1_showCaseType", 4L);
        onlyMainMenus1And2("ViewPagerSettings/ViewPager1");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof WebToonMainMenuFragment);
        assertEquals(2, menuPages(page(main, 0)));
    }

    @Test
    public void showCase5ShowsWidgetHeaderAndMenus() {
        otherTabs404();
        settings("nav1_showCaseType", 5L, "nav1_FWV_CollectionName", "W1");
        onlyMainMenus1And2("ViewPagerSettings/ViewPager1");
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof WidgetContentCase_MainFragment);
        assertEquals(2, menuPages(page(main, 0)));
    }

    @Test
    public void otherShowCaseShows404() {
        otherTabs404();
        settings("nav1_showCaseType", 9L);
        MainFrameActivity main = startMainFrame();
        assertTrue(page(main, 0) instanceof Fragment404);
        TextView code = page(main, 0).getView().findViewById(R.id.errorCode);
        assertTrue(code.getText().toString().contains("MainFrame Pager ERROR"));
    }

    /** The widgets a full-widget page lists, once its query thread has delivered. */
    private static int widgetCount(Fragment page, int expected) {
        RecyclerView list = page.getView().findViewById(R.id.fullWidgetView_rcv);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() != expected; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            TestSupport.idle(0);
        }
        return list.getAdapter().getItemCount();
    }

    @Test
    public void containerPagesAreBuiltAgainOnRecreateAndListTheirWidgetsOnce() {
        startMainFrame();
        // navShowCase and menuIndex tell the container which page to host. recreate() checks that
        // the hosted page is built again after the activity is destroyed and re-made.
        Intent menus = new Intent(app, FragmentContainerActivity.class).putExtra("navShowCase", 2).putExtra("menuIndex", 1);
        FragmentContainerActivity menuHost = Robolectric.buildActivity(FragmentContainerActivity.class, menus).setup().recreate().get();
        TestSupport.idle(1);
        assertTrue(menuHost.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainMenuFragment);

        put("W1/a", "widgetType", 0L, "widgetIndex", 1L);
        Intent widgets = new Intent(app, FragmentContainerActivity.class).putExtra("navShowCase", 0).putExtra("nav_FWV_collectionName", "W1");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, widgets).setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // widgetCount waits until the list reaches the expected size or times out, then returns
        // the actual size.
        assertEquals(1, widgetCount(page, 1));
        // The page's view is made again, as when it comes back from the back stack.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // Passing 2 makes widgetCount wait its full time for a duplicate row. A result of 1 shows
        // that rebuilding the view did not list the same widget a second time.
        assertEquals(1, widgetCount(page, 2));
    }

    @Test
    public void bottomBarRoutesByActionTarget() {
        // Action target 0 switches the pager to that tab. Target 1 opens the tab in a new
        // activity: the web screen for showCase 1 and the fragment container for showCase 4.
        // Target 2 opens the drawer.
        settings("nav2_actionTarget", 0L,
                "nav3_actionTarget", 1L, "nav3_showCaseType", 1L, "nav3_webViewUrl", "http://127.0.0.1:9/web",
                "nav4_actionTarget", 1L, "nav4_showCaseType", 4L,
                "nav5_actionTarget", 2L);
        MainFrameActivity main = startMainFrame();
        ViewPager pager = main.findViewById(R.id.viewPager);

        main.findViewById(R.id.nav2).performClick();
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.nav3).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewInsideAppActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/web", web.getStringExtra("webURL"));

        main.findViewById(R.id.nav4).performClick();
        Intent container = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), container.getComponent().getClassName());
        assertEquals(4, container.getIntExtra("navShowCase", -1));
        // menuIndex is the tab's position: nav4 is tab 4, giving index 3. The pager stays on item
        // 1 from the nav2 click because opening an activity does not switch tabs.
        assertEquals(3, container.getIntExtra("menuIndex", -1));
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.nav5).performClick();
        assertTrue(drawerOpen(main));
    }

    @Test
    public void actionBarIsThemedAndItsIconsRoute() {
        otherTabs404();
        settings("nav_1_toolBarTheme", 2L, "toolBarBackGroundColor_nav1", "#123456",
                "useIconImage_1_nav1", true, "iconImage_1_intentPath_nav1", "drawer",
                "useIconImage_2_nav1", true, "iconImage_2_intentPath_nav1", "webView",
                "actionBar_webViewURL_2_nav1", "http://127.0.0.1:9/bar",
                "useIconImage_3_nav1", true, "iconImage_3_intentPath_nav1", "announcement",
                "useIconImage_4_nav1", false,
                "nav2_showCaseType", 2L, "nav_2_toolBarTheme", 0L);
        MainFrameActivity main = startMainFrame();
        View bar = page(main, 0).getView();
        // The colour string "#123456" has no alpha part, so the parsed colour is fully opaque:
        // 0xFF123456.
        assertEquals(0xFF123456, ((ColorDrawable) bar.findViewById(R.id.toolBarLayout).getBackground()).getColor());
        // Icon 4 is turned off in the settings, so it is hidden outright (GONE) rather than made
        // invisible.
        assertEquals(View.GONE, bar.findViewById(R.id.toolBarIcon_4).getVisibility());

        bar.findViewById(R.id.toolBarIcon_2).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewInsideAppActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/bar", web.getStringExtra("webURL"));
        bar.findViewById(R.id.toolBarIcon_3).performClick();
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bar.findViewById(R.id.toolBarIcon_1).performClick();
        assertTrue(drawerOpen(main));

        // Theme 0: tab 2 has no action bar.
        assertNull(page(main, 1).getView().findViewById(R.id.toolBarLayout));
    }

    @Test
    public void drawerRowsShowTheirPagesAndSubMenusRoute() {
        otherTabs404();
        settings("slideMenu_MainMenuText_2", "Notices",
                "slideMenu_SubMenuIntentPath_2", "announcement");
        MainFrameActivity main = startMainFrame();
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(Gravity.RIGHT);
        assertTrue(drawerOpen(main));
        ViewPager slides = main.findViewById(R.id.slideMenuViewPager);
        assertEquals("Notices", ((TextView) main.findViewById(R.id.menuItem2_text)).getText().toString());

        // Index 0 of both arrays is a placeholder so that row m lines up with drawer page m; the
        // loop starts at 1.
        Class<?>[] expected = {null, AnnouncementFragment_SliderVariant.class, BookMarkFragment_SliderVariant.class,
                HistoryFragment_SliderVariant.class};
        int[] rows = {0, R.id.mainMenu_2, R.id.mainMenu_3, R.id.mainMenu_4};
        for (int m = 1; m <= 3; m++) {
            main.findViewById(rows[m]).performClick();
            TestSupport.idle(1);
            // Each drawer row moves the slide pager to its own position, and the matching slider
            // fragment must then be resumed with a view.
            assertEquals(m, slides.getCurrentItem());
            assertNotNull(shown(main, expected[m]));
        }

        // The sub-menu row of menu 2 follows its intent path "announcement" and opens that
        // activity.
        main.findViewById(R.id.menu2_lt).performClick();
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoContentChoicePagesInTheDrawerEachRefreshTheirOwnList() throws Exception {
        otherTabs404();
        // Setting drawer page 2 to type 0 gives the drawer two content-choice pages; the test
        // expects exactly 2 of them.
        settings("slideMenu_showCaseType_2", 0L);
        MainFrameActivity main = startMainFrame();
        List<View> pages = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentChoiceFragment) pages.add(f.getView());
        }
        assertEquals(2, pages.size());
        // SwipeRefreshLayout keeps its listener in a private field. Reading it by reflection lets
        // the test fire a refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pages.get(0).findViewById(R.id.refresh_layout))).onRefresh();
        // Only the refreshed page hides its list; the other page's list stays visible, which shows
        // the two pages do not share a list.
        assertEquals(View.GONE, pages.get(0).findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, pages.get(1).findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void drawerIsLockedWhenSlideMenuDisabled() {
        otherTabs404();
        settings("enableSlideMenu", false);
        MainFrameActivity main = startMainFrame();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // With the slide menu disabled, the right drawer is locked closed, so it cannot be opened.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.RIGHT));
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
    }

    /**
     * Returns the first fragment of the given type that is resumed and has a view, or null if
     * none; fragments that exist but are off-screen or stopped are skipped.
     */
    private static Fragment shown(MainFrameActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return f;
        }
        return null;
    }
}
