package com.selretra.starteng.UtilityClasses;

import android.content.Context;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Converts raw Firebase snapshot data into the bottom navigation bar and action bar
 * theme models and saves them.
 */
public class FireBaseDataDecompiler {

    //this will decompile raw data for bottom nav Bar:

    public static void DecomplileToBottomNavBar(Context context, RawDataModel rawDataModel, DocumentSnapshot value){


        //This will save bottom nav theme


        String nav1_intetPath = rawDataModel.getBottomNavIcon_1_intentPath();
        // Each slot contributes the same eight values, in the order the model constructor expects:
        // intent path, selected image, unselected image, selected tint, unselected tint, intent
        // target, enabled, text. A null rawDataModel fails on the first getter, before anything is
        // saved.
        String nav1_selectedImageURL = rawDataModel.getBottomNavIcon_1_selectedImage();
        String nav1_unselectedImageURL = rawDataModel.getBottomNavIcon_1_unSelectedImage();
        String nav1_selectedTint = rawDataModel.getBottomNavIcon_1_selectedImageTint();
        String nav1_unselectedTint = rawDataModel.getBottomNavIcon_1_unSelectedImageTint();
        String nav1_intentTarget = rawDataModel.getBottomNavIcon_1_intentTarget();
        boolean nav1_enabled = rawDataModel.isBottomNavIcon_1_enabled();
        String nav1_text = rawDataModel.getNav1_text();

        String nav2_intetPath = rawDataModel.getBottomNavIcon_2_intentPath();
        String nav2_selectedImageURL = rawDataModel.getBottomNavIcon_2_selectedImage();
        String nav2_unselectedImageURL = rawDataModel.getBottomNavIcon_2_unSelectedImage();
        String nav2_selectedTint = rawDataModel.getBottomNavIcon_2_selectedImageTint();
        String nav2_unselectedTint = rawDataModel.getBottomNavIcon_2_unSelectedImageTint();
        String nav2_intentTarget = rawDataModel.getBottomNavIcon_2_intentTarget();
        boolean nav2_enabled = rawDataModel.isBottomNavIcon_2_enabled();
        String nav2_text = rawDataModel.getNav2_text();

        String nav3_intetPath = rawDataModel.getBottomNavIcon_3_intentPath();
        String nav3_selectedImageURL = rawDataModel.getBottomNavIcon_3_selectedImage();
        String nav3_unselectedImageURL = rawDataModel.getBottomNavIcon_3_unSelectedImage();
        String nav3_selectedTint = rawDataModel.getBottomNavIcon_3_selectedImageTint();
        String nav3_unselectedTint = rawDataModel.getBottomNavIcon_3_unSelectedImageTint();
        String nav3_intentTarget = rawDataModel.getBottomNavIcon_3_intentTarget();
        boolean nav3_enabled = rawDataModel.isBottomNavIcon_3_enabled();
        String nav3_text = rawDataModel.getNav3_text();

        String nav4_intetPath = rawDataModel.getBottomNavIcon_4_intentPath();
        String nav4_selectedImageURL = rawDataModel.getBottomNavIcon_4_selectedImage();
        String nav4_unselectedImageURL = rawDataModel.getBottomNavIcon_4_unSelectedImage();
        String nav4_selectedTint = rawDataModel.getBottomNavIcon_4_selectedImageTint();
        String nav4_unselectedTint = rawDataModel.getBottomNavIcon_4_unSelectedImageTint();
        String nav4_intentTarget = rawDataModel.getBottomNavIcon_4_intentTarget();
        boolean nav4_enabled = rawDataModel.isBottomNavIcon_4_enabled();
        String nav4_text = rawDataModel.getNav4_text();

        String nav5_intetPath = rawDataModel.getBottomNavIcon_5_intentPath();
        String nav5_selectedImageURL = rawDataModel.getBottomNavIcon_5_selectedImage();
        String nav5_unselectedImageURL = rawDataModel.getBottomNavIcon_5_unSelectedImage();
        String nav5_selectedTint = rawDataModel.getBottomNavIcon_5_selectedImageTint();
        String nav5_unselectedTint = rawDataModel.getBottomNavIcon_5_unSelectedImageTint();
        String nav5_intentTarget = rawDataModel.getBottomNavIcon_5_intentTarget();
        boolean nav5_enabled = rawDataModel.isBottomNavIcon_5_enabled();
        String nav5_text = rawDataModel.getNav5_text();

        String nav6_intetPath = rawDataModel.getBottomNavIcon_6_intentPath();
        String nav6_selectedImageURL = rawDataModel.getBottomNavIcon_6_selectedImage();
        String nav6_unselectedImageURL = rawDataModel.getBottomNavIcon_6_unSelectedImage();
        String nav6_selectedTint = rawDataModel.getBottomNavIcon_6_selectedImageTint();
        String nav6_unselectedTint = rawDataModel.getBottomNavIcon_6_unSelectedImageTint();
        String nav6_intentTarget = rawDataModel.getBottomNavIcon_6_intentTarget();
        boolean nav6_enabled = rawDataModel.isBottomNavIcon_6_enabled();
        String nav6_text = rawDataModel.getNav6_text();


        // These bar-wide settings are passed after all six slot groups, with bottomBarColor first
        // even though it is read last.
        boolean bottomNavTint = rawDataModel.isUseBottomBarImageTint();
        boolean changeImages = rawDataModel.isUseChangeImages();
        boolean bottomNavShape = rawDataModel.isUserBottomBarShape();
        String bottomBarColor = rawDataModel.getBottomNavIndicatorColor();

        // The (int) cast narrows the model's number. A value outside the int range would not come
        // through unchanged. The same applies to the showcase types and the first-selected index
        // below.
        int nav1_action = (int) rawDataModel.getNav1_actionTarget();
        int nav2_action = (int) rawDataModel.getNav2_actionTarget();
        int nav3_action = (int) rawDataModel.getNav3_actionTarget();
        int nav4_action = (int) rawDataModel.getNav4_actionTarget();
        int nav5_action = (int) rawDataModel.getNav5_actionTarget();
        int nav6_action = (int) rawDataModel.getNav6_actionTarget();

        int nav1_showCaseType = (int) rawDataModel.getNav1_showCaseType();
        int nav2_showCaseType = (int) rawDataModel.getNav2_showCaseType();
        int nav3_showCaseType = (int) rawDataModel.getNav3_showCaseType();
        int nav4_showCaseType = (int) rawDataModel.getNav4_showCaseType();
        int nav5_showCaseType = (int) rawDataModel.getNav5_showCaseType();
        int nav6_showCaseType = (int) rawDataModel.getNav6_showCaseType();


        // Bar-wide rather than per slot. It is passed directly before showBottomBarText, not next
        // to the other numbers.
        int bottomBarFirstSelected = (int) rawDataModel.getBottomBarFirstSelected();

        String nav1_webViewUrl = rawDataModel.getNav1_webViewUrl();
        String nav2_webViewUrl = rawDataModel.getNav2_webViewUrl();
        String nav3_webViewUrl = rawDataModel.getNav3_webViewUrl();
        String nav4_webViewUrl = rawDataModel.getNav4_webViewUrl();
        String nav5_webViewUrl = rawDataModel.getNav5_webViewUrl();
        String nav6_webViewUrl = rawDataModel.getNav6_webViewUrl();

        String nav1_FWV_CollectionName = rawDataModel.getNav1_FWV_CollectionName();
        String nav2_FWV_CollectionName = rawDataModel.getNav2_FWV_CollectionName();
        String nav3_FWV_CollectionName = rawDataModel.getNav3_FWV_CollectionName();
        String nav4_FWV_CollectionName = rawDataModel.getNav4_FWV_CollectionName();
        String nav5_FWV_CollectionName = rawDataModel.getNav5_FWV_CollectionName();
        String nav6_FWV_CollectionName = rawDataModel.getNav6_FWV_CollectionName();


        String nav1_VPV_CollectionName = rawDataModel.getNav1_VPV_CollectionName();
        String nav2_VPV_CollectionName = rawDataModel.getNav2_VPV_CollectionName();
        String nav3_VPV_CollectionName = rawDataModel.getNav3_VPV_CollectionName();
        String nav4_VPV_CollectionName = rawDataModel.getNav4_VPV_CollectionName();
        String nav5_VPV_CollectionName = rawDataModel.getNav5_VPV_CollectionName();
        String nav6_VPV_CollectionName = rawDataModel.getNav6_VPV_CollectionName();

        // Passed after the VPV names, just ahead of the six change-image flags.
        boolean isNavigationBar = rawDataModel.isUseNavigationBar();

        boolean showBottomBarText = rawDataModel.isShowBottomBarText();


        // Arguments go to BottomNavModel by position, and most of them are Strings, so swapping
        // two same-typed values still compiles but stores a value under the wrong field. The order
        // is: eight values for each slot from 1 to 6; then color, tint, change-images and shape;
        // then action and showcase pairs for each slot; then first-selected and show-text; then
        // the six web view URLs, the six FWV names and the six VPV names; then isNavigationBar;
        // and last the six per-slot change-image flags. Every argument is evaluated before the
        // save call runs, so a failure anywhere here leaves the stored bottom nav theme unchanged.
        MainFrameThemeJson.saveBottomNavBarTheme(context, new BottomNavModel(nav1_intetPath,
                nav1_selectedImageURL,
                nav1_unselectedImageURL,
                nav1_selectedTint,
                nav1_unselectedTint,
                nav1_intentTarget,
                nav1_enabled,
                nav1_text,
                nav2_intetPath,
                nav2_selectedImageURL,
                nav2_unselectedImageURL,
                nav2_selectedTint,
                nav2_unselectedTint,
                nav2_intentTarget,
                nav2_enabled,
                nav2_text,
                nav3_intetPath,
                nav3_selectedImageURL,
                nav3_unselectedImageURL,
                nav3_selectedTint,
                nav3_unselectedTint,
                nav3_intentTarget,
                nav3_enabled,
                nav3_text,
                nav4_intetPath,
                nav4_selectedImageURL,
                nav4_unselectedImageURL,
                nav4_selectedTint,
                nav4_unselectedTint,
                nav4_intentTarget,
                nav4_enabled,
                nav4_text,
                nav5_intetPath,
                nav5_selectedImageURL,
                nav5_unselectedImageURL,
                nav5_selectedTint,
                nav5_unselectedTint,
                nav5_intentTarget,
                nav5_enabled,
                nav5_text,
                nav6_intetPath,
                nav6_selectedImageURL,
                nav6_unselectedImageURL,
                nav6_selectedTint,
                nav6_unselectedTint,
                nav6_intentTarget,
                nav6_enabled,
                nav6_text,
                bottomBarColor,
                bottomNavTint,
                changeImages,
                bottomNavShape,

                nav1_action,
                nav1_showCaseType,
                nav2_action,
                nav2_showCaseType,
                nav3_action,
                nav3_showCaseType,
                nav4_action,
                nav4_showCaseType,
                nav5_action,
                nav5_showCaseType,
                nav6_action,
                nav6_showCaseType,
                bottomBarFirstSelected,
                showBottomBarText,
                nav1_webViewUrl,
                nav2_webViewUrl,
                nav3_webViewUrl,
                nav4_webViewUrl,
                nav5_webViewUrl,
                nav6_webViewUrl,

                nav1_FWV_CollectionName,
                nav2_FWV_CollectionName,
                nav3_FWV_CollectionName,
                nav4_FWV_CollectionName,
                nav5_FWV_CollectionName,
                nav6_FWV_CollectionName,

                nav1_VPV_CollectionName,
                nav2_VPV_CollectionName,
                nav3_VPV_CollectionName,
                nav4_VPV_CollectionName,
                nav5_VPV_CollectionName,
                nav6_VPV_CollectionName,
                isNavigationBar,

                (Boolean) value.get("bottomNavIcon_1_useChangeImage"),
                (Boolean) value.get("bottomNavIcon_2_useChangeImage"),
                (Boolean) value.get("bottomNavIcon_3_useChangeImage"),
                (Boolean) value.get("bottomNavIcon_4_useChangeImage"),
                (Boolean) value.get("bottomNavIcon_5_useChangeImage"),
                (Boolean) value.get("bottomNavIcon_6_useChangeImage")));
    }
    //This will fetch all icons for action bars of the navigation menus from raw data and save them in storage
    //@param value DocumentSnapshot fetched from firebase.
    public static void DecomplieToActionBar(Context context, RawDataModel rawDataModel, DocumentSnapshot value){

        // Each nav's action bar is read and saved on its own, in order 1 to 6. If one of them
        // throws, the navs before it stay saved and the ones after it are never written. Each call
        // stores one nav's theme.
        DecompileToActionBar_1( rawDataModel,  context,  value);
        DecompileToActionBar_2( rawDataModel,  context,  value);
        DecompileToActionBar_3( rawDataModel,  context,  value);
        DecompileToActionBar_4( rawDataModel,  context,  value);
        DecompileToActionBar_5( rawDataModel,  context,  value);
        DecompileToActionBar_6( rawDataModel,  context,  value);
    }



