/*
 * Mirrors the main settings document field by field. Firestore creates the object through the
 * no-arg constructor and matches each document field to the property of the same name; the rest of
 * the app reads values through the getters, and the class has no setters. Most fields come in
 * numbered families: four numbered entries for each of the suffixes nav1 to nav6, six bottom bar
 * icons, and per-suffix toolbar and page settings, with the numbers spelled out in the names
 * rather than kept in arrays. Fields and getters are declared in the same case-insensitive
 * alphabetical order.
 */
package com.selretra.starteng.ModelClasses;

/**
 * Firestore object of the main settings document. Filled by toObject(RawDataModel.class) in
 * SplashActivity and DynamicLinkActivity; every field is a bean property named like its document
 * field. A field missing from the document keeps its default (null, 0 or false).
 */
public class RawDataModel {

    /**
     * 24 Strings indexed first by a number from 1 to 4 and then by a suffix nav1 to nav6; for
     * example, actionBar_webViewURL_3_nav2 is entry 3 of nav2. Each entry shares its two indexes
     * with an iconImage_N_navM, an iconImage_N_intentPath_navM and a useIconImage_N_navM field
     * further down. Adding a fifth index or a seventh suffix therefore means adding members, and
     * their getters, to all four families.
     */
    private String actionBar_webViewURL_1_nav1;
    private String actionBar_webViewURL_1_nav2;
    private String actionBar_webViewURL_1_nav3;
    private String actionBar_webViewURL_1_nav4;
    private String actionBar_webViewURL_1_nav5;
    private String actionBar_webViewURL_1_nav6;
    private String actionBar_webViewURL_2_nav1;
    private String actionBar_webViewURL_2_nav2;
    private String actionBar_webViewURL_2_nav3;
    private String actionBar_webViewURL_2_nav4;
    private String actionBar_webViewURL_2_nav5;
    private String actionBar_webViewURL_2_nav6;
    private String actionBar_webViewURL_3_nav1;
    private String actionBar_webViewURL_3_nav2;
    private String actionBar_webViewURL_3_nav3;
    private String actionBar_webViewURL_3_nav4;
    private String actionBar_webViewURL_3_nav5;
    private String actionBar_webViewURL_3_nav6;
    private String actionBar_webViewURL_4_nav1;
    private String actionBar_webViewURL_4_nav2;
    private String actionBar_webViewURL_4_nav3;
    private String actionBar_webViewURL_4_nav4;
    private String actionBar_webViewURL_4_nav5;
    private String actionBar_webViewURL_4_nav6;
    /**
     * Two separate permission switches; nothing in this class makes askAudioPermission depend on
     * askPermissionOnStart.
     */
    private boolean askAudioPermission;
    private boolean askPermissionOnStart;
    /**
     * Held as a long, like every numeric field here. The class does not check that the value names
     * one of the six bottom icons or that the icon it names is enabled, and it does not fix
     * whether 1 means the first icon.
     */
    private long bottomBarFirstSelected;
    /**
     * Six bottom icons, numbered 1 to 6, each with the same seven properties: an enabled flag, an
     * intent path, an intent target, and a selected and an unselected image, each image with its
     * own tint String. Each property is its own document field, so a document can enable an icon
     * while leaving its images unset, and those getters then return null.
     */
    private boolean bottomNavIcon_1_enabled;
    private String bottomNavIcon_1_intentPath;
    private String bottomNavIcon_1_intentTarget;
    private String bottomNavIcon_1_selectedImage;
    private String bottomNavIcon_1_selectedImageTint;
    private String bottomNavIcon_1_unSelectedImage;
    private String bottomNavIcon_1_unSelectedImageTint;
    private boolean bottomNavIcon_2_enabled;
    private String bottomNavIcon_2_intentPath;
    private String bottomNavIcon_2_intentTarget;
    private String bottomNavIcon_2_selectedImage;
    private String bottomNavIcon_2_selectedImageTint;
    private String bottomNavIcon_2_unSelectedImage;
    private String bottomNavIcon_2_unSelectedImageTint;
    private boolean bottomNavIcon_3_enabled;
    private String bottomNavIcon_3_intentPath;
    private String bottomNavIcon_3_intentTarget;
    private String bottomNavIcon_3_selectedImage;
    private String bottomNavIcon_3_selectedImageTint;
    private String bottomNavIcon_3_unSelectedImage;
    private String bottomNavIcon_3_unSelectedImageTint;
    private boolean bottomNavIcon_4_enabled;
    private String bottomNavIcon_4_intentPath;
    private String bottomNavIcon_4_intentTarget;
    private String bottomNavIcon_4_selectedImage;
    private String bottomNavIcon_4_selectedImageTint;
    private String bottomNavIcon_4_unSelectedImage;
    private String bottomNavIcon_4_unSelectedImageTint;
    private boolean bottomNavIcon_5_enabled;
    private String bottomNavIcon_5_intentPath;
    private String bottomNavIcon_5_intentTarget;
    private String bottomNavIcon_5_selectedImage;
    private String bottomNavIcon_5_selectedImageTint;
    private String bottomNavIcon_5_unSelectedImage;
    private String bottomNavIcon_5_unSelectedImageTint;
    private boolean bottomNavIcon_6_enabled;
    private String bottomNavIcon_6_intentPath;
    private String bottomNavIcon_6_intentTarget;
    private String bottomNavIcon_6_selectedImage;
    private String bottomNavIcon_6_selectedImageTint;
    private String bottomNavIcon_6_unSelectedImage;
    private String bottomNavIcon_6_unSelectedImageTint;
    /**
     * One colour String for the whole bottom bar, not one per icon, stored as text without
     * parsing.
     */
    private String bottomNavIndicatorColor;
    /**
     * Same name and boolean type as in AppMainThemeModel. So are 19 other fields here, among them
     * the splash, status bar, theme, permission and login image settings. Changing a type here
     * without changing it there too leaves the two models disagreeing.
     */
    private boolean enableFacebookLogin;
    private boolean enableKakaoLogin;
    private boolean enableSlideMenu;
    /**
     * For each index 1 to 4 and suffix nav1 to nav6, an intent path String. The iconImage_N_navM
     * fields that follow hold the image String for the same two indexes. Each index groups its six
     * intentPath fields first and then its six image fields, which is the order the alphabetical
     * sort produces.
     */
    private String iconImage_1_intentPath_nav1;
    private String iconImage_1_intentPath_nav2;
    private String iconImage_1_intentPath_nav3;
    private String iconImage_1_intentPath_nav4;
    private String iconImage_1_intentPath_nav5;
    private String iconImage_1_intentPath_nav6;
    /**
     * Image Strings for the same index pairs. Nothing checks that an image is present when its
     * useIconImage flag is true, or the reverse.
     */
    private String iconImage_1_nav1;
    private String iconImage_1_nav2;
    private String iconImage_1_nav3;
    private String iconImage_1_nav4;
    private String iconImage_1_nav5;
    private String iconImage_1_nav6;
    private String iconImage_2_intentPath_nav1;
    private String iconImage_2_intentPath_nav2;
    private String iconImage_2_intentPath_nav3;
    private String iconImage_2_intentPath_nav4;
    private String iconImage_2_intentPath_nav5;
    private String iconImage_2_intentPath_nav6;
    private String iconImage_2_nav1;
    private String iconImage_2_nav2;
    private String iconImage_2_nav3;
    private String iconImage_2_nav4;
    private String iconImage_2_nav5;
    private String iconImage_2_nav6;
    private String iconImage_3_intentPath_nav1;
    private String iconImage_3_intentPath_nav2;
    private String iconImage_3_intentPath_nav3;
    private String iconImage_3_intentPath_nav4;
    private String iconImage_3_intentPath_nav5;
    private String iconImage_3_intentPath_nav6;
    private String iconImage_3_nav1;
    private String iconImage_3_nav2;
    private String iconImage_3_nav3;
    private String iconImage_3_nav4;
    private String iconImage_3_nav5;
    private String iconImage_3_nav6;
    private String iconImage_4_intentPath_nav1;
    private String iconImage_4_intentPath_nav2;
    private String iconImage_4_intentPath_nav3;
    private String iconImage_4_intentPath_nav4;
    private String iconImage_4_intentPath_nav5;
    private String iconImage_4_intentPath_nav6;
    private String iconImage_4_nav1;
    private String iconImage_4_nav2;
    private String iconImage_4_nav3;
    private String iconImage_4_nav4;
    private String iconImage_4_nav5;
    private String iconImage_4_nav6;
    private String landingPageIntent;
    private String loginAppLogoImage;
    private String loginImage;
    /**
     * loginTheme, mainFrameBackPressOption and myPageTheme, like signUpTheme and
     * permissionDialog_theme further down, are option numbers held as long. The class maps no
     * number to a theme and rejects none, so an unknown number reaches the reader unchanged.
     */
    private long loginTheme;
    private long mainFrameBackPressOption;
    private long myPageTheme;
    /**
     * Six settings repeated for each of nav1 to nav6: an action target and a showcase type as
     * long, two collection names with the FWV and VPV infixes, a text, and a web view address. The
     * nav1 to nav6 blocks have the same shape and differ only in the suffix.
     */
    private long nav1_actionTarget;
    private String nav1_FWV_CollectionName;
    private long nav1_showCaseType;
    private String nav1_text;
    private String nav1_VPV_CollectionName;
    private String nav1_webViewUrl;
    private long nav2_actionTarget;
    private String nav2_FWV_CollectionName;
    private long nav2_showCaseType;
    private String nav2_text;
    private String nav2_VPV_CollectionName;
    private String nav2_webViewUrl;
    private long nav3_actionTarget;
    private String nav3_FWV_CollectionName;
    private long nav3_showCaseType;
    private String nav3_text;
    private String nav3_VPV_CollectionName;
    private String nav3_webViewUrl;
    private long nav4_actionTarget;
    private String nav4_FWV_CollectionName;
    private long nav4_showCaseType;
    private String nav4_text;
    private String nav4_VPV_CollectionName;
    private String nav4_webViewUrl;
    private long nav5_actionTarget;
    private String nav5_FWV_CollectionName;
    private long nav5_showCaseType;
    private String nav5_text;
    private String nav5_VPV_CollectionName;
    private String nav5_webViewUrl;
    private long nav6_actionTarget;
    private String nav6_FWV_CollectionName;
    private long nav6_showCaseType;
    private String nav6_text;
    private String nav6_VPV_CollectionName;
    private String nav6_webViewUrl;
    /**
     * Toolbar theme per suffix, spelled nav_N_ with an underscore after nav, unlike the navN_
     * fields above. Only the exact name decides which document field is read, so both spellings
     * must match the document as they stand.
     */
    private long nav_1_toolBarTheme;
    private long nav_2_toolBarTheme;
    private long nav_3_toolBarTheme;
    private long nav_4_toolBarTheme;
    private long nav_5_toolBarTheme;
    private long nav_6_toolBarTheme;
    /**
     * Dialog theme number, a long with no range check here.
     */
    private long permissionDialog_theme;
    private String profileDefaultImage;
    private String requestLogInImage;
    private String reviewAppDialogImage;
    /**
     * A single flag covering all six bottom icons.
     */
    private boolean showBottomBarText;
    /**
     * Toolbar settings per suffix: a show flag here, then further down a background colour String
     * and a background image String for each of nav1 to nav6. The flag and the image are separate
     * fields, so the flag can be true while the image getter returns null.
     */
    private boolean showToolBarBackGroundImage_nav1;
    private boolean showToolBarBackGroundImage_nav2;
    private boolean showToolBarBackGroundImage_nav3;
    private boolean showToolBarBackGroundImage_nav4;
    private boolean showToolBarBackGroundImage_nav5;
    private boolean showToolBarBackGroundImage_nav6;
    private long signUpTheme;
    private String splashImage_imageURI;
    /**
     * A long with no unit attached in this class.
     */
    private long splashImage_timeOut;
    private String splashIntentPath;
    /**
     * statusBar_useLightText sorts before statusBarColor because the order ignores case, and an
     * underscore sorts before the letter c in that comparison.
     */
    private boolean statusBar_useLightText;
    private String statusBarColor;
    /**
     * Background colour text per suffix, stored unparsed, so an empty or malformed value fails
     * only where a reader parses it.
     */
    private String toolBarBackGroundColor_nav1;
    private String toolBarBackGroundColor_nav2;
    private String toolBarBackGroundColor_nav3;
    private String toolBarBackGroundColor_nav4;
    private String toolBarBackGroundColor_nav5;
    private String toolBarBackGroundColor_nav6;
    private String toolBarBackGroundImage_nav1;
    private String toolBarBackGroundImage_nav2;
    private String toolBarBackGroundImage_nav3;
    private String toolBarBackGroundImage_nav4;
    private String toolBarBackGroundImage_nav5;
    private String toolBarBackGroundImage_nav6;
    /**
     * useBottomBarImageTint is one flag for the bar, while the tint values themselves are per icon
     * and per selected state in the bottomNavIcon fields.
     */
    private boolean useBottomBarImageTint;
    private boolean useChangeImages;
    /**
     * On and off flags for the 24 iconImage entries, indexed like them: 1 to 4, then nav1 to nav6.
     */
    private boolean useIconImage_1_nav1;
    private boolean useIconImage_1_nav2;
    private boolean useIconImage_1_nav3;
    private boolean useIconImage_1_nav4;
    private boolean useIconImage_1_nav5;
    private boolean useIconImage_1_nav6;
    private boolean useIconImage_2_nav1;
    private boolean useIconImage_2_nav2;
    private boolean useIconImage_2_nav3;
    private boolean useIconImage_2_nav4;
    private boolean useIconImage_2_nav5;
    private boolean useIconImage_2_nav6;
    private boolean useIconImage_3_nav1;
    private boolean useIconImage_3_nav2;
    private boolean useIconImage_3_nav3;
    private boolean useIconImage_3_nav4;
    private boolean useIconImage_3_nav5;
    private boolean useIconImage_3_nav6;
    private boolean useIconImage_4_nav1;
    private boolean useIconImage_4_nav2;
    private boolean useIconImage_4_nav3;
    private boolean useIconImage_4_nav4;
    private boolean useIconImage_4_nav5;
    private boolean useIconImage_4_nav6;
    private boolean useLandingPage;
    private boolean useNavigationBar;
    private boolean userBottomBarShape;

