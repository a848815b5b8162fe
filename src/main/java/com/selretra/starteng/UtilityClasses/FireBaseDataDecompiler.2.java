package com.selretra.starteng.UtilityClasses;

import android.content.Context;
import android.util.Log;

import com.selretra.starteng.ModelClasses.ActionBarModel;
import com.selretra.starteng.ModelClasses.AdSettingsModel;
import com.selretra.starteng.ModelClasses.AppMainThemeModel;
import com.selretra.starteng.ModelClasses.RawDataModel;
import com.selretra.starteng.ModelClasses.SlideMenuModel;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Static helpers that turn one settings snapshot, sometimes together with its RawDataModel, into
 * model objects and pass each to MainFrameThemeJson for storage. Snapshot fields are looked up by
 * exact key name.
 */
public class FireBaseDataDecompiler {

    /**
     * Builds the navigation theme 5 action bar from the _nav5 getters plus one snapshot field,
     * then stores it through saveActionBarTheme_5.
     */
    private static void DecompileToActionBar_5(RawDataModel rawDataModel, Context context, DocumentSnapshot value)
    {
        //Action Bar Settings
        String iconImage_1_nav5 = rawDataModel.getIconImage_1_nav5();
        String iconImage_2_nav5 = rawDataModel.getIconImage_2_nav5();
        String iconImage_3_nav5 = rawDataModel.getIconImage_3_nav5();
        String iconImage_4_nav5 = rawDataModel.getIconImage_4_nav5();

        boolean useIconImage_1_nav5 = rawDataModel.isUseIconImage_1_nav5();
        boolean useIconImage_2_nav5 = rawDataModel.isUseIconImage_2_nav5();
        boolean useIconImage_3_nav5 = rawDataModel.isUseIconImage_3_nav5();
        boolean useIconImage_4_nav5 = rawDataModel.isUseIconImage_4_nav5();

        String toolBarBackGroundImage_nav5 = rawDataModel. getToolBarBackGroundImage_nav5();
        boolean showToolBarBackGroundImage_nav5 = rawDataModel.isShowToolBarBackGroundImage_nav5();
        String toolBarBackGroundColor_nav5 = rawDataModel.getToolBarBackGroundColor_nav5();

        //Intent paths of the action bar icons
        String iconImage_1_intentPath_nav5 = rawDataModel.getIconImage_1_intentPath_nav5();
        String iconImage_2_intentPath_nav5 = rawDataModel.getIconImage_2_intentPath_nav5();
        String iconImage_3_intentPath_nav5 = rawDataModel.getIconImage_3_intentPath_nav5();
        String iconImage_4_intentPath_nav5 = rawDataModel.getIconImage_4_intentPath_nav5();

        long toolBarTheme_nav5 = rawDataModel.getNav_5_toolBarTheme();
        // Unlike the other values, the logo is read from the snapshot by key rather than through
        // rawDataModel. A missing field casts to null and is passed on as null.
        String actionBarAppLogo_nav5 = (String) value.get("actionBarAppLogo_nav5");

        //Web view urls
        String actionBar_webViewURL_1_nav5 = rawDataModel.getActionBar_webViewURL_1_nav5();
        String actionBar_webViewURL_2_nav5 = rawDataModel.getActionBar_webViewURL_2_nav5();
        String actionBar_webViewURL_3_nav5 = rawDataModel.getActionBar_webViewURL_3_nav5();
        String actionBar_webViewURL_4_nav5 = rawDataModel.getActionBar_webViewURL_4_nav5();


        //5 is indicator for navigation theme 5
        ActionBarModel actionBarModel = new ActionBarModel(iconImage_1_nav5, iconImage_2_nav5, iconImage_3_nav5, iconImage_4_nav5, useIconImage_1_nav5,
                useIconImage_2_nav5, useIconImage_3_nav5, useIconImage_4_nav5,
                toolBarBackGroundImage_nav5, showToolBarBackGroundImage_nav5, toolBarBackGroundColor_nav5, iconImage_1_intentPath_nav5,
                iconImage_2_intentPath_nav5, iconImage_3_intentPath_nav5, iconImage_4_intentPath_nav5, toolBarTheme_nav5,
                actionBarAppLogo_nav5, actionBar_webViewURL_1_nav5, actionBar_webViewURL_2_nav5, actionBar_webViewURL_3_nav5, actionBar_webViewURL_4_nav5);


        MainFrameThemeJson.saveActionBarTheme_5(context, actionBarModel);
    }