    //Decompile action bar for nav 1:
    private static void DecompileToActionBar_1( RawDataModel rawDataModel, Context context, DocumentSnapshot value){

        // Every per-nav helper has this same shape. When one is copied for another nav, the getter
        // suffix, the snapshot key and the save method must all be changed together, or one nav's
        // theme ends up in another's slot.
        String iconImage_1_nav1 = rawDataModel.getIconImage_1_nav1();
        String iconImage_2_nav1 = rawDataModel.getIconImage_2_nav1();
        String iconImage_3_nav1 = rawDataModel.getIconImage_3_nav1();
        String iconImage_4_nav1 = rawDataModel.getIconImage_4_nav1();

        boolean useIconImage_1_nav1 = rawDataModel.isUseIconImage_1_nav1();
        boolean useIconImage_2_nav1= rawDataModel.isUseIconImage_2_nav1();
        boolean useIconImage_3_nav1 = rawDataModel.isUseIconImage_3_nav1();
        boolean useIconImage_4_nav1 = rawDataModel.isUseIconImage_4_nav1();

        String toolBarBackGroundImage_nav1 = rawDataModel.getToolBarBackGroundImage_nav1();
        boolean showToolBarBackGroundImage_nav1 = rawDataModel.isShowToolBarBackGroundImage_nav1();
        String toolBarBackGroundColor_nav1 = rawDataModel.getToolBarBackGroundColor_nav1();

        String iconImage_1_intentPath_nav1 = rawDataModel.getIconImage_1_intentPath_nav1();
        String iconImage_2_intentPath_nav1 = rawDataModel.getIconImage_2_intentPath_nav1();
        String iconImage_3_intentPath_nav1 = rawDataModel.getIconImage_3_intentPath_nav1();
        String iconImage_4_intentPath_nav1 = rawDataModel.getIconImage_4_intentPath_nav1();

        // The app logo is read from the snapshot by key rather than from the model. A missing
        // field gives null, and a field stored as something other than a string throws
        // ClassCastException before this nav's theme is saved.
        String nav_1_app_logo = (String) value.get("actionBarAppLogo_nav1");
        long nav_1_toolBarTheme = rawDataModel.getNav_1_toolBarTheme();

        String nav_1_webViewURL_1 = rawDataModel.getActionBar_webViewURL_1_nav1();
        String nav_1_webViewURL_2 = rawDataModel.getActionBar_webViewURL_2_nav1();
        String nav_1_webViewURL_3 = rawDataModel.getActionBar_webViewURL_3_nav1();
        String nav_1_webViewURL_4 = rawDataModel.getActionBar_webViewURL_4_nav1();


        // ActionBarModel takes the toolbar theme before the app logo, which is the opposite of the
        // order they are read above. The Strings are positional here too, so a same-typed swap
        // compiles silently. The theme is passed as the model's long with no cast, unlike the
        // bottom nav numbers.
        MainFrameThemeJson.saveActionBarTheme_1(context, new ActionBarModel(iconImage_1_nav1,
                iconImage_2_nav1,
                iconImage_3_nav1,
                iconImage_4_nav1,
                useIconImage_1_nav1,
                useIconImage_2_nav1,
                useIconImage_3_nav1,
                useIconImage_4_nav1,
                toolBarBackGroundImage_nav1,
                showToolBarBackGroundImage_nav1,
                toolBarBackGroundColor_nav1,
                iconImage_1_intentPath_nav1,
                iconImage_2_intentPath_nav1,
                iconImage_3_intentPath_nav1,
                iconImage_4_intentPath_nav1,
                nav_1_toolBarTheme,
                nav_1_app_logo,
                nav_1_webViewURL_1,
                nav_1_webViewURL_2,
                nav_1_webViewURL_3,
                nav_1_webViewURL_4));
    }

