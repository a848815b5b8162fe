/*
 * Converts settings stored in Firestore into app model objects and persists each one through
 * static save methods of MainFrameThemeJson or AppJson. Every method is static, the class holds no
 * fields, and nothing is returned. Values are read either through RawDataModel getters or straight
 * from a DocumentSnapshot by string key. They are passed by position into a model constructor, and
 * saving the finished model is the last step. The action bar entry point delegates to six private
 * helpers, one per navigation slot, while the view pager method builds eleven models and uses its
 * nav argument only to pick which group of save calls runs.
 */
package com.selretra.starteng.UtilityClasses;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.BottomNavModel;
import com.selretra.starteng.ModelClasses.MainMenuModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.ModelClasses.ViewPagerSettingsModel;
import com.selretra.starteng.ModelClasses.WizMessagingModel;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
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
        // Slot 1 is read as eight values: intent path, selected image, unselected image, selected
        // tint, unselected tint, intent target, enabled flag and label text. Slots 2 to 6 repeat
        // this order with their own getters. The constructor below expects the eight in exactly
        // this sequence for each slot, so slot n fills arguments 8(n-1)+1 to 8n: slot 1 gives
        // arguments 1 to 8, and slot 6 gives 41 to 48.
        String nav1_selectedImageURL = rawDataModel.getBottomNavIcon_1_selectedImage();
        String nav1_unselectedImageURL = rawDataModel.getBottomNavIcon_1_unSelectedImage();
        // Tints, like the image values, are kept as plain strings. This method does no colour
        // parsing or checking, so whatever the getter returns, null included, is what ends up in
        // the saved model.
        String nav1_selectedTint = rawDataModel.getBottomNavIcon_1_selectedImageTint();
        String nav1_unselectedTint = rawDataModel.getBottomNavIcon_1_unSelectedImageTint();
        // The intent target is read apart from the intent path at the top of the group. The two
        // travel as the first and sixth values of each slot, so a reorder in one place must be
        // mirrored in the constructor call.
        String nav1_intentTarget = rawDataModel.getBottomNavIcon_1_intentTarget();
        // The enabled flag is a primitive boolean, so it always has a value here, unlike the
        // string fields beside it, which may be null.
        boolean nav1_enabled = rawDataModel.isBottomNavIcon_1_enabled();
        // The label comes from a getter named by nav number rather than by the bottomNavIcon
        // prefix, but it still belongs to slot 1 and is the eighth value of that slot's group,
        // argument 8.
        String nav1_text = rawDataModel.getNav1_text();

        // Slot 2 follows slot 1's eight-value layout, and only the getter suffix changes. Its
        // values become constructor arguments 9 to 16.
        String nav2_intetPath = rawDataModel.getBottomNavIcon_2_intentPath();
        String nav2_selectedImageURL = rawDataModel.getBottomNavIcon_2_selectedImage();
        String nav2_unselectedImageURL = rawDataModel.getBottomNavIcon_2_unSelectedImage();
        String nav2_selectedTint = rawDataModel.getBottomNavIcon_2_selectedImageTint();
        String nav2_unselectedTint = rawDataModel.getBottomNavIcon_2_unSelectedImageTint();
        String nav2_intentTarget = rawDataModel.getBottomNavIcon_2_intentTarget();
        boolean nav2_enabled = rawDataModel.isBottomNavIcon_2_enabled();
        // Slot 2's label closes its group as argument 16. The next value passed is slot 3's intent
        // path.
        String nav2_text = rawDataModel.getNav2_text();

        // Slot 3 uses the same layout and fills arguments 17 to 24, in the order declared here.
        String nav3_intetPath = rawDataModel.getBottomNavIcon_3_intentPath();
        String nav3_selectedImageURL = rawDataModel.getBottomNavIcon_3_selectedImage();
        String nav3_unselectedImageURL = rawDataModel.getBottomNavIcon_3_unSelectedImage();
        String nav3_selectedTint = rawDataModel.getBottomNavIcon_3_selectedImageTint();
        String nav3_unselectedTint = rawDataModel.getBottomNavIcon_3_unSelectedImageTint();
        String nav3_intentTarget = rawDataModel.getBottomNavIcon_3_intentTarget();
        boolean nav3_enabled = rawDataModel.isBottomNavIcon_3_enabled();
        // The label for slot 3 is argument 24. As with the other slots, nothing here checks for an
        // empty or null label.
        String nav3_text = rawDataModel.getNav3_text();

        // Slot 4 fills arguments 25 to 32. The getter names differ only by the digit, so copying a
        // group to add a slot means changing every suffix in it.
        String nav4_intetPath = rawDataModel.getBottomNavIcon_4_intentPath();
        String nav4_selectedImageURL = rawDataModel.getBottomNavIcon_4_selectedImage();
        String nav4_unselectedImageURL = rawDataModel.getBottomNavIcon_4_unSelectedImage();
        String nav4_selectedTint = rawDataModel.getBottomNavIcon_4_selectedImageTint();
        String nav4_unselectedTint = rawDataModel.getBottomNavIcon_4_unSelectedImageTint();
        String nav4_intentTarget = rawDataModel.getBottomNavIcon_4_intentTarget();
        boolean nav4_enabled = rawDataModel.isBottomNavIcon_4_enabled();
        // Slot 4's label, argument 32.
        String nav4_text = rawDataModel.getNav4_text();

        // Slot 5 fills arguments 33 to 40 in the usual per-slot order.
        String nav5_intetPath = rawDataModel.getBottomNavIcon_5_intentPath();
        String nav5_selectedImageURL = rawDataModel.getBottomNavIcon_5_selectedImage();
        String nav5_unselectedImageURL = rawDataModel.getBottomNavIcon_5_unSelectedImage();
        String nav5_selectedTint = rawDataModel.getBottomNavIcon_5_selectedImageTint();
        String nav5_unselectedTint = rawDataModel.getBottomNavIcon_5_unSelectedImageTint();
        String nav5_intentTarget = rawDataModel.getBottomNavIcon_5_intentTarget();
        boolean nav5_enabled = rawDataModel.isBottomNavIcon_5_enabled();
        // Slot 5's label, argument 40.
        String nav5_text = rawDataModel.getNav5_text();

        // Slot 6 is the last per-slot group, filling arguments 41 to 48. After it, the six groups
        // account for 48 of the constructor's 91 arguments (6 × 8).
        String nav6_intetPath = rawDataModel.getBottomNavIcon_6_intentPath();
        String nav6_selectedImageURL = rawDataModel.getBottomNavIcon_6_selectedImage();
        String nav6_unselectedImageURL = rawDataModel.getBottomNavIcon_6_unSelectedImage();
        String nav6_selectedTint = rawDataModel.getBottomNavIcon_6_selectedImageTint();
        String nav6_unselectedTint = rawDataModel.getBottomNavIcon_6_unSelectedImageTint();
        String nav6_intentTarget = rawDataModel.getBottomNavIcon_6_intentTarget();
        boolean nav6_enabled = rawDataModel.isBottomNavIcon_6_enabled();
        // Slot 6's label is argument 48. The bar-wide colour is passed right after it.
        String nav6_text = rawDataModel.getNav6_text();


        // Bar-wide settings follow the six slots. These four locals are declared in the order
        // tint, change images, shape, colour, but the constructor takes colour first (argument
        // 49), then tint (50), change images (51) and shape (52). Declaration order therefore does
        // not match argument order.
        boolean bottomNavTint = rawDataModel.isUseBottomBarImageTint();
        boolean changeImages = rawDataModel.isUseChangeImages();
        // The getter is named isUserBottomBarShape and is used as it stands; its value fills the
        // shape argument, number 52.
        boolean bottomNavShape = rawDataModel.isUserBottomBarShape();
        // The colour is read from the indicator-colour getter and passed as argument 49,
        // immediately after slot 6's label, ahead of the three flags declared above it.
        String bottomBarColor = rawDataModel.getBottomNavIndicatorColor();

        // Action targets are narrowed with an (int) cast. If the getter returns a long, a value
        // outside the int range wraps around instead of failing, so the stored number only matches
        // the source for values from -2147483648 to 2147483647.
        int nav1_action = (int) rawDataModel.getNav1_actionTarget();
        // In the constructor, each slot's action and show-case type travel as a pair, action
        // first. Slot 1's pair is arguments 53 and 54, and slot 2's is 55 and 56.
        int nav2_action = (int) rawDataModel.getNav2_actionTarget();
        int nav3_action = (int) rawDataModel.getNav3_actionTarget();
        int nav4_action = (int) rawDataModel.getNav4_actionTarget();
        // Slot 5's action becomes argument 61, directly followed by its show-case type, which is
        // read a few lines below.
        int nav5_action = (int) rawDataModel.getNav5_actionTarget();
        // Slot 6's action is argument 63 and its show-case type is 64. That closes the twelve
        // interleaved action and show-case values.
        int nav6_action = (int) rawDataModel.getNav6_actionTarget();

        // Show-case types are narrowed with the same (int) cast as the actions. They are declared
        // as a separate block, but the call interleaves them with the actions slot by slot.
        int nav1_showCaseType = (int) rawDataModel.getNav1_showCaseType();
        int nav2_showCaseType = (int) rawDataModel.getNav2_showCaseType();
        int nav3_showCaseType = (int) rawDataModel.getNav3_showCaseType();
        int nav4_showCaseType = (int) rawDataModel.getNav4_showCaseType();
        int nav5_showCaseType = (int) rawDataModel.getNav5_showCaseType();
        int nav6_showCaseType = (int) rawDataModel.getNav6_showCaseType();


        // The initially selected item is narrowed to int and passed as argument 65. The show-text
        // flag follows it as argument 66, even though that flag is read much later in this method.
        int bottomBarFirstSelected = (int) rawDataModel.getBottomBarFirstSelected();

        // Web view URLs, one per slot in slot order, fill arguments 67 to 72. They are passed
        // through unchanged, with no check that they are well-formed.
        String nav1_webViewUrl = rawDataModel.getNav1_webViewUrl();
        String nav2_webViewUrl = rawDataModel.getNav2_webViewUrl();
        String nav3_webViewUrl = rawDataModel.getNav3_webViewUrl();
        String nav4_webViewUrl = rawDataModel.getNav4_webViewUrl();
        String nav5_webViewUrl = rawDataModel.getNav5_webViewUrl();
        String nav6_webViewUrl = rawDataModel.getNav6_webViewUrl();

        // FWV collection names, one per slot, fill arguments 73 to 78 in slot order.
        String nav1_FWV_CollectionName = rawDataModel.getNav1_FWV_CollectionName();
        String nav2_FWV_CollectionName = rawDataModel.getNav2_FWV_CollectionName();
        String nav3_FWV_CollectionName = rawDataModel.getNav3_FWV_CollectionName();
        String nav4_FWV_CollectionName = rawDataModel.getNav4_FWV_CollectionName();
        String nav5_FWV_CollectionName = rawDataModel.getNav5_FWV_CollectionName();
        String nav6_FWV_CollectionName = rawDataModel.getNav6_FWV_CollectionName();


        // VPV collection names, one per slot, fill arguments 79 to 84 in slot order.
        String nav1_VPV_CollectionName = rawDataModel.getNav1_VPV_CollectionName();
        String nav2_VPV_CollectionName = rawDataModel.getNav2_VPV_CollectionName();
        String nav3_VPV_CollectionName = rawDataModel.getNav3_VPV_CollectionName();
        String nav4_VPV_CollectionName = rawDataModel.getNav4_VPV_CollectionName();
        String nav5_VPV_CollectionName = rawDataModel.getNav5_VPV_CollectionName();
        String nav6_VPV_CollectionName = rawDataModel.getNav6_VPV_CollectionName();

        // The navigation-bar flag is argument 85. It sits between the VPV names and the six
        // per-slot change-image flags taken from the snapshot.
        boolean isNavigationBar = rawDataModel.isUseNavigationBar();

        // Read last among the RawDataModel values but passed as argument 66, directly after the
        // first-selected index, so its place in the call is unrelated to where it is read.
        boolean showBottomBarText = rawDataModel.isShowBottomBarText();


        // All 91 values go by position into one BottomNavModel constructor, and the result goes
        // straight to saveBottomNavBarTheme. The last six arguments skip RawDataModel and are read
        // from the snapshot by key. Each is cast to Boolean, so an absent key gives null, and a
        // field stored with another type throws ClassCastException before anything is saved.
        // Whether a null then fails depends on whether BottomNavModel declares these parameters as
        // primitive boolean.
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

        // Each helper reads one navigation slot's action bar settings and saves them through that
        // slot's own save method, so the six calls do not depend on each other. They run in slot
        // order. If one helper throws, the later slots are never saved, while earlier slots have
        // already been passed to their save calls.
        DecompileToActionBar_1( rawDataModel,  context,  value);
        DecompileToActionBar_2( rawDataModel,  context,  value);
        DecompileToActionBar_3( rawDataModel,  context,  value);
        DecompileToActionBar_4( rawDataModel,  context,  value);
        DecompileToActionBar_5( rawDataModel,  context,  value);
        // Slot 6 runs last. The same rawDataModel and snapshot go to every helper, so all six
        // slots are read from one source.
        DecompileToActionBar_6( rawDataModel,  context,  value);
    }



    //Decompile action bar for nav 1:
    private static void DecompileToActionBar_1( RawDataModel rawDataModel, Context context, DocumentSnapshot value){

        // Helper for slot 1. It gathers twenty-one values: four icon images, four use-icon flags,
        // the toolbar background image with its show flag and colour, four icon intent paths, the
        // toolbar theme, the app logo and four web view URLs. They are passed to ActionBarModel by
        // position, in that order.
        String iconImage_1_nav1 = rawDataModel.getIconImage_1_nav1();
        String iconImage_2_nav1 = rawDataModel.getIconImage_2_nav1();
        String iconImage_3_nav1 = rawDataModel.getIconImage_3_nav1();
        // Icon images 1 to 4 become constructor arguments 1 to 4. The index of each icon is shared
        // by its flag, intent path and web view URL below.
        String iconImage_4_nav1 = rawDataModel.getIconImage_4_nav1();

        // Each use-icon flag is a primitive boolean paired by index with an icon image above, so
        // flag 1 goes with icon 1 as argument 5, and flag 4 with icon 4 as argument 8.
        boolean useIconImage_1_nav1 = rawDataModel.isUseIconImage_1_nav1();
        boolean useIconImage_2_nav1= rawDataModel.isUseIconImage_2_nav1();
        boolean useIconImage_3_nav1 = rawDataModel.isUseIconImage_3_nav1();
        boolean useIconImage_4_nav1 = rawDataModel.isUseIconImage_4_nav1();

        // The background image, its show flag and the background colour travel together as
        // arguments 9 to 11. The colour string is passed through without parsing.
        String toolBarBackGroundImage_nav1 = rawDataModel.getToolBarBackGroundImage_nav1();
        boolean showToolBarBackGroundImage_nav1 = rawDataModel.isShowToolBarBackGroundImage_nav1();
        String toolBarBackGroundColor_nav1 = rawDataModel.getToolBarBackGroundColor_nav1();

        // Intent paths are indexed like the icons, so path 1 belongs to icon 1. They fill
        // arguments 12 to 15.
        String iconImage_1_intentPath_nav1 = rawDataModel.getIconImage_1_intentPath_nav1();
        String iconImage_2_intentPath_nav1 = rawDataModel.getIconImage_2_intentPath_nav1();
        String iconImage_3_intentPath_nav1 = rawDataModel.getIconImage_3_intentPath_nav1();
        String iconImage_4_intentPath_nav1 = rawDataModel.getIconImage_4_intentPath_nav1();

        // The logo is the only value in this helper read from the snapshot rather than from
        // RawDataModel. The String cast gives null when the key is absent and throws
        // ClassCastException if the field holds another type, which would stop this slot and every
        // later slot from being saved.
        String nav_1_app_logo = (String) value.get("actionBarAppLogo_nav1");
        // The theme is kept as a long without narrowing. Although it is read after the logo here,
        // the constructor takes it first, as argument 16, with the logo as argument 17.
        long nav_1_toolBarTheme = rawDataModel.getNav_1_toolBarTheme();

        // Four web view URLs, indexed like the icons, become the last four constructor arguments,
        // 18 to 21.
        String nav_1_webViewURL_1 = rawDataModel.getActionBar_webViewURL_1_nav1();
        String nav_1_webViewURL_2 = rawDataModel.getActionBar_webViewURL_2_nav1();
        String nav_1_webViewURL_3 = rawDataModel.getActionBar_webViewURL_3_nav1();
        String nav_1_webViewURL_4 = rawDataModel.getActionBar_webViewURL_4_nav1();


        // The model is built inline and stored through saveActionBarTheme_1, so slot 1's settings
        // are written separately from the other slots'.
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

        // Slot 2 mirrors slot 1 field for field. Only the getter suffixes, the snapshot key and
        // the save method differ, so the same argument positions 1 to 21 apply.
        String iconImage_1_nav2 = rawDataModel.getIconImage_1_nav2();
        String iconImage_2_nav2 = rawDataModel.getIconImage_2_nav2();
        String iconImage_3_nav2 = rawDataModel.getIconImage_3_nav2();
        String iconImage_4_nav2 = rawDataModel.getIconImage_4_nav2();

        // Flags are paired with icons by index exactly as in slot 1. Flag n becomes argument 4 +
        // n.
        boolean useIconImage_1_nav2 = rawDataModel.isUseIconImage_1_nav2();
        boolean useIconImage_2_nav2= rawDataModel.isUseIconImage_2_nav2();
        boolean useIconImage_3_nav2 = rawDataModel.isUseIconImage_3_nav2();
        boolean useIconImage_4_nav2 = rawDataModel.isUseIconImage_4_nav2();

        // The background colour is passed as read. No parsing or validation happens in this
        // helper, so a bad value is saved as it is.
        String toolBarBackGroundImage_nav2 = rawDataModel.getToolBarBackGroundImage_nav2();
        boolean showToolBarBackGroundImage_nav2 = rawDataModel.isShowToolBarBackGroundImage_nav2();
        String toolBarBackGroundColor_nav2 = rawDataModel.getToolBarBackGroundColor_nav2();

        // Slot 2's intent paths fill arguments 12 to 15, matching icons 1 to 4.
        String iconImage_1_intentPath_nav2 = rawDataModel.getIconImage_1_intentPath_nav2();
        String iconImage_2_intentPath_nav2 = rawDataModel.getIconImage_2_intentPath_nav2();
        String iconImage_3_intentPath_nav2 = rawDataModel.getIconImage_3_intentPath_nav2();
        String iconImage_4_intentPath_nav2 = rawDataModel.getIconImage_4_intentPath_nav2();

        // From slot 2 on, the theme is read before the logo, which matches the constructor order
        // of arguments 16 and 17. In slot 1 the reads are in the other order, but the call order
        // is the same.
        long nav_2_toolBarTheme = rawDataModel.getNav_2_toolBarTheme();
        // The snapshot key carries the slot number, actionBarAppLogo_nav2. The value is null when
        // the field is missing, and a non-string field throws ClassCastException here.
        String nav_2_app_logo= (String) value.get("actionBarAppLogo_nav2");

        // Slot 2's URLs are held in locals named nav_2_webViewURL_ and fill arguments 18 to 21.
        String nav_2_webViewURL_1 = rawDataModel.getActionBar_webViewURL_1_nav2();
        String nav_2_webViewURL_2 = rawDataModel.getActionBar_webViewURL_2_nav2();
        String nav_2_webViewURL_3 = rawDataModel.getActionBar_webViewURL_3_nav2();
        String nav_2_webViewURL_4 = rawDataModel.getActionBar_webViewURL_4_nav2();


        // Saved through saveActionBarTheme_2, so slot 2 is written separately from slot 1.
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

        // Slot 3 uses the same twenty-one-value layout. Its URL locals are named
        // nav_3_webView_URL_ instead, which changes nothing about what is read.
        String iconImage_1_nav3 = rawDataModel.getIconImage_1_nav3();
        String iconImage_2_nav3 = rawDataModel.getIconImage_2_nav3();
        String iconImage_3_nav3 = rawDataModel.getIconImage_3_nav3();
        String iconImage_4_nav3 = rawDataModel.getIconImage_4_nav3();

        // Flags 1 to 4 for slot 3 are primitive booleans and become arguments 5 to 8.
        boolean useIconImage_1_nav3 = rawDataModel.isUseIconImage_1_nav3();
        boolean useIconImage_2_nav3= rawDataModel.isUseIconImage_2_nav3();
        boolean useIconImage_3_nav3 = rawDataModel.isUseIconImage_3_nav3();
        boolean useIconImage_4_nav3 = rawDataModel.isUseIconImage_4_nav3();

        // Background image, show flag and colour for slot 3 are arguments 9 to 11.
        String toolBarBackGroundImage_nav3 = rawDataModel.getToolBarBackGroundImage_nav3();
        boolean showToolBarBackGroundImage_nav3 = rawDataModel.isShowToolBarBackGroundImage_nav3();
        String toolBarBackGroundColor_nav3 = rawDataModel.getToolBarBackGroundColor_nav3();

        // Intent paths 1 to 4 for slot 3 fill arguments 12 to 15.
        String iconImage_1_intentPath_nav3 = rawDataModel.getIconImage_1_intentPath_nav3();
        String iconImage_2_intentPath_nav3 = rawDataModel.getIconImage_2_intentPath_nav3();
        String iconImage_3_intentPath_nav3 = rawDataModel.getIconImage_3_intentPath_nav3();
        String iconImage_4_intentPath_nav3 = rawDataModel.getIconImage_4_intentPath_nav3();


        // The theme stays a long and is argument 16.
        long nav_3_toolBarTheme = rawDataModel.getNav_3_toolBarTheme();
        // The logo comes from the snapshot key actionBarAppLogo_nav3 and is argument 17. It is
        // null if the key is absent.
        String nav_3_app_logo= (String) value.get("actionBarAppLogo_nav3");

        // Slot 3's URLs fill arguments 18 to 21, indexed like its icons.
        String nav_3_webView_URL_1 = rawDataModel.getActionBar_webViewURL_1_nav3();
        String nav_3_webView_URL_2 = rawDataModel.getActionBar_webViewURL_2_nav3();
        String nav_3_webView_URL_3 = rawDataModel.getActionBar_webViewURL_3_nav3();
        String nav_3_webView_URL_4 = rawDataModel.getActionBar_webViewURL_4_nav3();


        // Saved through saveActionBarTheme_3, the slot-3 counterpart of the save calls in the
        // other helpers.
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


        // Slot 4 follows the same layout as slots 1 to 3: icons 1 to 4 are arguments 1 to 4.
        String iconImage_1_nav4 = rawDataModel.getIconImage_1_nav4();
        String iconImage_2_nav4 = rawDataModel.getIconImage_2_nav4();
        String iconImage_3_nav4 = rawDataModel.getIconImage_3_nav4();
        String iconImage_4_nav4 = rawDataModel.getIconImage_4_nav4();


        // Slot 4's flags, arguments 5 to 8, each pairing with the icon of the same index.
        boolean useIconImage_1_nav4= rawDataModel.isUseIconImage_1_nav4();
        boolean useIconImage_2_nav4 = rawDataModel.isUseIconImage_2_nav4();
        boolean useIconImage_3_nav4 = rawDataModel.isUseIconImage_3_nav4();
        boolean useIconImage_4_nav4 = rawDataModel.isUseIconImage_4_nav4();

        // Background image, show flag and colour for slot 4, arguments 9 to 11.
        String toolBarBackGroundImage_nav4 = rawDataModel.getToolBarBackGroundImage_nav4();
        boolean showToolBarBackGroundImage_nav4 = rawDataModel.isShowToolBarBackGroundImage_nav4();
        String toolBarBackGroundColor_nav4 = rawDataModel.getToolBarBackGroundColor_nav4();

        // Slot 4's intent paths, arguments 12 to 15.
        String iconImage_1_intentPath_nav4 = rawDataModel.getIconImage_1_intentPath_nav4();
        String iconImage_2_intentPath_nav4 = rawDataModel.getIconImage_2_intentPath_nav4();
        String iconImage_3_intentPath_nav4 = rawDataModel.getIconImage_3_intentPath_nav4();
        String iconImage_4_intentPath_nav4 = rawDataModel.getIconImage_4_intentPath_nav4();


        // Slot 4's theme is read as a long and passed unchanged as argument 16.
        long nav_4_toolBarTheme = rawDataModel.getNav_4_toolBarTheme();
        // Read from the snapshot key actionBarAppLogo_nav4. A missing field gives null, and a
        // field of another type throws ClassCastException before the save.
        String nav_4_app_logo= (String) value.get("actionBarAppLogo_nav4");

        // Slot 4's web view URLs, arguments 18 to 21.
        String nav_4_webView_URL_1 = rawDataModel.getActionBar_webViewURL_1_nav4();
        String nav_4_webView_URL_2 = rawDataModel.getActionBar_webViewURL_2_nav4();
        String nav_4_webView_URL_3 = rawDataModel.getActionBar_webViewURL_3_nav4();
        String nav_4_webView_URL_4 = rawDataModel.getActionBar_webViewURL_4_nav4();


        // Built inline and stored with saveActionBarTheme_4.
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


    /**
     * Reads slot 5's action bar settings. Unlike slots 1 to 4, it builds the model into a local
     * before saving, but the constructor receives the same twenty-one values in the same
     * positions.
     */
    private static void DecompileToActionBar_5(RawDataModel rawDataModel, Context context, DocumentSnapshot value)
    {
        //Action Bar Settings
        String iconImage_1_nav5 = rawDataModel.getIconImage_1_nav5();
        // Icons 2 to 4 complete arguments 1 to 4 together with icon 1 above.
        String iconImage_2_nav5 = rawDataModel.getIconImage_2_nav5();
        String iconImage_3_nav5 = rawDataModel.getIconImage_3_nav5();
        String iconImage_4_nav5 = rawDataModel.getIconImage_4_nav5();

        // Flags 1 to 4 are arguments 5 to 8, paired by index with the icons.
        boolean useIconImage_1_nav5 = rawDataModel.isUseIconImage_1_nav5();
        boolean useIconImage_2_nav5 = rawDataModel.isUseIconImage_2_nav5();
        boolean useIconImage_3_nav5 = rawDataModel.isUseIconImage_3_nav5();
        boolean useIconImage_4_nav5 = rawDataModel.isUseIconImage_4_nav5();

        // Background image, its show flag and colour for slot 5 are arguments 9 to 11.
        String toolBarBackGroundImage_nav5 = rawDataModel. getToolBarBackGroundImage_nav5();
        boolean showToolBarBackGroundImage_nav5 = rawDataModel.isShowToolBarBackGroundImage_nav5();
        String toolBarBackGroundColor_nav5 = rawDataModel.getToolBarBackGroundColor_nav5();

        //Intent paths of the action bar icons
        String iconImage_1_intentPath_nav5 = rawDataModel.getIconImage_1_intentPath_nav5();
        // Paths 2 to 4 complete arguments 12 to 15 alongside path 1 above.
        String iconImage_2_intentPath_nav5 = rawDataModel.getIconImage_2_intentPath_nav5();
        String iconImage_3_intentPath_nav5 = rawDataModel.getIconImage_3_intentPath_nav5();
        String iconImage_4_intentPath_nav5 = rawDataModel.getIconImage_4_intentPath_nav5();

        // The theme is read as a long under the local name toolBarTheme_nav5 and passed as
        // argument 16.
        long toolBarTheme_nav5 = rawDataModel.getNav_5_toolBarTheme();
        // The logo is the one snapshot read in this helper, key actionBarAppLogo_nav5. It becomes
        // argument 17 and may be null.
        String actionBarAppLogo_nav5 = (String) value.get("actionBarAppLogo_nav5");

        //Web view urls
        String actionBar_webViewURL_1_nav5 = rawDataModel.getActionBar_webViewURL_1_nav5();
        // URLs 2 to 4 complete arguments 18 to 21 alongside URL 1 above.
        String actionBar_webViewURL_2_nav5 = rawDataModel.getActionBar_webViewURL_2_nav5();
        String actionBar_webViewURL_3_nav5 = rawDataModel.getActionBar_webViewURL_3_nav5();
        String actionBar_webViewURL_4_nav5 = rawDataModel.getActionBar_webViewURL_4_nav5();


        //5 is indicator for navigation theme 5
        ActionBarModel actionBarModel = new ActionBarModel(iconImage_1_nav5, iconImage_2_nav5, iconImage_3_nav5, iconImage_4_nav5, useIconImage_1_nav5,
                useIconImage_2_nav5, useIconImage_3_nav5, useIconImage_4_nav5,
                toolBarBackGroundImage_nav5, showToolBarBackGroundImage_nav5, toolBarBackGroundColor_nav5, iconImage_1_intentPath_nav5,
                iconImage_2_intentPath_nav5, iconImage_3_intentPath_nav5, iconImage_4_intentPath_nav5, toolBarTheme_nav5,
                actionBarAppLogo_nav5, actionBar_webViewURL_1_nav5, actionBar_webViewURL_2_nav5, actionBar_webViewURL_3_nav5, actionBar_webViewURL_4_nav5);


        // Saved through saveActionBarTheme_5 as the helper's final step.
        MainFrameThemeJson.saveActionBarTheme_5(context, actionBarModel);
    }

    /**
     * Reads slot 6's action bar settings, the last slot called from the dispatcher. The layout and
     * argument positions are identical to slot 5's.
     */
    private static void DecompileToActionBar_6(RawDataModel rawDataModel, Context context, DocumentSnapshot value)
    {
        //Action Bar Settings
        String iconImage_1_nav6 = rawDataModel.getIconImage_1_nav6();
        // Icons 2 to 4 for slot 6, completing arguments 1 to 4.
        String iconImage_2_nav6 = rawDataModel.getIconImage_2_nav6();
        String iconImage_3_nav6 = rawDataModel.getIconImage_3_nav6();
        String iconImage_4_nav6 = rawDataModel.getIconImage_4_nav6();

        // Slot 6's flags, arguments 5 to 8.
        boolean useIconImage_1_nav6 = rawDataModel.isUseIconImage_1_nav6();
        boolean useIconImage_2_nav6 = rawDataModel.isUseIconImage_2_nav6();
        boolean useIconImage_3_nav6 = rawDataModel.isUseIconImage_3_nav6();
        boolean useIconImage_4_nav6 = rawDataModel.isUseIconImage_4_nav6();

        // Background image, show flag and colour for slot 6, arguments 9 to 11.
        String toolBarBackGroundImage_nav6 = rawDataModel. getToolBarBackGroundImage_nav6();
        boolean showToolBarBackGroundImage_nav6 = rawDataModel.isShowToolBarBackGroundImage_nav6();
        String toolBarBackGroundColor_nav6 = rawDataModel.getToolBarBackGroundColor_nav6();

        //Intent paths of the action bar icons
        String iconImage_1_intentPath_nav6 = rawDataModel.getIconImage_1_intentPath_nav6();
        // Paths 2 to 4 for slot 6, completing arguments 12 to 15.
        String iconImage_2_intentPath_nav6 = rawDataModel.getIconImage_2_intentPath_nav6();
        String iconImage_3_intentPath_nav6 = rawDataModel.getIconImage_3_intentPath_nav6();
        String iconImage_4_intentPath_nav6 = rawDataModel.getIconImage_4_intentPath_nav6();

        // The theme for slot 6 stays a long, argument 16.
        long toolBarTheme_nav6 = rawDataModel.getNav_6_toolBarTheme();
        // Snapshot key actionBarAppLogo_nav6. This cast is the last place in the action bar path
        // where a wrongly typed field can throw.
        String actionBarAppLogo_nav6 = (String) value.get("actionBarAppLogo_nav6");

        // Slot 6's four URLs, arguments 18 to 21.
        String actionBar_webViewURL_1_nav6 = rawDataModel.getActionBar_webViewURL_1_nav6();
        String actionBar_webViewURL_2_nav6 = rawDataModel.getActionBar_webViewURL_2_nav6();
        String actionBar_webViewURL_3_nav6 = rawDataModel.getActionBar_webViewURL_3_nav6();
        String actionBar_webViewURL_4_nav6 = rawDataModel.getActionBar_webViewURL_4_nav6();

        //6 is indicator for navigation theme 6
        ActionBarModel actionBarModel = new ActionBarModel(iconImage_1_nav6, iconImage_2_nav6, iconImage_3_nav6, iconImage_4_nav6, useIconImage_1_nav6,
                useIconImage_2_nav6, useIconImage_3_nav6, useIconImage_4_nav6,
                toolBarBackGroundImage_nav6, showToolBarBackGroundImage_nav6, toolBarBackGroundColor_nav6, iconImage_1_intentPath_nav6,
                iconImage_2_intentPath_nav6, iconImage_3_intentPath_nav6, iconImage_4_intentPath_nav6, toolBarTheme_nav6,
                  actionBarAppLogo_nav6, actionBar_webViewURL_1_nav6, actionBar_webViewURL_2_nav6, actionBar_webViewURL_3_nav6, actionBar_webViewURL_4_nav6);


        // Saved through saveActionBarTheme_6. This is the final write of the action bar sequence
        // started by the dispatcher.
        MainFrameThemeJson.saveActionBarTheme_6(context, actionBarModel);
    }

    /**
     * Builds the app-wide settings model from two sources. Splash, login, theme and image values
     * come from RawDataModel getters, while the privacy and terms text, community flag, scroll-up
     * button, search and API URLs, margin, splash ad percent and invitation texts come from the
     * snapshot by key. All 43 values go by position into AppMainThemeModel, which is saved last.
     */
    public static void DecompileToAppMainSettings(Context context, RawDataModel rawDataModel, DocumentSnapshot value)
    {
        // Splash image, time-out and intent path come first and fill arguments 1 to 3. The
        // time-out stays a long, with no unit conversion here.
        String splashImage_imageURI = rawDataModel.getSplashImage_imageURI();
        long splashImage_timeOut = rawDataModel.getSplashImage_timeOut();
        String splashIntentPath = rawDataModel.getSplashIntentPath();

        // The two login-provider flags and the slide-menu flag are primitive booleans and fill
        // arguments 4 to 6.
        boolean enableKakaoLogin = rawDataModel.isEnableKakaoLogin();
        boolean enableFacebookLogin = rawDataModel.isEnableFacebookLogin();
        boolean enableSlideMenu = rawDataModel.isEnableSlideMenu();
        // The permission dialog theme stays a long and is argument 7, followed by the ask-on-start
        // flag as argument 8.
        long permissionDialog_theme = rawDataModel.getPermissionDialog_theme();
        boolean askPermissionOnStart = rawDataModel.isAskPermissionOnStart();

        // The audio permission flag, landing page flag and landing page intent fill arguments 9 to
        // 11.
        boolean askAudioPermission = rawDataModel.isAskAudioPermission();
        boolean useLandingPage = rawDataModel.isUseLandingPage();
        String landingPageIntent = rawDataModel.getLandingPageIntent();
        // Declared as sign-up, then login, then my page, but the constructor takes the login theme
        // first and the sign-up theme second (arguments 12 and 13). Both are long, so swapping
        // them in the call would compile and silently exchange the two screens' themes in storage.
        long signUpTheme = rawDataModel.getSignUpTheme();
        long loginTheme = rawDataModel.getLoginTheme();
        // The my page theme is argument 14, after the login and sign-up themes.
        long myPageTheme = rawDataModel.getMyPageTheme();
        // The status bar colour and its light-text flag are arguments 15 and 16.
        String statusBarColor = rawDataModel.getStatusBarColor();
        boolean statusBar_useLightText = rawDataModel.isStatusBar_useLightText();

        // The back-press option stays a long and is argument 17, followed by the review dialog
        // image as argument 18.
        long mainFrameBackPressOption = rawDataModel.getMainFrameBackPressOption();
        String reviewAppDialogImage = rawDataModel.getReviewAppDialogImage();

        // These three image values, together with the login logo below, fill arguments 19 to 22 in
        // declaration order.
        String requestLogInImage = rawDataModel.getRequestLogInImage();
        String loginImage = rawDataModel.getLoginImage();
        String profileDefaultImage = rawDataModel.getProfileDefaultImage();

        //URLs for Image views
        String loginAppLogoImage = rawDataModel.getLoginAppLogoImage();
        // From here on, most values come straight from the snapshot. A String cast on an absent
        // key gives null, which is stored as it is. A field stored with a non-string type throws
        // ClassCastException and stops the method before saving.
        String privacyDialogString = (String) value.get("privacyDialogString");
        // Terms text follows privacy text as arguments 23 and 24. Both are plain strings and are
        // not checked here.
        String termsAndServiceDialogString = (String) value.get("termsAndServiceDialogString");

        // Unlike the String reads, this Boolean is unboxed into a primitive, so a missing
        // useCommunityPackage field throws NullPointerException and nothing is saved by this call.
        // It becomes argument 25.
        boolean useCommunityPackage =  (Boolean) value.get("useCommunityPackage");

        //URLs for image on scroll up!
        String scrollUpImageUri = (String) value.get("scrollUpImageUri");

        // Button text is passed before the image URI and background, as arguments 26, 27 and 28,
        // which differs from the order these locals are declared in.
        String scrollUpButtonBackGround = (String) value.get("scrollUpButtonBackGround");
        // Although declared last of the three scroll-up values, the button text is the first of
        // them in the constructor call.
        String scrollUpButtonText = (String) value.get("scrollUpButtonText");

        //URLs for search and recommendations
        String searchApiURL = (String) value.get("searchApiURL");
        // The local is spelled recommendAPIURL but the key read is recommendApiURL. It goes in as
        // argument 30, after the search URL as argument 29.
        String recommendAPIURL = (String) value.get("recommendApiURL");

        //URLs for the default API domain
        String apiDomainURL = (String) value.get("apiDomainURL");

        // Cast to Long and unboxed to long, so the margin must be stored as a whole number. A
        // missing field throws NullPointerException, and a fractional one, which Firestore returns
        // as Double, throws ClassCastException. It is argument 31, ahead of the API domain
        // declared above it.
        long contentGlobalMargin = (Long) value.get("contentGlobalMargin");
        // Stored as a string, not a number, and passed as argument 33 without parsing.
        String splashAdPercent = (String) value.get("splashAdPercent");

        // Argument 34. It is read only by key; no RawDataModel getter is used for it here.
        String myPageTheme_3_Image = (String) value.get("myPageTheme_3_Image");

        //Invitation Theme Stuff
        String adminName = (String) value.get("adminName");
        // The invitation group starts with the admin name above and continues with admin image,
        // invite image, title, message and the top and bottom texts. These fill arguments 35 to 41
        // in declaration order.
        String adminImage = (String) value.get("adminImage");
        String inviteImage = (String) value.get("inviteImage");
        String inviteTitle = (String) value.get("inviteTitle");
        String inviteMessage = (String) value.get("inviteMessage");
        String topContentMent = (String) value.get("topContentMent");
        // The bottom text is argument 41, the last string in the call.
        String bottomContentMent = (String) value.get("bottomContentMent");

        // Both flags are unboxed like useCommunityPackage, so either field missing throws
        // NullPointerException. They are the last two arguments, 42 and 43.
        boolean useComments = (Boolean) value.get("useComments");
        boolean useRecommendationList = (Boolean) value.get("useRecommendationList");


        // This call depends entirely on position. Several neighbouring arguments share a type, so
        // a mistaken reorder compiles without error; for example, the login and sign-up themes are
        // both long. Check the AppMainThemeModel parameter list before moving anything.
        AppMainThemeModel themeModel = new AppMainThemeModel(splashImage_imageURI, splashImage_timeOut, splashIntentPath, enableKakaoLogin, enableFacebookLogin,
                enableSlideMenu, permissionDialog_theme, askPermissionOnStart,
                askAudioPermission, useLandingPage, landingPageIntent,
                loginTheme, signUpTheme, myPageTheme, statusBarColor, statusBar_useLightText,
                mainFrameBackPressOption, reviewAppDialogImage, requestLogInImage, loginImage, profileDefaultImage, loginAppLogoImage,
                privacyDialogString, termsAndServiceDialogString, useCommunityPackage,
                scrollUpButtonText, scrollUpImageUri, scrollUpButtonBackGround, searchApiURL, recommendAPIURL,
                contentGlobalMargin, apiDomainURL, splashAdPercent, myPageTheme_3_Image,
                adminName, adminImage, inviteImage, inviteTitle, inviteMessage, topContentMent, bottomContentMent,
                useComments, useRecommendationList);


        // Writes the API domain at error level under the tag APIDOMAINURL_ before saving. A null
        // domain prints as the text null.
        Log.e("APIDOMAINURL_", "apiDomainURL : " + apiDomainURL);

        // Saving is the last step, so an exception thrown earlier in this method means this call
        // never reaches saveAppSettings.
        MainFrameThemeJson.saveAppSettings(context, themeModel);
    }


    /**
     * Reads the slide menu layout only from the snapshot, with no RawDataModel, and saves one
     * SlideMenuModel. The constructor takes 106 values: eight main menus of five values each,
     * selected and unselected colours, five sub menus of four values each, three panel colours,
     * the first selected item, five sub menu URLs, eight list themes, eight tint alpha and colour
     * pairs, eight list text colours and three slider text style values.
     */
    public static void DecompileToSlideMenu(Context context, DocumentSnapshot value) {

        // Unboxing into a primitive means a missing slideMenu_enableMainMenu_1 throws
        // NullPointerException here, before the model is built. The flag must exist in the
        // document for any slide menu settings to be saved.
        boolean enableMainMenu_1 = (Boolean) value.get("slideMenu_enableMainMenu_1");
        // Logs that flag at error level under the tag Query. The same key is read again, boxed, as
        // the fifth constructor argument.
        Log.e("Query", "" + enableMainMenu_1);

        // Every other value is read inline. String and Long casts give null for absent keys and
        // pass it on, while a field of another type throws ClassCastException. Numeric fields must
        // be stored as whole numbers, since Firestore returns those as Long and fractional ones as
        // Double. Each main menu contributes text, order direction, show-case type, collection
        // query tag and enable flag, in that order, so main menu n fills arguments 5(n-1)+1 to 5n.
        SlideMenuModel slideMenuModel = new SlideMenuModel(

                (String) value.get("slideMenu_MainMenuText_1"),
                (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_1"),
                (Long) value.get("slideMenu_showCaseType_1"),
                (String) value.get("slideMenu_CollectionQueryTag_1"),
                 (Boolean) value.get("slideMenu_enableMainMenu_1"),

                (String) value.get("slideMenu_MainMenuText_2"),
                (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_2"),
                (Long) value.get("slideMenu_showCaseType_2"),
                (String) value.get("slideMenu_CollectionQueryTag_2"),
                (Boolean) value.get("slideMenu_enableMainMenu_2"),


                                                            //Main Menu 3
                (String) value.get("slideMenu_MainMenuText_3"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_3"),
                                                            (Long) value.get("slideMenu_showCaseType_3"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_3"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_3"),

                                                            //Main Menu 4
                (String) value.get("slideMenu_MainMenuText_4"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_4"),
                                                            (Long) value.get("slideMenu_showCaseType_4"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_4"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_4"),

                                                            //Main Menu 5
                (String) value.get("slideMenu_MainMenuText_5"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_5"),
                                                            (Long) value.get("slideMenu_showCaseType_5"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_5"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_5"),

                                                            //Main Menu 6
                (String) value.get("slideMenu_MainMenuText_6"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_6"),
                                                            (Long) value.get("slideMenu_showCaseType_6"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_6"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_6"),

                                                            //Main Menu 7
                (String) value.get("slideMenu_MainMenuText_7"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_7"),
                                                            (Long) value.get("slideMenu_showCaseType_7"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_7"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_7"),

                                                            //Main Menu 8
                (String) value.get("slideMenu_MainMenuText_8"),
                                                            (Long) value.get("slideMenu_QueryOrderByDirection_MainMenu_8"),
                                                            (Long) value.get("slideMenu_showCaseType_8"),
                                                            (String) value.get("slideMenu_CollectionQueryTag_8"),
                                                            (Boolean) value.get("slideMenu_enableMainMenu_8"),

                                                            //Selected and UnSelected text color
                (String) value.get("slideMenu_MainMenu_selectedColor"),
                                                            (String) value.get("slideMenu_MainMenu_unSelectedColor"),


                                                            //Sub Menu Stuff 1

                (String) value.get("slideMenu_SubMenuText_1"),
                                                            (String) value.get("slideMenu_SubMenuImage_1"),
                                                            (String) value.get("slideMenu_SubMenuIntentPath_1"),
                                                            (Boolean) value.get("slideMenu_enableSubMenu_1"),


                                                            //Sub Menu Stuff 2

                (String) value.get("slideMenu_SubMenuText_2"),
                                                            (String) value.get("slideMenu_SubMenuImage_2"),
                                                            (String) value.get("slideMenu_SubMenuIntentPath_2"),
                                                            (Boolean) value.get("slideMenu_enableSubMenu_2"),


                                                            //Sub Menu Stuff 3

                (String) value.get("slideMenu_SubMenuText_3"),
                                                            (String) value.get("slideMenu_SubMenuImage_3"),
                                                            (String) value.get("slideMenu_SubMenuIntentPath_3"),
                                                            (Boolean) value.get("slideMenu_enableSubMenu_3"),


                                                            //Sub Menu Stuff 4

                (String) value.get("slideMenu_SubMenuText_4"),
                                                            (String) value.get("slideMenu_SubMenuImage_4"),
                                                            (String) value.get("slideMenu_SubMenuIntentPath_4"),
                                                            (Boolean) value.get("slideMenu_enableSubMenu_4"),


                                                            //Sub Menu Stuff 5

                (String) value.get("slideMenu_SubMenuText_5"),
                                                            (String) value.get("slideMenu_SubMenuImage_5"),
                                                            (String) value.get("slideMenu_SubMenuIntentPath_5"),
                                                            (Boolean) value.get("slideMenu_enableSubMenu_5"),


                (String) value.get("slideMenu_leftPanelColor"),
                (String) value.get("slideMenu_rightPanelColor"),

                (String) value.get("slideDrawerMenu_closeColor"),

                (Long) value.get("slideMenu_MainMenu_firstItemSelected"),

                //Web view url values
                (String) value.get("subMenuWebViewURL_1"),
                (String) value.get("subMenuWebViewURL_2"),
                (String) value.get("subMenuWebViewURL_3"),
                (String) value.get("subMenuWebViewURL_4"),
                (String) value.get("subMenuWebViewURL_5"),

                //List theme values
                (Long) value.get("slideMenu_listTheme_1"),
                (Long) value.get("slideMenu_listTheme_2"),
                (Long) value.get("slideMenu_listTheme_3"),
                (Long) value.get("slideMenu_listTheme_4"),
                (Long) value.get("slideMenu_listTheme_5"),
                (Long) value.get("slideMenu_listTheme_6"),
                (Long) value.get("slideMenu_listTheme_7"),
                (Long) value.get("slideMenu_listTheme_8"),

                //img tint alpha and color values
                (String) value.get("slideMenu_listTintAlpha_1"),
                (String) value.get("slideMenu_listTintColor_1"),

                (String) value.get("slideMenu_listTintAlpha_2"),
                (String) value.get("slideMenu_listTintColor_2"),

                (String) value.get("slideMenu_listTintAlpha_3"),
                (String) value.get("slideMenu_listTintColor_3"),

                (String) value.get("slideMenu_listTintAlpha_4"),
                (String) value.get("slideMenu_listTintColor_4"),

                (String) value.get("slideMenu_listTintAlpha_5"),
                (String) value.get("slideMenu_listTintColor_5"),

                (String) value.get("slideMenu_listTintAlpha_6"),
                (String) value.get("slideMenu_listTintColor_6"),

                (String) value.get("slideMenu_listTintAlpha_7"),
                (String) value.get("slideMenu_listTintColor_7"),

                (String) value.get("slideMenu_listTintAlpha_8"),
                (String) value.get("slideMenu_listTintColor_8"),



                (String) value.get("slideMenu_listTextColor_1"),
                (String) value.get("slideMenu_listTextColor_2"),
                (String) value.get("slideMenu_listTextColor_3"),
                (String) value.get("slideMenu_listTextColor_4"),
                (String) value.get("slideMenu_listTextColor_5"),
                (String) value.get("slideMenu_listTextColor_6"),
                (String) value.get("slideMenu_listTextColor_7"),
                (String) value.get("slideMenu_listTextColor_8"),

                //Slide Menu Text Style Values
                (String) value.get("sliderMenuTextColor"),
                (String) value.get("sliderMenuButtonTextColor"),
                (String) value.get("sliderMenuButtonColor")

        );

        // Saved only after all 106 reads have succeeded; any failed cast above skips the save
        // entirely.
        MainFrameThemeJson.saveSlideMenuSettings(context, slideMenuModel);
    }


    /**
     * Reads advertising settings from the snapshot by key and saves one AdSettingsModel. The 23
     * constructor arguments are: three ad unit key strings, the show flag, the show-case type and
     * the custom ad web URL; then show options, show rate, show counter, custom ad image and exit
     * show rate; then twelve Boolean placement flags.
     */
    public static void DecompileToAdSettings(Context context, DocumentSnapshot documentSnapshot) {
        // Rates are read as strings, while options, counter and show-case type are Longs. The rate
        // fields must be stored as text and the others as whole numbers, or the casts throw
        // ClassCastException. Absent keys pass through as null.
        AdSettingsModel model = new AdSettingsModel(
                (String) documentSnapshot.get("adMob_nativeAdKey"),
                (String) documentSnapshot.get("adMob_interstitialKey"),
                (String) documentSnapshot.get("adMob_rewardVideoKey"),
                (Boolean) documentSnapshot.get("mainFrameShowAd"),
                (Long) documentSnapshot.get("mainFrameAdShowCaseType"),
                (String) documentSnapshot.get("customAdWebURL"),

                (Long) documentSnapshot.get("adShowOptions"),
                (String) documentSnapshot.get("adShowRate"),
                (Long) documentSnapshot.get("adShowCounter"),
                (String) documentSnapshot.get("customAdImageURI"),
                (String) documentSnapshot.get("adExitShowRate"),

                (Boolean) documentSnapshot.get("showNativeAdBanner_Top"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_Bottom"),

                (Boolean) documentSnapshot.get("showNativeAdMedia_Top"),
                (Boolean) documentSnapshot.get("showNativeAdMedia_Bottom"),

                (Boolean) documentSnapshot.get("contentCustomAdShowTop"),
                (Boolean) documentSnapshot.get("contentCustomAdShowBottom"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_notifications"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_myPage"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_favorites"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_announcements"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_settings"),
                (Boolean) documentSnapshot.get("showNativeAdBanner_search")
        );


        // These logs read the banner flags a second time from the snapshot purely for output, at
        // error level under the tag DECOMEPILER. A missing flag prints as null, and nothing logged
        // here changes the model.
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdBanner_Top"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdBanner_Bottom"));

        // The same second read and log for the two media placement flags.
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdMedia_Top"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdMedia_Bottom"));

        // The same for the two content custom-ad flags. The other six placement flags are saved
        // but never logged.
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("contentCustomAdShowTop"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("contentCustomAdShowBottom"));

        // A fixed marker message written just before the save.
        Log.e("DECOMEPILER", "DECOMPILING AD SETTNIGS");

        // The model built above is saved last, after the logging, which does not affect what is
        // stored.
        MainFrameThemeJson.saveAdSettings(context, model);
    }



    /**
     * Builds a ViewPagerSettingsModel and ten MainMenuModel objects from the snapshot and saves
     * all eleven under the navigation slot chosen by nav. Every numeric and flag field is read
     * with a primitive cast, so each such key must be present with the right type, or the method
     * throws before any save runs.
     */
    public static void decompileViewPager(DocumentSnapshot fireStoreData, AppCompatActivity mainActivity,int nav)
    {
        // Forty-two values. First come five main menu colours, the main menu theme and indicator
        // theme, four main menu indicator flags, five sub menu colours and four sub menu indicator
        // flags. Then come the sub menu theme and indicator theme, and an image holder and badge
        // holder pair for each of ten main menus. The main menu section puts its themes before its
        // flags, while the sub menu section puts its flags first.
        ViewPagerSettingsModel viewPagerSettingsModel = new ViewPagerSettingsModel(
                (String) fireStoreData.get("mainMenu_Background_Color"),
                (String) fireStoreData.get("mainMenu_SelectText_Color"),
                (String) fireStoreData.get("mainMenu_UnSelectText_Color"),
                (String) fireStoreData.get("mainMenu_indicator_Color"),
                (String) fireStoreData.get("mainMenu_divider_Color"),

                (long) fireStoreData.get("mainMenu_Theme"),
                (long) fireStoreData.get("mainMenu_indicator_Theme"),

                (boolean) fireStoreData.get("segment_mainMenu_indicator_bounce"),
                (boolean) fireStoreData.get("common_mainMenu_indicator_bounce"),
                (boolean) fireStoreData.get("segment_mainMenu_indicator_anim"),
                (boolean) fireStoreData.get("common_mainMenu_indicator_anim"),

                (String) fireStoreData.get("subMenu_Background_Color"),
                (String) fireStoreData.get("subMenu_SelectText_Color"),
                (String) fireStoreData.get("subMenu_UnSelectText_Color"),
                (String) fireStoreData.get("subMenu_indicator_Color"),
                (String) fireStoreData.get("subMenu_divider_Color"),

                (boolean) fireStoreData.get("segment_subMenu_indicator_bounce"),
                (boolean) fireStoreData.get("common_subMenu_indicator_bounce"),
                (boolean) fireStoreData.get("segment_subMenu_indicator_anim"),
                (boolean) fireStoreData.get("common_subMenu_indicator_anim"),

                (long) fireStoreData.get("subMenu_Theme"),
                (long) fireStoreData.get("subMenu_indicator_Theme"),

                (String) fireStoreData.get("mainMenuImageHolder_1"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_1"),

                (String) fireStoreData.get("mainMenuImageHolder_2"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_2"),

                (String) fireStoreData.get("mainMenuImageHolder_3"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_3"),

                (String) fireStoreData.get("mainMenuImageHolder_4"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_4"),

                (String) fireStoreData.get("mainMenuImageHolder_5"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_5"),

                (String) fireStoreData.get("mainMenuImageHolder_6"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_6"),

                (String) fireStoreData.get("mainMenuImageHolder_7"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_7"),

                (String) fireStoreData.get("mainMenuImageHolder_8"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_8"),

                (String) fireStoreData.get("mainMenuImageHolder_9"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_9"),

                (String) fireStoreData.get("mainMenuImageHolder_10"),
                (String) fireStoreData.get("mainMenuImageBadgeHolder_10")
        );

        // Main menu 1 takes 115 values. First come its select and unselect image URIs, title,
        // index and enable flag. Then come ten sub menus of nine values each: title, select image,
        // unselect image, index, enable flag, show-case type, web view URL, FWV collection name
        // and content query tag. Last come ten content list type and theme pairs, one pair per sub
        // menu (5 + 90 + 20 = 115).
        MainMenuModel mainMenu_1 = new MainMenuModel(
          (String) fireStoreData.get("mainMenu_SelectImg_Uri_1"),
          (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_1"),
          (String) fireStoreData.get("mainMenu_Title_1"),
          (long) fireStoreData.get("mainMenu_Index1"),
          (boolean)fireStoreData.get("enable_mainMenu_1"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_1"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index1"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_1"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_1"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_1"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_1"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_2"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index2"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_2"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_2"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_2"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_2"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_3"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index3"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_3"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_3"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_3"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_3"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_4"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index4"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_4"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_4"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_4"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_4"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_5"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index5"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_5"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_5"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_5"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_5"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_6"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index6"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_6"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_6"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_6"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_6"),

            (String) fireStoreData.get("mainMenu_1_subMenu_Title_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_7"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index7"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_7"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_7"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_7"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_7"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_8"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index8"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_8"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_8"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_8"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_8"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_9"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index9"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_9"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_9"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_9"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_9"),
            
            (String) fireStoreData.get("mainMenu_1_subMenu_Title_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_SelectImg_Uri_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_UnSelectImg_Uri_10"),
            (long) fireStoreData.get("mainMenu_1_subMenu_Index10"),
            (boolean) fireStoreData.get("mainMenu_1_enable_subMenu_10"),
            (long) fireStoreData.get("mainMenu_1_subMenuShowCaseType_10"),
            (String) fireStoreData.get("mainMenu_1_subMenuWebViewURL_10"),
            (String) fireStoreData.get("mainMenu_1_subMenu_FWV_CollectionName_10"),
            (String) fireStoreData.get("mainMenu_1_contentQueryTag_10"),

            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_1"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_2"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_3"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_4"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_5"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_6"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_7"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_8"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_9"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListType_10"),
            (long) fireStoreData.get("mainMenu_1_subMenuContentListTheme_10")


        );

        // Main menu 2 repeats menu 1's 115-value layout with 2 in the key; for example,
        // mainMenu_2_subMenu_Index3 holds sub menu 3's index. The top-level keys, such as
        // mainMenu_Index2, put the menu number at the end instead.
        MainMenuModel mainMenu_2 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_Title_2"),
                (long) fireStoreData.get("mainMenu_Index2"),
                (boolean)fireStoreData.get("enable_mainMenu_2"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_2_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_2_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_2_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_2_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_2_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_2_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_2_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_2_subMenuContentListTheme_10")
        );

        // Main menu 3 uses the same layout. Its sub menu keys start with mainMenu_3_, and its own
        // image, title, index and enable keys end in 3.
        MainMenuModel mainMenu_3 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_Title_3"),
                (long) fireStoreData.get("mainMenu_Index3"),
                (boolean)fireStoreData.get("enable_mainMenu_3"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_3_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_3_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_3_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_3_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_3_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_3_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_3_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_3_subMenuContentListTheme_10")
        );

        // Main menu 4, same layout and casts. Any missing long or boolean key in this block throws
        // NullPointerException, which also prevents menus 1 to 3 from being saved, since saving
        // happens only after all ten are built.
        MainMenuModel mainMenu_4 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_Title_4"),
                (long) fireStoreData.get("mainMenu_Index4"),
                (boolean)fireStoreData.get("enable_mainMenu_4"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_4_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_4_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_4_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_4_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_4_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_4_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_4_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_4_subMenuContentListTheme_10")
        );

        // Main menu 5, same layout. The content list type and theme pairs at the end are indexed
        // by sub menu, so pair 1 belongs to mainMenu_5_subMenu_Title_1.
        MainMenuModel mainMenu_5 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_Title_5"),
                (long) fireStoreData.get("mainMenu_Index5"),
                (boolean)fireStoreData.get("enable_mainMenu_5"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_5_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_5_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_5_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_5_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_5_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_5_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_5_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_5_subMenuContentListTheme_10")
        );

        // Main menu 6, same layout with mainMenu_6_ prefixes.
        MainMenuModel mainMenu_6 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_Title_6"),
                (long) fireStoreData.get("mainMenu_Index6"),
                (boolean)fireStoreData.get("enable_mainMenu_6"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_6_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_6_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_6_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_6_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_6_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_6_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_6_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_6_subMenuContentListTheme_10")
        );

        // Main menu 7, same layout. Web view URL, FWV collection name and content query tag are
        // strings and may be null; only the longs and booleans must be present.
        MainMenuModel mainMenu_7 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_Title_7"),
                (long) fireStoreData.get("mainMenu_Index7"),
                (boolean)fireStoreData.get("enable_mainMenu_7"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_7_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_7_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_7_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_7_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_7_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_7_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_7_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_7_subMenuContentListTheme_10")
        );

        // Main menu 8, same layout with mainMenu_8_ prefixes.
        MainMenuModel mainMenu_8 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_Title_8"),
                (long) fireStoreData.get("mainMenu_Index8"),
                (boolean)fireStoreData.get("enable_mainMenu_8"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_8_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_8_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_8_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_8_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_8_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_8_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_8_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_8_subMenuContentListTheme_10")
        );

        // Main menu 9, same layout with mainMenu_9_ prefixes.
        MainMenuModel mainMenu_9 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_Title_9"),
                (long) fireStoreData.get("mainMenu_Index9"),
                (boolean)fireStoreData.get("enable_mainMenu_9"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_9_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_9_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_9_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_9_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_9_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_9_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_9_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_9_subMenuContentListTheme_10")
        );

        // Menu 10's keys put 10 in the same places, for example mainMenu_10_subMenu_Index10. All
        // ten models are built whether or not their enable flag is true, because enable_mainMenu_N
        // is only stored, not checked here.
        MainMenuModel mainMenu_10 = new MainMenuModel(
                (String) fireStoreData.get("mainMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_UnSelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_Title_10"),
                (long) fireStoreData.get("mainMenu_Index10"),
                (boolean)fireStoreData.get("enable_mainMenu_10"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_1"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index1"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_1"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_1"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_1"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_1"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_2"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index2"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_2"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_2"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_2"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_2"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_3"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index3"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_3"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_3"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_3"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_3"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_4"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index4"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_4"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_4"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_4"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_4"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_5"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index5"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_5"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_5"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_5"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_5"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_6"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index6"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_6"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_6"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_6"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_6"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_7"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index7"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_7"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_7"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_7"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_7"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_8"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index8"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_8"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_8"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_8"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_8"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_9"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index9"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_9"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_9"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_9"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_9"),

                (String) fireStoreData.get("mainMenu_10_subMenu_Title_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_SelectImg_Uri_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_UnSelectImg_Uri_10"),
                (long) fireStoreData.get("mainMenu_10_subMenu_Index10"),
                (boolean) fireStoreData.get("mainMenu_10_enable_subMenu_10"),
                (long) fireStoreData.get("mainMenu_10_subMenuShowCaseType_10"),
                (String) fireStoreData.get("mainMenu_10_subMenuWebViewURL_10"),
                (String) fireStoreData.get("mainMenu_10_subMenu_FWV_CollectionName_10"),
                (String) fireStoreData.get("mainMenu_10_contentQueryTag_10"),

                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_1"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_2"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_3"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_4"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_5"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_6"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_7"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_8"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_9"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListType_10"),
                (long) fireStoreData.get("mainMenu_10_subMenuContentListTheme_10")
        );

        // All eleven models are built before this switch, so every key is read whatever nav is.
        // nav only picks the save methods. The snapshot keys carry no nav number, so the same
        // models are stored under whichever slot the caller names. A nav outside 1 to 6 matches no
        // case and nothing is saved.
        switch (nav)
        {
            // Slot 1 saves the view pager settings first, then menus 1 to 10, each through its own
            // save method. mainActivity is passed where other methods pass a Context;
            // AppCompatActivity is a Context subclass.
            case 1:
                AppJson.saveViewPagerSettings_Nav1(mainActivity, viewPagerSettingsModel);
                // Menus go to save methods numbered by both menu and nav, so menu 1 for slot 1 is
                // saved apart from menu 1 for any other slot.
                AppJson.saveMainMenuModelSettings_1_NAV_1(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_1(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_1(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_1(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_1(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_1(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_1(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_1(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_1(mainActivity, mainMenu_9);
                // Menu 10 is slot 1's last write.
                AppJson.saveMainMenuModelSettings_10_NAV_1(mainActivity, mainMenu_10);
                // The break keeps execution from falling into the slot 2 saves below.
                break;
            // Slot 2 follows the same order: view pager settings, then menus 1 to 10 through the
            // NAV_2 save methods.
            case 2:
                AppJson.saveViewPagerSettings_Nav2(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_2(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_2(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_2(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_2(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_2(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_2(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_2(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_2(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_2(mainActivity, mainMenu_9);
                // Menu 10 for slot 2.
                AppJson.saveMainMenuModelSettings_10_NAV_2(mainActivity, mainMenu_10);
                // Ends slot 2 so the slot 3 saves do not also run.
                break;
            // Slot 3 saves the same eleven models through the Nav3 and NAV_3 methods.
            case 3:
                AppJson.saveViewPagerSettings_Nav3(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_3(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_3(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_3(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_3(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_3(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_3(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_3(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_3(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_3(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_3(mainActivity, mainMenu_10);
                // Ends slot 3.
                break;
            // Slot 4 saves the same eleven models through the Nav4 and NAV_4 methods.
            case 4:
                AppJson.saveViewPagerSettings_Nav4(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_4(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_4(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_4(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_4(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_4(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_4(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_4(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_4(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_4(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_4(mainActivity, mainMenu_10);
                // Ends slot 4.
                break;
            // Slot 5 saves the same eleven models through the Nav5 and NAV_5 methods.
            case 5:
                AppJson.saveViewPagerSettings_Nav5(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_5(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_5(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_5(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_5(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_5(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_5(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_5(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_5(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_5(mainActivity, mainMenu_9);
                AppJson.saveMainMenuModelSettings_10_NAV_5(mainActivity, mainMenu_10);
                // Ends slot 5.
                break;
            // Slot 6 saves the same eleven models through the Nav6 and NAV_6 methods. This is the
            // highest slot the switch handles.
            case 6:
                AppJson.saveViewPagerSettings_Nav6(mainActivity, viewPagerSettingsModel);
                AppJson.saveMainMenuModelSettings_1_NAV_6(mainActivity, mainMenu_1);
                AppJson.saveMainMenuModelSettings_2_NAV_6(mainActivity, mainMenu_2);
                AppJson.saveMainMenuModelSettings_3_NAV_6(mainActivity, mainMenu_3);
                AppJson.saveMainMenuModelSettings_4_NAV_6(mainActivity, mainMenu_4);
                AppJson.saveMainMenuModelSettings_5_NAV_6(mainActivity, mainMenu_5);
                AppJson.saveMainMenuModelSettings_6_NAV_6(mainActivity, mainMenu_6);
                AppJson.saveMainMenuModelSettings_7_NAV_6(mainActivity, mainMenu_7);
                AppJson.saveMainMenuModelSettings_8_NAV_6(mainActivity, mainMenu_8);
                AppJson.saveMainMenuModelSettings_9_NAV_6(mainActivity, mainMenu_9);
                // Menu 10 for slot 6 is the last write of this method for any accepted nav.
                AppJson.saveMainMenuModelSettings_10_NAV_6(mainActivity, mainMenu_10);
                // Slot 6's break ends the switch. Because there is no default case, other nav
                // values leave storage unchanged.
                break;
        }

    }


    /**
     * Reads six fcm-prefixed body and title strings from the snapshot and stores them through
     * AppJson.saveWizMessagingSettings. There is no RawDataModel and no numeric cast, so only a
     * field of a non-string type can throw here; absent keys become null.
     */
    public static void DecompileFCMSettings(Context context, DocumentSnapshot fireStoreData)
    {
        // The order is body then title for comment, chat and post. The post title key is read
        // exactly as fcmPostTittle, so a document field spelled any other way comes back as null.
        WizMessagingModel wizMessagingModel = new WizMessagingModel(
                (String) fireStoreData.get("fcmCommentBody"),
                (String) fireStoreData.get("fcmCommentTitle"),
                (String) fireStoreData.get("fcmChatBody"),
                (String) fireStoreData.get("fcmChatTitle"),
                (String) fireStoreData.get("fcmPostBody"),
                (String) fireStoreData.get("fcmPostTittle")
        );
        //COMMIT SETTINGS TO SHARED PREFS
        AppJson.saveWizMessagingSettings(context,wizMessagingModel);
    }



}