    /**
     * Same mapping as theme 5, reading the _nav6 getters and actionBarAppLogo_nav6 and saving
     * through saveActionBarTheme_6.
     */
    private static void DecompileToActionBar_6(RawDataModel rawDataModel, Context context, DocumentSnapshot value)
    {
        //Action Bar Settings
        String iconImage_1_nav6 = rawDataModel.getIconImage_1_nav6();
        String iconImage_2_nav6 = rawDataModel.getIconImage_2_nav6();
        String iconImage_3_nav6 = rawDataModel.getIconImage_3_nav6();
        String iconImage_4_nav6 = rawDataModel.getIconImage_4_nav6();

        boolean useIconImage_1_nav6 = rawDataModel.isUseIconImage_1_nav6();
        boolean useIconImage_2_nav6 = rawDataModel.isUseIconImage_2_nav6();
        boolean useIconImage_3_nav6 = rawDataModel.isUseIconImage_3_nav6();
        boolean useIconImage_4_nav6 = rawDataModel.isUseIconImage_4_nav6();

        String toolBarBackGroundImage_nav6 = rawDataModel. getToolBarBackGroundImage_nav6();
        boolean showToolBarBackGroundImage_nav6 = rawDataModel.isShowToolBarBackGroundImage_nav6();
        String toolBarBackGroundColor_nav6 = rawDataModel.getToolBarBackGroundColor_nav6();

        //Intent paths of the action bar icons
        String iconImage_1_intentPath_nav6 = rawDataModel.getIconImage_1_intentPath_nav6();
        String iconImage_2_intentPath_nav6 = rawDataModel.getIconImage_2_intentPath_nav6();
        String iconImage_3_intentPath_nav6 = rawDataModel.getIconImage_3_intentPath_nav6();
        String iconImage_4_intentPath_nav6 = rawDataModel.getIconImage_4_intentPath_nav6();

        long toolBarTheme_nav6 = rawDataModel.getNav_6_toolBarTheme();
        // As in theme 5, only the logo comes from the snapshot by key. A missing field arrives as
        // null.
        String actionBarAppLogo_nav6 = (String) value.get("actionBarAppLogo_nav6");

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


        MainFrameThemeJson.saveActionBarTheme_6(context, actionBarModel);
    }

    /**
     * Combines RawDataModel getters with direct snapshot reads into one AppMainThemeModel. Any
     * failed cast or unboxing below throws before saveAppSettings runs, so this method never
     * stores a partly read model.
     */
    public static void DecompileToAppMainSettings(Context context, RawDataModel rawDataModel, DocumentSnapshot value)
    {
        String splashImage_imageURI = rawDataModel.getSplashImage_imageURI();
        long splashImage_timeOut = rawDataModel.getSplashImage_timeOut();
        String splashIntentPath = rawDataModel.getSplashIntentPath();

        boolean enableKakaoLogin = rawDataModel.isEnableKakaoLogin();
        boolean enableFacebookLogin = rawDataModel.isEnableFacebookLogin();
        boolean enableSlideMenu = rawDataModel.isEnableSlideMenu();
        long permissionDialog_theme = rawDataModel.getPermissionDialog_theme();
        boolean askPermissionOnStart = rawDataModel.isAskPermissionOnStart();

        boolean askAudioPermission = rawDataModel.isAskAudioPermission();
        boolean useLandingPage = rawDataModel.isUseLandingPage();
        String landingPageIntent = rawDataModel.getLandingPageIntent();
        long signUpTheme = rawDataModel.getSignUpTheme();
        long loginTheme = rawDataModel.getLoginTheme();
        long myPageTheme = rawDataModel.getMyPageTheme();
        String statusBarColor = rawDataModel.getStatusBarColor();
        boolean statusBar_useLightText = rawDataModel.isStatusBar_useLightText();

        long mainFrameBackPressOption = rawDataModel.getMainFrameBackPressOption();
        String reviewAppDialogImage = rawDataModel.getReviewAppDialogImage();

        String requestLogInImage = rawDataModel.getRequestLogInImage();
        String loginImage = rawDataModel.getLoginImage();
        String profileDefaultImage = rawDataModel.getProfileDefaultImage();

        //URLs for Image views
        String loginAppLogoImage = rawDataModel.getLoginAppLogoImage();
        // String casts accept null, so absent text and URL fields from here down reach
        // AppMainThemeModel as null without throwing. Only the Boolean and Long reads are unboxed.
        String privacyDialogString = (String) value.get("privacyDialogString");
        String termsAndServiceDialogString = (String) value.get("termsAndServiceDialogString");

        // The Boolean cast is unboxed straight into a primitive, so the snapshot must hold
        // useCommunityPackage as a boolean. If the field is missing, get returns null and this
        // assignment throws NullPointerException. If the field is stored as another type, it
        // throws ClassCastException.
        boolean useCommunityPackage =  (Boolean) value.get("useCommunityPackage");

        //URLs for image on scroll up!
        String scrollUpImageUri = (String) value.get("scrollUpImageUri");

        String scrollUpButtonBackGround = (String) value.get("scrollUpButtonBackGround");
        String scrollUpButtonText = (String) value.get("scrollUpButtonText");

        //URLs for search and recommendations
        String searchApiURL = (String) value.get("searchApiURL");
        // The stored key is recommendApiURL. Field keys are case sensitive, so the local
        // variable's different casing has no effect on the lookup.
        String recommendAPIURL = (String) value.get("recommendApiURL");

        //URLs for the default API domain
        String apiDomainURL = (String) value.get("apiDomainURL");

        // Firestore returns whole numbers as Long, so a stored 16 unboxes to 16L here. A value
        // saved as 16.5 comes back as Double and the cast throws. A missing field throws
        // NullPointerException on unboxing.
        long contentGlobalMargin = (Long) value.get("contentGlobalMargin");
        // splashAdPercent is read as a String, not a number. A numeric field under this key throws
        // ClassCastException.
        String splashAdPercent = (String) value.get("splashAdPercent");

        String myPageTheme_3_Image = (String) value.get("myPageTheme_3_Image");

        //Invitation Theme Stuff
        String adminName = (String) value.get("adminName");
        String adminImage = (String) value.get("adminImage");
        String inviteImage = (String) value.get("inviteImage");
        String inviteTitle = (String) value.get("inviteTitle");
        String inviteMessage = (String) value.get("inviteMessage");
        String topContentMent = (String) value.get("topContentMent");
        String bottomContentMent = (String) value.get("bottomContentMent");

        // The same unboxing rule applies to useComments and useRecommendationList. Both must be
        // present booleans, or this method throws before anything is saved.
        boolean useComments = (Boolean) value.get("useComments");
        boolean useRecommendationList = (Boolean) value.get("useRecommendationList");


        // Arguments match by position only. loginTheme goes before signUpTheme, and
        // scrollUpButtonText before scrollUpImageUri, which differs from the order the values are
        // read above. Reorder only against the AppMainThemeModel constructor.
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


        Log.e("APIDOMAINURL_", "apiDomainURL : " + apiDomainURL);

        // Saving is the last step, after every field has been read and cast.
        MainFrameThemeJson.saveAppSettings(context, themeModel);
    }