    //Decompile action bar for nav 2:
    private static void DecompileToActionBar_2( RawDataModel rawDataModel, Context context, DocumentSnapshot value){

        String iconImage_1_nav2 = rawDataModel.getIconImage_1_nav2();
        String iconImage_2_nav2 = rawDataModel.getIconImage_2_nav2();
        String iconImage_3_nav2 = rawDataModel.getIconImage_3_nav2();
        String iconImage_4_nav2 = rawDataModel.getIconImage_4_nav2();

        boolean useIconImage_1_nav2 = rawDataModel.isUseIconImage_1_nav2();
        boolean useIconImage_2_nav2= rawDataModel.isUseIconImage_2_nav2();
        boolean useIconImage_3_nav2 = rawDataModel.isUseIconImage_3_nav2();
        boolean useIconImage_4_nav2 = rawDataModel.isUseIconImage_4_nav2();

        String toolBarBackGroundImage_nav2 = rawDataModel.getToolBarBackGroundImage_nav2();
        boolean showToolBarBackGroundImage_nav2 = rawDataModel.isShowToolBarBackGroundImage_nav2();
        String toolBarBackGroundColor_nav2 = rawDataModel.getToolBarBackGroundColor_nav2();

        String iconImage_1_intentPath_nav2 = rawDataModel.getIconImage_1_intentPath_nav2();
        String iconImage_2_intentPath_nav2 = rawDataModel.getIconImage_2_intentPath_nav2();
        String iconImage_3_intentPath_nav2 = rawDataModel.getIconImage_3_intentPath_nav2();
        String iconImage_4_intentPath_nav2 = rawDataModel.getIconImage_4_intentPath_nav2();

        long nav_2_toolBarTheme = rawDataModel.getNav_2_toolBarTheme();
        // The key suffix must match this helper's nav number, or the logo from another nav is
        // stored here.
        String nav_2_app_logo= (String) value.get("actionBarAppLogo_nav2");

        String nav_2_webViewURL_1 = rawDataModel.getActionBar_webViewURL_1_nav2();
        String nav_2_webViewURL_2 = rawDataModel.getActionBar_webViewURL_2_nav2();
        String nav_2_webViewURL_3 = rawDataModel.getActionBar_webViewURL_3_nav2();
        String nav_2_webViewURL_4 = rawDataModel.getActionBar_webViewURL_4_nav2();


        // This must stay saveActionBarTheme_2 to match the _nav2 values. Using another slot's save
        // would overwrite that nav's theme.
        MainFrameThemeJson.saveActionBarTheme_2(context, new ActionBarModel(iconImage_1_nav2,
                iconImage_2_nav2,
                iconImage_3_nav2,
                iconImage_4_nav2,
                useIconImage_1_nav2,
                useIconImage_2_nav2,
                useIconImage_3_nav2,
                useIconImage_4_nav2,
                toolBarBackGroundImage_nav2,
                showToolBarBackGroundImage_nav2,
                toolBarBackGroundColor_nav2,
                iconImage_1_intentPath_nav2,
                iconImage_2_intentPath_nav2,
                iconImage_3_intentPath_nav2,
                iconImage_4_intentPath_nav2,
                nav_2_toolBarTheme,
                nav_2_app_logo,
                nav_2_webViewURL_1,
                nav_2_webViewURL_2,
                nav_2_webViewURL_3,
                nav_2_webViewURL_4));
    }

