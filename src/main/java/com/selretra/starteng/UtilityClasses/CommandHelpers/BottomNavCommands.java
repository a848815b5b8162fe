/*
 * Reads the stored bottom navigation theme and turns the per-tab settings of a BottomNavModel into
 * six-entry lists. Every method calls MainFrameThemeJson.loadBottomNavBarTheme again, so each list
 * reflects the theme stored at the moment of the call. Each method collects one property for nav
 * slots 1 to 6. The lists are parallel: index 0 always holds slot 1 and index 5 slot 6, so a
 * caller can use one tab index across the tint, show-case type, URL, intent path, collection name
 * and action target lists.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.Context;

import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;

import java.util.ArrayList;

/**
 * Holds only static methods and keeps no state between calls, so the methods can be called in any
 * order.
 */
public class BottomNavCommands {

    //
    // PLEASE READ ABOUT BottomNavModel Class
    //

    public static ArrayList<String> FetchSelectedTintColors(Context context){

        // A null model here would make the first getter call throw a NullPointerException, because
        // nothing checks the value before use.
        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        String tint1 = bottomNavModel.getBottomNavIcon_1_selectedImageTint();
        String tint2 = bottomNavModel.getBottomNavIcon_2_selectedImageTint();
        String tint3 = bottomNavModel.getBottomNavIcon_3_selectedImageTint();
        String tint4 = bottomNavModel.getBottomNavIcon_4_selectedImageTint();
        String tint5 = bottomNavModel.getBottomNavIcon_5_selectedImageTint();
        String tint6 = bottomNavModel.getBottomNavIcon_6_selectedImageTint();

        ArrayList<String> selectedTints = new ArrayList<>();
        // add(index, value) only works when index equals the current size; otherwise it throws
        // IndexOutOfBoundsException. Because the six inserts run from 0 to 5 in order, each one
        // appends, and index i ends up holding slot i + 1.
        selectedTints.add(0,tint1);
        selectedTints.add(1,tint2);
        selectedTints.add(2,tint3);
        selectedTints.add(3,tint4);
        selectedTints.add(4,tint5);
        selectedTints.add(5,tint6);

        // A new list is built on every call, so a caller can change it without affecting other
        // callers or the stored theme.
        return selectedTints;
    }

    /**
     * Works the same way as FetchSelectedTintColors but reads the unselected tint of each icon, so
     * the two lists pair up by index.
     */
    public static ArrayList<String> FetchUnSelectedTintColors(Context context){

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        String tint1 = bottomNavModel.getBottomNavIcon_1_unSelectedImageTint();
        String tint2 = bottomNavModel.getBottomNavIcon_2_unSelectedImageTint();
        String tint3 = bottomNavModel.getBottomNavIcon_3_unSelectedImageTint();
        String tint4 = bottomNavModel.getBottomNavIcon_4_unSelectedImageTint();
        String tint5 = bottomNavModel.getBottomNavIcon_5_unSelectedImageTint();
        String tint6 = bottomNavModel.getBottomNavIcon_6_unSelectedImageTint();

        ArrayList<String> unSelectedTints = new ArrayList<>();
        unSelectedTints.add(0,tint1);
        unSelectedTints.add(1,tint2);
        unSelectedTints.add(2,tint3);
        unSelectedTints.add(3,tint4);
        unSelectedTints.add(4,tint5);
        unSelectedTints.add(5,tint6);

        return unSelectedTints;
    }

    /**
     * Returns the six show-case type values in slot order; index 2, for example, holds nav3's
     * value.
     */
    public static ArrayList<Integer> FetchShowCaseTypesIntegerList(Context context){

        ArrayList<Integer> intArray = new ArrayList<>();

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        // The getter's value is narrowed to int by the cast, so the list holds the narrowed value
        // and not the original.
        int nav1_showCaseType = (int) bottomNavModel.getNav1_showCaseType();
        int nav2_showCaseType = (int) bottomNavModel.getNav2_showCaseType();
        int nav3_showCaseType = (int) bottomNavModel.getNav3_showCaseType();
        int nav4_showCaseType = (int) bottomNavModel.getNav4_showCaseType();
        int nav5_showCaseType = (int) bottomNavModel.getNav5_showCaseType();
        int nav6_showCaseType = (int) bottomNavModel.getNav6_showCaseType();

        intArray.add(0,nav1_showCaseType);
        intArray.add(1,nav2_showCaseType);
        intArray.add(2,nav3_showCaseType);
        intArray.add(3,nav4_showCaseType);
        intArray.add(4,nav5_showCaseType);
        intArray.add(5,nav6_showCaseType);

        return intArray;
    }

    /**
     * Copies the six web view URLs exactly as stored. Nothing is validated, and a null or empty
     * value goes into the list unchanged.
     */
    public static ArrayList<String> FetchWebViewURLStringList(Context context){

        ArrayList<String> stringArray = new ArrayList<>();

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        String nav1_webViewUrl = bottomNavModel.getNav1_webViewUrl();
        String nav2_webViewUrl = bottomNavModel.getNav2_webViewUrl();
        String nav3_webViewUrl = bottomNavModel.getNav3_webViewUrl();
        String nav4_webViewUrl = bottomNavModel.getNav4_webViewUrl();
        String nav5_webViewUrl = bottomNavModel.getNav5_webViewUrl();
        String nav6_webViewUrl = bottomNavModel.getNav6_webViewUrl();

        stringArray.add(0,nav1_webViewUrl);
        stringArray.add(1,nav2_webViewUrl);
        stringArray.add(2,nav3_webViewUrl);
        stringArray.add(3,nav4_webViewUrl);
        stringArray.add(4,nav5_webViewUrl);
        stringArray.add(5,nav6_webViewUrl);

        return stringArray;
    }