    /**
     * Every slide menu key is read straight from the snapshot; no RawDataModel is involved. Main
     * menus are numbered 1 to 8 and sub menus 1 to 5 in the key names.
     */
    public static void DecompileToSlideMenu(Context context, DocumentSnapshot value) {

        // This read is unboxed, so a missing slideMenu_enableMainMenu_1 throws here. The
        // constructor below reads the same key again but takes it boxed.
        boolean enableMainMenu_1 = (Boolean) value.get("slideMenu_enableMainMenu_1");
        Log.e("Query", "" + enableMainMenu_1);

        // Arguments are positional and follow a fixed pattern. First come eight main menus, each
        // with text, order-by direction, showcase type, collection tag and enable flag. Then the
        // selected and unselected colors, five sub menus of text, image, intent path and enable
        // flag, the panel and close colors, and the first selected item. Last come five sub menu
        // web view URLs and eight entries each of list theme, tint alpha/color pairs and text
        // color. Adding or moving one key shifts every later argument.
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

        MainFrameThemeJson.saveSlideMenuSettings(context, slideMenuModel);
    }


    /**
     * Ad settings are read from the snapshot only. Failed casts throw before saveAdSettings is
     * reached.
     */
    public static void DecompileToAdSettings(Context context, DocumentSnapshot documentSnapshot) {
        // Every value is passed boxed, so a missing key reaches AdSettingsModel as null rather
        // than throwing in this method. adShowRate and adExitShowRate are read as Strings, while
        // adShowOptions, mainFrameAdShowCaseType and adShowCounter are read as Long. The stored
        // types must match these casts, or ClassCastException is thrown.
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


        // String concatenation does not unbox, so a missing flag prints "null" in these lines
        // instead of throwing.
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdBanner_Top"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdBanner_Bottom"));

        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdMedia_Top"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("showNativeAdMedia_Bottom"));

        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("contentCustomAdShowTop"));
        Log.e("DECOMEPILER", "DECOMPILING AD " + (Boolean) documentSnapshot.get("contentCustomAdShowBottom"));

        Log.e("DECOMEPILER", "DECOMPILING AD SETTNIGS");

        // The model is saved only after it has been fully built. The log lines above do not change
        // what is stored.
        MainFrameThemeJson.saveAdSettings(context, model);
    }


}