    //Decompile action bar for nav 3:
    private static void DecompileToActionBar_3( RawDataModel rawDataModel, Context context, DocumentSnapshot value){

        String iconImage_1_nav3 = rawDataModel.getIconImage_1_nav3();
        String iconImage_2_nav3 = rawDataModel.getIconImage_2_nav3();
        String iconImage_3_nav3 = rawDataModel.getIconImage_3_nav3();
        String iconImage_4_nav3 = rawDataModel.getIconImage_4_nav3();

        boolean useIconImage_1_nav3 = rawDataModel.isUseIconImage_1_nav3();
        boolean useIconImage_2_nav3= rawDataModel.isUseIconImage_2_nav3();
        boolean useIconImage_3_nav3 = rawDataModel.isUseIconImage_3_nav3();
        boolean useIconImage_4_nav3 = rawDataModel.isUseIconImage_4_nav3();

        String toolBarBackGroundImage_nav3 = rawDataModel.getToolBarBackGroundImage_nav3();
        boolean showToolBarBackGroundImage_nav3 = rawDataModel.isShowToolBarBackGroundImage_nav3();
        String toolBarBackGroundColor_nav3 = rawDataModel.getToolBarBackGroundColor_nav3();

        String iconImage_1_intentPath_nav3 = rawDataModel.getIconImage_1_intentPath_nav3();
        String iconImage_2_intentPath_nav3 = rawDataModel.getIconImage_2_intentPath_nav3();
        String iconImage_3_intentPath_nav3 = rawDataModel.getIconImage_3_intentPath_nav3();
        String iconImage_4_intentPath_nav3 = rawDataModel.getIconImage_4_intentPath_nav3();


        long nav_3_toolBarTheme = rawDataModel.getNav_3_toolBarTheme();
        // The key suffix must match nav 3.
        String nav_3_app_logo= (String) value.get("actionBarAppLogo_nav3");

        String nav_3_webView_URL_1 = rawDataModel.getActionBar_webViewURL_1_nav3();
        String nav_3_webView_URL_2 = rawDataModel.getActionBar_webViewURL_2_nav3();
        String nav_3_webView_URL_3 = rawDataModel.getActionBar_webViewURL_3_nav3();
        String nav_3_webView_URL_4 = rawDataModel.getActionBar_webViewURL_4_nav3();


        // Nav 3's values go to slot 3 only. Any mismatch between the getters and the save method
        // mixes themes across navs.
        MainFrameThemeJson.saveActionBarTheme_3(context, new ActionBarModel(iconImage_1_nav3,
                iconImage_2_nav3,
                iconImage_3_nav3,
                iconImage_4_nav3,
                useIconImage_1_nav3,
                useIconImage_2_nav3,
                useIconImage_3_nav3,
                useIconImage_4_nav3,
                toolBarBackGroundImage_nav3,
                showToolBarBackGroundImage_nav3,
                toolBarBackGroundColor_nav3,
                iconImage_1_intentPath_nav3,
                iconImage_2_intentPath_nav3,
                iconImage_3_intentPath_nav3,
                iconImage_4_intentPath_nav3,
                nav_3_toolBarTheme,
                nav_3_app_logo,
                nav_3_webView_URL_1,
                nav_3_webView_URL_2,
                nav_3_webView_URL_3,
                nav_3_webView_URL_4));

    }

