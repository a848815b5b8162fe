/*
 * Reads the slide menu settings through MainFrameThemeJson.loadSlideMenu and turns the model's
 * numbered getters into lists indexed by position. setOnSubMenuClickListener pairs five sub-menu
 * intent paths with five web view URLs by a shared index. It then hands the chosen pair and the
 * activity to AppCommands.setIntentClickListener. The eight FetchSlideMainMenuQueryOptions methods
 * each pack one main menu entry's fields into a seven-element list. No state is kept between
 * calls, so every method loads the model again.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import java.util.ArrayList;

/**
 * Only static methods, so callers never need an instance.
 */
public class SlideMenuCommands {

    /**
     * The index is zero-based and must be 0 to 4, because both lists hold exactly five entries.
     * Any other value makes ArrayList.get throw IndexOutOfBoundsException before AppCommands is
     * reached.
     */
    public static void setOnSubMenuClickListener(int index, @NonNull AppCompatActivity activity){

        // The model is loaded fresh on each click, so a change to the stored slide menu settings
        // takes effect on the next call without restarting the activity.
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);

        // The order of these adds fixes the mapping: position 0 holds SubMenuIntentPath_1, and so
        // on up to position 4 for path 5. Reordering them would send a click to another entry's
        // target.
        ArrayList<String> subMenuIntentPaths = new ArrayList<>();
        subMenuIntentPaths.add(slideMenuModel.getSlideMenu_SubMenuIntentPath_1());
        subMenuIntentPaths.add(slideMenuModel.getSlideMenu_SubMenuIntentPath_2());
        subMenuIntentPaths.add(slideMenuModel.getSlideMenu_SubMenuIntentPath_3());
        subMenuIntentPaths.add(slideMenuModel.getSlideMenu_SubMenuIntentPath_4());
        subMenuIntentPaths.add(slideMenuModel.getSlideMenu_SubMenuIntentPath_5());

        // This list runs parallel to subMenuIntentPaths, so the same position must name the same
        // sub-menu in both. For example, index 2 selects path 3 together with URL 3.
        ArrayList<String> webViewURLs = new ArrayList<>();
        webViewURLs.add(slideMenuModel.getSubMenuWebViewURL_1());
        webViewURLs.add(slideMenuModel.getSubMenuWebViewURL_2());
        webViewURLs.add(slideMenuModel.getSubMenuWebViewURL_3());
        webViewURLs.add(slideMenuModel.getSubMenuWebViewURL_4());
        webViewURLs.add(slideMenuModel.getSubMenuWebViewURL_5());

        // Both values come from the same index, so a path and URL from different sub-menus are
        // never mixed.
        AppCommands.setIntentClickListener(
                subMenuIntentPaths.get(index),
                webViewURLs.get(index),
                activity
        );
    }

    /**
     * Returns a list of seven items in a fixed order: order direction, showcase type, collection
     * query tag, list theme, tint alpha, tint color, and text color. Callers read them by
     * position, so adding or reordering items shifts every later index.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_1(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        // Wrapped with Long.valueOf so that position 0 is always a Long, whatever type the getter
        // returns. Callers that cast it rely on this.
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_1()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_1()));
        // The query tag is added as the getter returns it, without conversion, unlike positions 0,
        // 1 and 3.
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_1());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_1()));
        // Positions 4 to 6 keep the getters' own types. Only positions 0, 1 and 3 are forced to
        // Long.
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_1());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_1());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_1());
        // A new list is built on each call, so a caller may change it without affecting other
        // callers.
        return queryOptions;
    }

    /**
     * Same seven-item layout as the first entry, filled from the _2 getters.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_2(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_2()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_2()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_2());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_2()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_2());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_2());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_2());
        return queryOptions;
    }

    /**
     * Same layout, filled from the _3 getters. Keeping all eight methods in step matters, since
     * callers may read any entry with the same positional code.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_3(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_3()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_3()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_3());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_3()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_3());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_3());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_3());
        return queryOptions;
    }

    /**
     * Same layout, filled from the _4 getters.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_4(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_4()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_4()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_4());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_4()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_4());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_4());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_4());
        return queryOptions;
    }

    /**
     * Same layout, filled from the _5 getters.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_5(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_5()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_5()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_5());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_5()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_5());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_5());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_5());
        return queryOptions;
    }

    /**
     * Same layout, filled from the _6 getters.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_6(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_6()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_6()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_6());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_6()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_6());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_6());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_6());
        return queryOptions;
    }

    /**
     * Same layout, filled from the _7 getters.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_7(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_7()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_7()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_7());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_7()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_7());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_7());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_7());
        return queryOptions;
    }

    /**
     * Same layout for the last of the eight main menu entries, filled from the _8 getters. There
     * is no index bound here, because each entry has its own method rather than a shared index.
     */
    public static ArrayList<Object> FetchSlideMainMenuQueryOptions_8(@NonNull AppCompatActivity activity){
        SlideMenuModel slideMenuModel = MainFrameThemeJson.loadSlideMenu(activity);
        ArrayList<Object> queryOptions = new ArrayList<>();
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_QueryOrderByDirection_MainMenu_8()));
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_showCaseType_8()));
        queryOptions.add(slideMenuModel.getSlideMenu_CollectionQueryTag_8());
        queryOptions.add(Long.valueOf(slideMenuModel.getSlideMenu_listTheme_8()));
        queryOptions.add(slideMenuModel.getSlideMenu_listTintAlpha_8());
        queryOptions.add(slideMenuModel.getSlideMenu_listTintColor_8());
        queryOptions.add(slideMenuModel.getSlideMenu_listTextColor_8());
        // As in the other seven methods, the list always has exactly seven elements, with Long
        // values at positions 0, 1 and 3.
        return queryOptions;
    }
}