    /**
     * The only constructor. With no setters and no other way to fill the fields, an object built
     * here directly holds only defaults; the populated instances come from the Firestore mapper.
     */
    public RawDataModel() {
    }

    /**
     * Getters return the stored values unchanged. Firestore also derives a property name from each
     * getter's name, so renaming a getter changes the property it exposes; keep getter and field
     * names in step.
     */
    public String getActionBar_webViewURL_1_nav1() {
        return actionBar_webViewURL_1_nav1;
    }

    public String getActionBar_webViewURL_1_nav2() {
        return actionBar_webViewURL_1_nav2;
    }

    public String getActionBar_webViewURL_1_nav3() {
        return actionBar_webViewURL_1_nav3;
    }

    public String getActionBar_webViewURL_1_nav4() {
        return actionBar_webViewURL_1_nav4;
    }

    public String getActionBar_webViewURL_1_nav5() {
        return actionBar_webViewURL_1_nav5;
    }

    public String getActionBar_webViewURL_1_nav6() {
        return actionBar_webViewURL_1_nav6;
    }

    public String getActionBar_webViewURL_2_nav1() {
        return actionBar_webViewURL_2_nav1;
    }

    public String getActionBar_webViewURL_2_nav2() {
        return actionBar_webViewURL_2_nav2;
    }