    //Decompile action bar for nav 4:
    private static void DecompileToActionBar_4( RawDataModel rawDataModel, Context context, DocumentSnapshot value){


        String iconImage_1_nav4 = rawDataModel.getIconImage_1_nav4();
        String iconImage_2_nav4 = rawDataModel.getIconImage_2_nav4();
        String iconImage_3_nav4 = rawDataModel.getIconImage_3_nav4();
        String iconImage_4_nav4 = rawDataModel.getIconImage_4_nav4();


        boolean useIconImage_1_nav4= rawDataModel.isUseIconImage_1_nav4();
        boolean useIconImage_2_nav4 = rawDataModel.isUseIconImage_2_nav4();
        boolean useIconImage_3_nav4 = rawDataModel.isUseIconImage_3_nav4();
        boolean useIconImage_4_nav4 = rawDataModel.isUseIconImage_4_nav4();

        String toolBarBackGroundImage_nav4 = rawDataModel.getToolBarBackGroundImage_nav4();
        boolean showToolBarBackGroundImage_nav4 = rawDataModel.isShowToolBarBackGroundImage_nav4();
        String toolBarBackGroundColor_nav4 = rawDataModel.getToolBarBackGroundColor_nav4();

        String iconImage_1_intentPath_nav4 = rawDataModel.getIconImage_1_intentPath_nav4();
        String iconImage_2_intentPath_nav4 = rawDataModel.getIconImage_2_intentPath_nav4();
        String iconImage_3_intentPath_nav4 = rawDataModel.getIconImage_3_intentPath_nav4();
        String iconImage_4_intentPath_nav4 = rawDataModel.getIconImage_4_intentPath_nav4();


        long nav_4_toolBarTheme = rawDataModel.getNav_4_toolBarTheme();
        // The key suffix must match nav 4.
        String nav_4_app_logo= (String) value.get("actionBarAppLogo_nav4");

        String nav_4_webView_URL_1 = rawDataModel.getActionBar_webViewURL_1_nav4();
        String nav_4_webView_URL_2 = rawDataModel.getActionBar_webViewURL_2_nav4();
        String nav_4_webView_URL_3 = rawDataModel.getActionBar_webViewURL_3_nav4();
        String nav_4_webView_URL_4 = rawDataModel.getActionBar_webViewURL_4_nav4();


        // Nav 4's values go to slot 4. The same matching rule between getters and save method
        // holds here.
        MainFrameThemeJson.saveActionBarTheme_4(context, new ActionBarModel(iconImage_1_nav4,
                iconImage_2_nav4,
                iconImage_3_nav4,
                iconImage_4_nav4,
                useIconImage_1_nav4,
                useIconImage_2_nav4,
                useIconImage_3_nav4,
                useIconImage_4_nav4,
                toolBarBackGroundImage_nav4,
                showToolBarBackGroundImage_nav4,
                toolBarBackGroundColor_nav4,
                iconImage_1_intentPath_nav4,
                iconImage_2_intentPath_nav4,
                iconImage_3_intentPath_nav4,
                iconImage_4_intentPath_nav4,
                nav_4_toolBarTheme,
                nav_4_app_logo,
                nav_4_webView_URL_1,
                nav_4_webView_URL_2,
                nav_4_webView_URL_3,
                nav_4_webView_URL_4));

    }

}
