/*
 * Builds the main screen's pager pages from navigation settings read once in the constructor. The
 * constructor pulls per-position lists from BottomNavCommands and ViewPagerCommands, plus a
 * my-page theme number. getItem reads the entry at the same index from whichever list the page's
 * show-case type needs. The show-case type picks the fragment kind; type 3 then switches on an
 * intent path string, and for the my-page path also on the theme.
 */
package com.selretra.starteng.PagerAdapters;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selretra.starteng.BuilderCommunityPackage.CommunityMainPage;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentFullWidgetView;
import com.selretra.starteng.LauncherFragments.NavigationFragments.NavFragmentWebView;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.Fragment404;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.MainMenuFragment;
import com.selretra.starteng.LauncherFragments.ViewPagerLayoutFragments.WidgetContentCase_MainFragment;
import com.selretra.starteng.LauncherFragments.WebToonViewModePackage.WebToonMainMenuFragment;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.TargetActivities.TargetFragments.Announcements;
import com.selretra.starteng.TargetActivities.TargetFragments.Favorites;
import com.selretra.starteng.TargetActivities.TargetFragments.History;
import com.selretra.starteng.TargetActivities.TargetFragments.Notifications;
import com.selretra.starteng.TargetActivities.TargetFragments.Search;
import com.selretra.starteng.TargetActivities.TargetFragments.Settings;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_1;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_2;
import com.selretra.starteng.TargetActivities.TargetFragments.myPageThemes.MyPageTheme_3;
import com.selretra.starteng.UtilityClasses.CommandHelpers.BottomNavCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.ViewPagerCommands;

import java.util.ArrayList;

public class MainFramePagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel lists indexed by pager position, where entry i describes page i, so every list that
     * getItem reads needs at least getCount() entries or get throws IndexOutOfBoundsException.
     */
    ArrayList<Integer> navShowCase, actionTarget;
    ArrayList<String> nav_webViewURL, intentPath, nav_FWV_collectionName, nav_VPV_collectionName;
    /**
     * One list of menu models per pager position, handed whole to the fragment for show-case types
     * 2, 4 and 5.
     */
    ArrayList<ArrayList<MainMenuModel>> mainMenuModelArrayList;
    AppCompatActivity appCompatActivity;
    /**
     * Read only in the constructor, so a later change to the stored theme reaches the pager only
     * when a new adapter is built.
     */
    int myPageTheme;

    public MainFramePagerAdapter(@NonNull FragmentManager fm, AppCompatActivity appCompatActivity) {
        super(fm);
        this.appCompatActivity = appCompatActivity;
        // The cast narrows the stored theme to int; getItem uses it only for the myPage path,
        // where 1, 2 and 3 each pick a theme fragment.
        myPageTheme = (int) MainFrameThemeJson.loadAppSettings(appCompatActivity).getMyPageTheme();

        navShowCase = BottomNavCommands.FetchShowCaseTypesIntegerList(appCompatActivity);
        nav_webViewURL = BottomNavCommands.FetchWebViewURLStringList(appCompatActivity);
        intentPath = BottomNavCommands.FetchNavIntentPathStringList(appCompatActivity);
        nav_FWV_collectionName = BottomNavCommands.FetchFullWidgetViewCollectionNameStringList(appCompatActivity);
        nav_VPV_collectionName = BottomNavCommands.FetchViewPagerCollectionNameStringList(appCompatActivity);
        actionTarget = BottomNavCommands.FetchActionTargetList(appCompatActivity);


        mainMenuModelArrayList = ViewPagerCommands.FetchCollectionOfViewPagerSettings(appCompatActivity);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Logs the show-case type at error level each time a page is created.
        Log.e("navShowCase", String.valueOf(navShowCase.get(position)));

        // The switch unboxes the Integer, so a null entry throws NullPointerException instead of
        // reaching default. Example: with navShowCase [2, 1, 0, 3, 3, 5], position 3 is an
        // intent-path page whose fragment depends on intentPath.get(3).
        switch (navShowCase.get(position)) {
            //FullWidgetView
            case 0:
                // The pager position is passed along with that page's collection name.
                return new NavFragmentFullWidgetView(nav_FWV_collectionName.get(position), position);
            // WebView
            case 1:
                return new NavFragmentWebView(nav_webViewURL.get(position));
            // ViewPagerView
            case 2:
                return new MainMenuFragment(mainMenuModelArrayList.get(position), position, appCompatActivity);
            case 3:
                // A null path throws NullPointerException here, and matching is exact and
                // case-sensitive, so "History" would not match "history".
                switch (intentPath.get(position)) {
                    case "announcement":
                        return new Announcements();
                    case "history":
                        return new History();
                    case "favorites":
                        return new Favorites();
                    case "myPage":
                        // Example: a stored theme of 2 gives MyPageTheme_2.
                        switch (myPageTheme) {
                            case 3:
                                return new MyPageTheme_3();
                            case 2:
                                return new MyPageTheme_2();
                            case 1:
                                return new MyPageTheme_1();
                        }
                        // unknown theme falls through to search
                    case "search":
                        return new Search();
                    case "settings":
                        return new Settings();
                    case "notifications":
                        return new Notifications();
                    case "community":
                        return new CommunityMainPage();
                }
                // unknown intent path falls through to the webtoon menu
            case 4:
                return new WebToonMainMenuFragment(mainMenuModelArrayList.get(position), position, appCompatActivity);
            case 5:
                return new WidgetContentCase_MainFragment(mainMenuModelArrayList.get(position), position, appCompatActivity);

            default:
                // Reached for any show-case type outside 0 to 5, which shows an error page instead
                // of throwing.
                return new Fragment404("MainFrame Pager ERROR: Check Nav Show Case. or Speck case 3 intent path strings");
        }
    }


    @Override
    public int getCount() {
        // The count is fixed and does not follow the size of the fetched lists, so only positions
        // 0 to 5 are ever requested.
        return 6;
    }

}