    public String getActionBar_webViewURL_2_nav3() {
        return actionBar_webViewURL_2_nav3;
    }

    public String getActionBar_webViewURL_2_nav4() {
        return actionBar_webViewURL_2_nav4;
    }

    public String getActionBar_webViewURL_2_nav5() {
        return actionBar_webViewURL_2_nav5;
    }

    public String getActionBar_webViewURL_2_nav6() {
        return actionBar_webViewURL_2_nav6;
    }

    public String getActionBar_webViewURL_3_nav1() {
        return actionBar_webViewURL_3_nav1;
    }

    public String getActionBar_webViewURL_3_nav2() {
        return actionBar_webViewURL_3_nav2;
    }

    public String getActionBar_webViewURL_3_nav3() {
        return actionBar_webViewURL_3_nav3;
    }

    public String getActionBar_webViewURL_3_nav4() {
        return actionBar_webViewURL_3_nav4;
    }

    public String getActionBar_webViewURL_3_nav5() {
        return actionBar_webViewURL_3_nav5;
    }

    public String getActionBar_webViewURL_3_nav6() {
        return actionBar_webViewURL_3_nav6;
    }

    public String getActionBar_webViewURL_4_nav1() {
        return actionBar_webViewURL_4_nav1;
    }

    public String getActionBar_webViewURL_4_nav2() {
        return actionBar_webViewURL_4_nav2;
    }