    /**
     * Copies each icon's intent path string in slot order, with no check on its content.
     */
    public static ArrayList<String> FetchNavIntentPathStringList(Context context){

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        ArrayList<String> intentPathLists = new ArrayList<>();
        String intentPath_1 = bottomNavModel.getBottomNavIcon_1_intentPath();
        String intentPath_2 = bottomNavModel.getBottomNavIcon_2_intentPath();
        String intentPath_3 = bottomNavModel.getBottomNavIcon_3_intentPath();
        String intentPath_4 = bottomNavModel.getBottomNavIcon_4_intentPath();
        String intentPath_5 = bottomNavModel.getBottomNavIcon_5_intentPath();
        String intentPath_6 = bottomNavModel.getBottomNavIcon_6_intentPath();

        intentPathLists.add(0,intentPath_1);
        intentPathLists.add(1,intentPath_2);
        intentPathLists.add(2,intentPath_3);
        intentPathLists.add(3,intentPath_4);
        intentPathLists.add(4,intentPath_5);
        intentPathLists.add(5,intentPath_6);

        return intentPathLists;
    }

    /**
     * Gathers the FWV collection names for slots 1 to 6; an ArrayList accepts nulls, so a missing
     * name stays null at its index.
     */
    public static ArrayList<String> FetchFullWidgetViewCollectionNameStringList(Context context){

        ArrayList<String> stringArray = new ArrayList<>();

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        String nav1_FWV_CollectionName = bottomNavModel.getNav1_FWV_CollectionName();
        String nav2_FWV_CollectionName = bottomNavModel.getNav2_FWV_CollectionName();
        String nav3_FWV_CollectionName = bottomNavModel.getNav3_FWV_CollectionName();
        String nav4_FWV_CollectionName = bottomNavModel.getNav4_FWV_CollectionName();
        String nav5_FWV_CollectionName = bottomNavModel.getNav5_FWV_CollectionName();
        String nav6_FWV_CollectionName = bottomNavModel.getNav6_FWV_CollectionName();

        stringArray.add(0,nav1_FWV_CollectionName);
        stringArray.add(1,nav2_FWV_CollectionName);
        stringArray.add(2,nav3_FWV_CollectionName);
        stringArray.add(3,nav4_FWV_CollectionName);
        stringArray.add(4,nav5_FWV_CollectionName);
        stringArray.add(5,nav6_FWV_CollectionName);

        return stringArray;
    }

    /**
     * Gathers the VPV collection names in the same slot order as the FWV list, so index i in both
     * lists refers to the same tab.
     */
    public static ArrayList<String> FetchViewPagerCollectionNameStringList(Context context) {

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        ArrayList<String> collectionNames = new ArrayList<>();
        String collection_1 = bottomNavModel.getNav1_VPV_CollectionName();
        String collection_2 = bottomNavModel.getNav2_VPV_CollectionName();
        String collection_3 = bottomNavModel.getNav3_VPV_CollectionName();
        String collection_4 = bottomNavModel.getNav4_VPV_CollectionName();
        String collection_5 = bottomNavModel.getNav5_VPV_CollectionName();
        String collection_6 = bottomNavModel.getNav6_VPV_CollectionName();

        collectionNames.add(0, collection_1);
        collectionNames.add(1, collection_2);
        collectionNames.add(2, collection_3);
        collectionNames.add(3, collection_4);
        collectionNames.add(4, collection_5);
        collectionNames.add(5, collection_6);

        return collectionNames;
    }

    /**
     * Returns each slot's action target as an int, in slot order.
     */
    public static ArrayList<Integer> FetchActionTargetList(Context context) {

        BottomNavModel bottomNavModel = MainFrameThemeJson.loadBottomNavBarTheme(context);

        ArrayList<Integer> actionTargetList = new ArrayList<>();
        // Like the show-case types, each value is narrowed by the cast before it is boxed into the
        // list.
        int nav1_actionTarget = (int) bottomNavModel.getNav1_actionTarget();
        int nav2_actionTarget = (int) bottomNavModel.getNav2_actionTarget();
        int nav3_actionTarget = (int) bottomNavModel.getNav3_actionTarget();
        int nav4_actionTarget = (int) bottomNavModel.getNav4_actionTarget();
        int nav5_actionTarget = (int) bottomNavModel.getNav5_actionTarget();
        int nav6_actionTarget = (int) bottomNavModel.getNav6_actionTarget();

        actionTargetList.add(0, nav1_actionTarget);
        actionTargetList.add(1, nav2_actionTarget);
        actionTargetList.add(2, nav3_actionTarget);
        actionTargetList.add(3, nav4_actionTarget);
        actionTargetList.add(4, nav5_actionTarget);
        actionTargetList.add(5, nav6_actionTarget);

        return actionTargetList;
    }
}