    public String getActionBar_webViewURL_4_nav3() {
        return actionBar_webViewURL_4_nav3;
    }

    public String getActionBar_webViewURL_4_nav4() {
        return actionBar_webViewURL_4_nav4;
    }

    public String getActionBar_webViewURL_4_nav5() {
        return actionBar_webViewURL_4_nav5;
    }

    public String getActionBar_webViewURL_4_nav6() {
        return actionBar_webViewURL_4_nav6;
    }

    /**
     * Boolean getters use the is prefix, which Firestore strips just as it strips get when naming
     * the property.
     */
    public boolean isAskAudioPermission() {
        return askAudioPermission;
    }

    public boolean isAskPermissionOnStart() {
        return askPermissionOnStart;
    }

    /**
     * A caller that uses this value to index an array or list must convert it to int and
     * range-check it itself, since the class does neither.
     */
    public long getBottomBarFirstSelected() {
        return bottomBarFirstSelected;
    }

    /**
     * The bottom icon getters come in groups of seven per icon, in the same order as the fields.
     */
    public boolean isBottomNavIcon_1_enabled() {
        return bottomNavIcon_1_enabled;
    }

    public String getBottomNavIcon_1_intentPath() {
        return bottomNavIcon_1_intentPath;
    }

    public String getBottomNavIcon_1_intentTarget() {
        return bottomNavIcon_1_intentTarget;
    }

    public String getBottomNavIcon_1_selectedImage() {
        return bottomNavIcon_1_selectedImage;
    }

    public String getBottomNavIcon_1_selectedImageTint() {
        return bottomNavIcon_1_selectedImageTint;
    }

    public String getBottomNavIcon_1_unSelectedImage() {
        return bottomNavIcon_1_unSelectedImage;
    }

    public String getBottomNavIcon_1_unSelectedImageTint() {
        return bottomNavIcon_1_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_2_enabled() {
        return bottomNavIcon_2_enabled;
    }

    public String getBottomNavIcon_2_intentPath() {
        return bottomNavIcon_2_intentPath;
    }

    public String getBottomNavIcon_2_intentTarget() {
        return bottomNavIcon_2_intentTarget;
    }

    public String getBottomNavIcon_2_selectedImage() {
        return bottomNavIcon_2_selectedImage;
    }

    public String getBottomNavIcon_2_selectedImageTint() {
        return bottomNavIcon_2_selectedImageTint;
    }

    public String getBottomNavIcon_2_unSelectedImage() {
        return bottomNavIcon_2_unSelectedImage;
    }

    public String getBottomNavIcon_2_unSelectedImageTint() {
        return bottomNavIcon_2_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_3_enabled() {
        return bottomNavIcon_3_enabled;
    }

    public String getBottomNavIcon_3_intentPath() {
        return bottomNavIcon_3_intentPath;
    }

    public String getBottomNavIcon_3_intentTarget() {
        return bottomNavIcon_3_intentTarget;
    }

    public String getBottomNavIcon_3_selectedImage() {
        return bottomNavIcon_3_selectedImage;
    }

    public String getBottomNavIcon_3_selectedImageTint() {
        return bottomNavIcon_3_selectedImageTint;
    }

    public String getBottomNavIcon_3_unSelectedImage() {
        return bottomNavIcon_3_unSelectedImage;
    }

    public String getBottomNavIcon_3_unSelectedImageTint() {
        return bottomNavIcon_3_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_4_enabled() {
        return bottomNavIcon_4_enabled;
    }

    public String getBottomNavIcon_4_intentPath() {
        return bottomNavIcon_4_intentPath;
    }

    public String getBottomNavIcon_4_intentTarget() {
        return bottomNavIcon_4_intentTarget;
    }

    public String getBottomNavIcon_4_selectedImage() {
        return bottomNavIcon_4_selectedImage;
    }

    public String getBottomNavIcon_4_selectedImageTint() {
        return bottomNavIcon_4_selectedImageTint;
    }

    public String getBottomNavIcon_4_unSelectedImage() {
        return bottomNavIcon_4_unSelectedImage;
    }

    public String getBottomNavIcon_4_unSelectedImageTint() {
        return bottomNavIcon_4_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_5_enabled() {
        return bottomNavIcon_5_enabled;
    }

    public String getBottomNavIcon_5_intentPath() {
        return bottomNavIcon_5_intentPath;
    }

    public String getBottomNavIcon_5_intentTarget() {
        return bottomNavIcon_5_intentTarget;
    }

    public String getBottomNavIcon_5_selectedImage() {
        return bottomNavIcon_5_selectedImage;
    }

    public String getBottomNavIcon_5_selectedImageTint() {
        return bottomNavIcon_5_selectedImageTint;
    }

    public String getBottomNavIcon_5_unSelectedImage() {
        return bottomNavIcon_5_unSelectedImage;
    }

    public String getBottomNavIcon_5_unSelectedImageTint() {
        return bottomNavIcon_5_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_6_enabled() {
        return bottomNavIcon_6_enabled;
    }

    public String getBottomNavIcon_6_intentPath() {
        return bottomNavIcon_6_intentPath;
    }

    public String getBottomNavIcon_6_intentTarget() {
        return bottomNavIcon_6_intentTarget;
    }

    public String getBottomNavIcon_6_selectedImage() {
        return bottomNavIcon_6_selectedImage;
    }

    public String getBottomNavIcon_6_selectedImageTint() {
        return bottomNavIcon_6_selectedImageTint;
    }

    public String getBottomNavIcon_6_unSelectedImage() {
        return bottomNavIcon_6_unSelectedImage;
    }

    public String getBottomNavIcon_6_unSelectedImageTint() {
        return bottomNavIcon_6_unSelectedImageTint;
    }

    public String getBottomNavIndicatorColor() {
        return bottomNavIndicatorColor;
    }

    public boolean isEnableFacebookLogin() {
        return enableFacebookLogin;
    }

    public boolean isEnableKakaoLogin() {
        return enableKakaoLogin;
    }

    public boolean isEnableSlideMenu() {
        return enableSlideMenu;
    }

    /**
     * Intent path getters for the iconImage entries, indexed 1 to 4 and then nav1 to nav6. For
     * each index, the six image getters of the same indexes follow this index's six intent path
     * getters.
     */
    public String getIconImage_1_intentPath_nav1() {
        return iconImage_1_intentPath_nav1;
    }

    public String getIconImage_1_intentPath_nav2() {
        return iconImage_1_intentPath_nav2;
    }

    public String getIconImage_1_intentPath_nav3() {
        return iconImage_1_intentPath_nav3;
    }

    public String getIconImage_1_intentPath_nav4() {
        return iconImage_1_intentPath_nav4;
    }

    public String getIconImage_1_intentPath_nav5() {
        return iconImage_1_intentPath_nav5;
    }

    public String getIconImage_1_intentPath_nav6() {
        return iconImage_1_intentPath_nav6;
    }

    /**
     * Image getters; pair each with the intent path getter and the useIconImage getter that carry
     * the same two indexes.
     */
    public String getIconImage_1_nav1() {
        return iconImage_1_nav1;
    }

    public String getIconImage_1_nav2() {
        return iconImage_1_nav2;
    }

    public String getIconImage_1_nav3() {
        return iconImage_1_nav3;
    }

    public String getIconImage_1_nav4() {
        return iconImage_1_nav4;
    }

    public String getIconImage_1_nav5() {
        return iconImage_1_nav5;
    }

    public String getIconImage_1_nav6() {
        return iconImage_1_nav6;
    }

    public String getIconImage_2_intentPath_nav1() {
        return iconImage_2_intentPath_nav1;
    }

    public String getIconImage_2_intentPath_nav2() {
        return iconImage_2_intentPath_nav2;
    }

    public String getIconImage_2_intentPath_nav3() {
        return iconImage_2_intentPath_nav3;
    }

    public String getIconImage_2_intentPath_nav4() {
        return iconImage_2_intentPath_nav4;
    }

    public String getIconImage_2_intentPath_nav5() {
        return iconImage_2_intentPath_nav5;
    }

    public String getIconImage_2_intentPath_nav6() {
        return iconImage_2_intentPath_nav6;
    }

    public String getIconImage_2_nav1() {
        return iconImage_2_nav1;
    }

    public String getIconImage_2_nav2() {
        return iconImage_2_nav2;
    }

    public String getIconImage_2_nav3() {
        return iconImage_2_nav3;
    }

    public String getIconImage_2_nav4() {
        return iconImage_2_nav4;
    }

    public String getIconImage_2_nav5() {
        return iconImage_2_nav5;
    }

    public String getIconImage_2_nav6() {
        return iconImage_2_nav6;
    }

    public String getIconImage_3_intentPath_nav1() {
        return iconImage_3_intentPath_nav1;
    }

    public String getIconImage_3_intentPath_nav2() {
        return iconImage_3_intentPath_nav2;
    }

    public String getIconImage_3_intentPath_nav3() {
        return iconImage_3_intentPath_nav3;
    }

    public String getIconImage_3_intentPath_nav4() {
        return iconImage_3_intentPath_nav4;
    }

    public String getIconImage_3_intentPath_nav5() {
        return iconImage_3_intentPath_nav5;
    }

    public String getIconImage_3_intentPath_nav6() {
        return iconImage_3_intentPath_nav6;
    }

    public String getIconImage_3_nav1() {
        return iconImage_3_nav1;
    }

    public String getIconImage_3_nav2() {
        return iconImage_3_nav2;
    }

    public String getIconImage_3_nav3() {
        return iconImage_3_nav3;
    }

    public String getIconImage_3_nav4() {
        return iconImage_3_nav4;
    }

    public String getIconImage_3_nav5() {
        return iconImage_3_nav5;
    }

    public String getIconImage_3_nav6() {
        return iconImage_3_nav6;
    }

    public String getIconImage_4_intentPath_nav1() {
        return iconImage_4_intentPath_nav1;
    }

    public String getIconImage_4_intentPath_nav2() {
        return iconImage_4_intentPath_nav2;
    }

    public String getIconImage_4_intentPath_nav3() {
        return iconImage_4_intentPath_nav3;
    }

    public String getIconImage_4_intentPath_nav4() {
        return iconImage_4_intentPath_nav4;
    }

    public String getIconImage_4_intentPath_nav5() {
        return iconImage_4_intentPath_nav5;
    }

    public String getIconImage_4_intentPath_nav6() {
        return iconImage_4_intentPath_nav6;
    }

    public String getIconImage_4_nav1() {
        return iconImage_4_nav1;
    }

    public String getIconImage_4_nav2() {
        return iconImage_4_nav2;
    }

    public String getIconImage_4_nav3() {
        return iconImage_4_nav3;
    }

    public String getIconImage_4_nav4() {
        return iconImage_4_nav4;
    }

    public String getIconImage_4_nav5() {
        return iconImage_4_nav5;
    }

    public String getIconImage_4_nav6() {
        return iconImage_4_nav6;
    }

    public String getLandingPageIntent() {
        return landingPageIntent;
    }

    public String getLoginAppLogoImage() {
        return loginAppLogoImage;
    }

    public String getLoginImage() {
        return loginImage;
    }

    public long getLoginTheme() {
        return loginTheme;
    }

    public long getMainFrameBackPressOption() {
        return mainFrameBackPressOption;
    }

    public long getMyPageTheme() {
        return myPageTheme;
    }

    /**
     * Per-suffix getters in blocks of six for nav1 to nav6. A caller that holds a page number has
     * to branch to the matching block, because no getter takes the number as an argument.
     */
    public long getNav1_actionTarget() {
        return nav1_actionTarget;
    }

    public String getNav1_FWV_CollectionName() {
        return nav1_FWV_CollectionName;
    }

    public long getNav1_showCaseType() {
        return nav1_showCaseType;
    }

    public String getNav1_text() {
        return nav1_text;
    }

    public String getNav1_VPV_CollectionName() {
        return nav1_VPV_CollectionName;
    }

    public String getNav1_webViewUrl() {
        return nav1_webViewUrl;
    }

    public long getNav2_actionTarget() {
        return nav2_actionTarget;
    }

    public String getNav2_FWV_CollectionName() {
        return nav2_FWV_CollectionName;
    }

    public long getNav2_showCaseType() {
        return nav2_showCaseType;
    }

    public String getNav2_text() {
        return nav2_text;
    }

    public String getNav2_VPV_CollectionName() {
        return nav2_VPV_CollectionName;
    }

    public String getNav2_webViewUrl() {
        return nav2_webViewUrl;
    }

    public long getNav3_actionTarget() {
        return nav3_actionTarget;
    }

    public String getNav3_FWV_CollectionName() {
        return nav3_FWV_CollectionName;
    }

    public long getNav3_showCaseType() {
        return nav3_showCaseType;
    }

    public String getNav3_text() {
        return nav3_text;
    }

    public String getNav3_VPV_CollectionName() {
        return nav3_VPV_CollectionName;
    }

    public String getNav3_webViewUrl() {
        return nav3_webViewUrl;
    }

    public long getNav4_actionTarget() {
        return nav4_actionTarget;
    }

    public String getNav4_FWV_CollectionName() {
        return nav4_FWV_CollectionName;
    }

    public long getNav4_showCaseType() {
        return nav4_showCaseType;
    }

    public String getNav4_text() {
        return nav4_text;
    }

    public String getNav4_VPV_CollectionName() {
        return nav4_VPV_CollectionName;
    }

    public String getNav4_webViewUrl() {
        return nav4_webViewUrl;
    }

    public long getNav5_actionTarget() {
        return nav5_actionTarget;
    }

    public String getNav5_FWV_CollectionName() {
        return nav5_FWV_CollectionName;
    }

    public long getNav5_showCaseType() {
        return nav5_showCaseType;
    }

    public String getNav5_text() {
        return nav5_text;
    }

    public String getNav5_VPV_CollectionName() {
        return nav5_VPV_CollectionName;
    }

    public String getNav5_webViewUrl() {
        return nav5_webViewUrl;
    }

    public long getNav6_actionTarget() {
        return nav6_actionTarget;
    }

    public String getNav6_FWV_CollectionName() {
        return nav6_FWV_CollectionName;
    }

    public long getNav6_showCaseType() {
        return nav6_showCaseType;
    }

    public String getNav6_text() {
        return nav6_text;
    }

    public String getNav6_VPV_CollectionName() {
        return nav6_VPV_CollectionName;
    }

    public String getNav6_webViewUrl() {
        return nav6_webViewUrl;
    }

    /**
     * The getters keep the nav_N_ spelling of their fields and return one long per suffix.
     */
    public long getNav_1_toolBarTheme() {
        return nav_1_toolBarTheme;
    }

    public long getNav_2_toolBarTheme() {
        return nav_2_toolBarTheme;
    }

    public long getNav_3_toolBarTheme() {
        return nav_3_toolBarTheme;
    }

    public long getNav_4_toolBarTheme() {
        return nav_4_toolBarTheme;
    }

    public long getNav_5_toolBarTheme() {
        return nav_5_toolBarTheme;
    }

    public long getNav_6_toolBarTheme() {
        return nav_6_toolBarTheme;
    }

    public long getPermissionDialog_theme() {
        return permissionDialog_theme;
    }

    public String getProfileDefaultImage() {
        return profileDefaultImage;
    }

    public String getRequestLogInImage() {
        return requestLogInImage;
    }

    public String getReviewAppDialogImage() {
        return reviewAppDialogImage;
    }

    /**
     * A flag for the whole bar, unlike the per-suffix flags right after it.
     */
    public boolean isShowBottomBarText() {
        return showBottomBarText;
    }

    /**
     * These flags pair with getToolBarBackGroundImage_navN further down; read both, since either
     * can be set without the other.
     */
    public boolean isShowToolBarBackGroundImage_nav1() {
        return showToolBarBackGroundImage_nav1;
    }

    public boolean isShowToolBarBackGroundImage_nav2() {
        return showToolBarBackGroundImage_nav2;
    }

    public boolean isShowToolBarBackGroundImage_nav3() {
        return showToolBarBackGroundImage_nav3;
    }

    public boolean isShowToolBarBackGroundImage_nav4() {
        return showToolBarBackGroundImage_nav4;
    }

    public boolean isShowToolBarBackGroundImage_nav5() {
        return showToolBarBackGroundImage_nav5;
    }

    public boolean isShowToolBarBackGroundImage_nav6() {
        return showToolBarBackGroundImage_nav6;
    }

    public long getSignUpTheme() {
        return signUpTheme;
    }

    public String getSplashImage_imageURI() {
        return splashImage_imageURI;
    }

    /**
     * Returns the timeout as stored, with no unit conversion and no lower bound. An absent field
     * also gives 0, so this value alone cannot tell an explicit 0 from a missing field.
     */
    public long getSplashImage_timeOut() {
        return splashImage_timeOut;
    }

    public String getSplashIntentPath() {
        return splashIntentPath;
    }

    public boolean isStatusBar_useLightText() {
        return statusBar_useLightText;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Colour text per suffix, returned unparsed.
     */
    public String getToolBarBackGroundColor_nav1() {
        return toolBarBackGroundColor_nav1;
    }

    public String getToolBarBackGroundColor_nav2() {
        return toolBarBackGroundColor_nav2;
    }

    public String getToolBarBackGroundColor_nav3() {
        return toolBarBackGroundColor_nav3;
    }

    public String getToolBarBackGroundColor_nav4() {
        return toolBarBackGroundColor_nav4;
    }

    public String getToolBarBackGroundColor_nav5() {
        return toolBarBackGroundColor_nav5;
    }

    public String getToolBarBackGroundColor_nav6() {
        return toolBarBackGroundColor_nav6;
    }

    /**
     * Image text per suffix, returned unparsed; the matching show flag is a separate getter.
     */
    public String getToolBarBackGroundImage_nav1() {
        return toolBarBackGroundImage_nav1;
    }

    public String getToolBarBackGroundImage_nav2() {
        return toolBarBackGroundImage_nav2;
    }

    public String getToolBarBackGroundImage_nav3() {
        return toolBarBackGroundImage_nav3;
    }

    public String getToolBarBackGroundImage_nav4() {
        return toolBarBackGroundImage_nav4;
    }

    public String getToolBarBackGroundImage_nav5() {
        return toolBarBackGroundImage_nav5;
    }

    public String getToolBarBackGroundImage_nav6() {
        return toolBarBackGroundImage_nav6;
    }

    public boolean isUseBottomBarImageTint() {
        return useBottomBarImageTint;
    }

    public boolean isUseChangeImages() {
        return useChangeImages;
    }

    /**
     * One flag per index pair. A false flag and an absent field both read as false.
     */
    public boolean isUseIconImage_1_nav1() {
        return useIconImage_1_nav1;
    }

    public boolean isUseIconImage_1_nav2() {
        return useIconImage_1_nav2;
    }

    public boolean isUseIconImage_1_nav3() {
        return useIconImage_1_nav3;
    }

    public boolean isUseIconImage_1_nav4() {
        return useIconImage_1_nav4;
    }

    public boolean isUseIconImage_1_nav5() {
        return useIconImage_1_nav5;
    }

    public boolean isUseIconImage_1_nav6() {
        return useIconImage_1_nav6;
    }

    public boolean isUseIconImage_2_nav1() {
        return useIconImage_2_nav1;
    }

    public boolean isUseIconImage_2_nav2() {
        return useIconImage_2_nav2;
    }

    public boolean isUseIconImage_2_nav3() {
        return useIconImage_2_nav3;
    }

    public boolean isUseIconImage_2_nav4() {
        return useIconImage_2_nav4;
    }

    public boolean isUseIconImage_2_nav5() {
        return useIconImage_2_nav5;
    }

    public boolean isUseIconImage_2_nav6() {
        return useIconImage_2_nav6;
    }

    public boolean isUseIconImage_3_nav1() {
        return useIconImage_3_nav1;
    }

    public boolean isUseIconImage_3_nav2() {
        return useIconImage_3_nav2;
    }

    public boolean isUseIconImage_3_nav3() {
        return useIconImage_3_nav3;
    }

    public boolean isUseIconImage_3_nav4() {
        return useIconImage_3_nav4;
    }

    public boolean isUseIconImage_3_nav5() {
        return useIconImage_3_nav5;
    }

    public boolean isUseIconImage_3_nav6() {
        return useIconImage_3_nav6;
    }

    public boolean isUseIconImage_4_nav1() {
        return useIconImage_4_nav1;
    }

    public boolean isUseIconImage_4_nav2() {
        return useIconImage_4_nav2;
    }

    public boolean isUseIconImage_4_nav3() {
        return useIconImage_4_nav3;
    }

    public boolean isUseIconImage_4_nav4() {
        return useIconImage_4_nav4;
    }

    public boolean isUseIconImage_4_nav5() {
        return useIconImage_4_nav5;
    }

    public boolean isUseIconImage_4_nav6() {
        return useIconImage_4_nav6;
    }

    /**
     * Read independently of getLandingPageIntent; this class does not require the intent to be set
     * when the flag is true.
     */
    public boolean isUseLandingPage() {
        return useLandingPage;
    }

    public boolean isUseNavigationBar() {
        return useNavigationBar;
    }

    /**
     * The spelling userBottomBarShape is shared by the field and this getter, and the Firestore
     * property name comes from it, so the document field must carry that exact name to be filled.
     */
    public boolean isUserBottomBarShape() {
        return userBottomBarShape;
    }

}
