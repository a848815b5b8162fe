package com.selretra.starteng.ModelClasses;

/**
 * Firestore object of the main settings document. Filled by toObject(RawDataModel.class) in
 * SplashActivity and DynamicLinkActivity; every field is a bean property named like its document
 * field. A field missing from the document keeps its default (null, 0 or false).
 */
public class RawDataModel {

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
    private boolean askAudioPermission;
    private boolean askPermissionOnStart;
    private long bottomBarFirstSelected;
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
    private String bottomNavIndicatorColor;
    private boolean enableFacebookLogin;
    private boolean enableKakaoLogin;
    private boolean enableSlideMenu;
    private String iconImage_1_intentPath_nav1;
    private String iconImage_1_intentPath_nav2;
    private String iconImage_1_intentPath_nav3;
    private String iconImage_1_intentPath_nav4;
    private String iconImage_1_intentPath_nav5;
    private String iconImage_1_intentPath_nav6;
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
    private long loginTheme;
    private long mainFrameBackPressOption;
    private long myPageTheme;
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
    private long nav_1_toolBarTheme;
    private long nav_2_toolBarTheme;
    private long nav_3_toolBarTheme;
    private long nav_4_toolBarTheme;
    private long nav_5_toolBarTheme;
    private long nav_6_toolBarTheme;
    private long permissionDialog_theme;
    private String profileDefaultImage;
    private String requestLogInImage;
    private String reviewAppDialogImage;
    private boolean showBottomBarText;
    private boolean showToolBarBackGroundImage_nav1;
    private boolean showToolBarBackGroundImage_nav2;
    private boolean showToolBarBackGroundImage_nav3;
    private boolean showToolBarBackGroundImage_nav4;
    private boolean showToolBarBackGroundImage_nav5;
    private boolean showToolBarBackGroundImage_nav6;
    private long signUpTheme;
    private String splashImage_imageURI;
    private long splashImage_timeOut;
    private String splashIntentPath;
    private boolean statusBar_useLightText;
    private String statusBarColor;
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
    private boolean useBottomBarImageTint;
    private boolean useChangeImages;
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

    public RawDataModel() {
    }

    public String getActionBar_webViewURL_1_nav1() {
        return actionBar_webViewURL_1_nav1;
    }

    public void setActionBar_webViewURL_1_nav1(String actionBar_webViewURL_1_nav1) {
        this.actionBar_webViewURL_1_nav1 = actionBar_webViewURL_1_nav1;
    }

    public String getActionBar_webViewURL_1_nav2() {
        return actionBar_webViewURL_1_nav2;
    }

    public void setActionBar_webViewURL_1_nav2(String actionBar_webViewURL_1_nav2) {
        this.actionBar_webViewURL_1_nav2 = actionBar_webViewURL_1_nav2;
    }

    public String getActionBar_webViewURL_1_nav3() {
        return actionBar_webViewURL_1_nav3;
    }

    public void setActionBar_webViewURL_1_nav3(String actionBar_webViewURL_1_nav3) {
        this.actionBar_webViewURL_1_nav3 = actionBar_webViewURL_1_nav3;
    }

    public String getActionBar_webViewURL_1_nav4() {
        return actionBar_webViewURL_1_nav4;
    }

    public void setActionBar_webViewURL_1_nav4(String actionBar_webViewURL_1_nav4) {
        this.actionBar_webViewURL_1_nav4 = actionBar_webViewURL_1_nav4;
    }

    public String getActionBar_webViewURL_1_nav5() {
        return actionBar_webViewURL_1_nav5;
    }

    public void setActionBar_webViewURL_1_nav5(String actionBar_webViewURL_1_nav5) {
        this.actionBar_webViewURL_1_nav5 = actionBar_webViewURL_1_nav5;
    }

    public String getActionBar_webViewURL_1_nav6() {
        return actionBar_webViewURL_1_nav6;
    }

    public void setActionBar_webViewURL_1_nav6(String actionBar_webViewURL_1_nav6) {
        this.actionBar_webViewURL_1_nav6 = actionBar_webViewURL_1_nav6;
    }

    public String getActionBar_webViewURL_2_nav1() {
        return actionBar_webViewURL_2_nav1;
    }

    public void setActionBar_webViewURL_2_nav1(String actionBar_webViewURL_2_nav1) {
        this.actionBar_webViewURL_2_nav1 = actionBar_webViewURL_2_nav1;
    }

    public String getActionBar_webViewURL_2_nav2() {
        return actionBar_webViewURL_2_nav2;
    }

    public void setActionBar_webViewURL_2_nav2(String actionBar_webViewURL_2_nav2) {
        this.actionBar_webViewURL_2_nav2 = actionBar_webViewURL_2_nav2;
    }

    public String getActionBar_webViewURL_2_nav3() {
        return actionBar_webViewURL_2_nav3;
    }

    public void setActionBar_webViewURL_2_nav3(String actionBar_webViewURL_2_nav3) {
        this.actionBar_webViewURL_2_nav3 = actionBar_webViewURL_2_nav3;
    }

    public String getActionBar_webViewURL_2_nav4() {
        return actionBar_webViewURL_2_nav4;
    }

    public void setActionBar_webViewURL_2_nav4(String actionBar_webViewURL_2_nav4) {
        this.actionBar_webViewURL_2_nav4 = actionBar_webViewURL_2_nav4;
    }

    public String getActionBar_webViewURL_2_nav5() {
        return actionBar_webViewURL_2_nav5;
    }

    public void setActionBar_webViewURL_2_nav5(String actionBar_webViewURL_2_nav5) {
        this.actionBar_webViewURL_2_nav5 = actionBar_webViewURL_2_nav5;
    }

    public String getActionBar_webViewURL_2_nav6() {
        return actionBar_webViewURL_2_nav6;
    }

    public void setActionBar_webViewURL_2_nav6(String actionBar_webViewURL_2_nav6) {
        this.actionBar_webViewURL_2_nav6 = actionBar_webViewURL_2_nav6;
    }

    public String getActionBar_webViewURL_3_nav1() {
        return actionBar_webViewURL_3_nav1;
    }

    public void setActionBar_webViewURL_3_nav1(String actionBar_webViewURL_3_nav1) {
        this.actionBar_webViewURL_3_nav1 = actionBar_webViewURL_3_nav1;
    }

    public String getActionBar_webViewURL_3_nav2() {
        return actionBar_webViewURL_3_nav2;
    }

    public void setActionBar_webViewURL_3_nav2(String actionBar_webViewURL_3_nav2) {
        this.actionBar_webViewURL_3_nav2 = actionBar_webViewURL_3_nav2;
    }

    public String getActionBar_webViewURL_3_nav3() {
        return actionBar_webViewURL_3_nav3;
    }

    public void setActionBar_webViewURL_3_nav3(String actionBar_webViewURL_3_nav3) {
        this.actionBar_webViewURL_3_nav3 = actionBar_webViewURL_3_nav3;
    }

    public String getActionBar_webViewURL_3_nav4() {
        return actionBar_webViewURL_3_nav4;
    }

    public void setActionBar_webViewURL_3_nav4(String actionBar_webViewURL_3_nav4) {
        this.actionBar_webViewURL_3_nav4 = actionBar_webViewURL_3_nav4;
    }

    public String getActionBar_webViewURL_3_nav5() {
        return actionBar_webViewURL_3_nav5;
    }

    public void setActionBar_webViewURL_3_nav5(String actionBar_webViewURL_3_nav5) {
        this.actionBar_webViewURL_3_nav5 = actionBar_webViewURL_3_nav5;
    }

    public String getActionBar_webViewURL_3_nav6() {
        return actionBar_webViewURL_3_nav6;
    }

    public void setActionBar_webViewURL_3_nav6(String actionBar_webViewURL_3_nav6) {
        this.actionBar_webViewURL_3_nav6 = actionBar_webViewURL_3_nav6;
    }

    public String getActionBar_webViewURL_4_nav1() {
        return actionBar_webViewURL_4_nav1;
    }

    public void setActionBar_webViewURL_4_nav1(String actionBar_webViewURL_4_nav1) {
        this.actionBar_webViewURL_4_nav1 = actionBar_webViewURL_4_nav1;
    }

    public String getActionBar_webViewURL_4_nav2() {
        return actionBar_webViewURL_4_nav2;
    }

    public void setActionBar_webViewURL_4_nav2(String actionBar_webViewURL_4_nav2) {
        this.actionBar_webViewURL_4_nav2 = actionBar_webViewURL_4_nav2;
    }

    public String getActionBar_webViewURL_4_nav3() {
        return actionBar_webViewURL_4_nav3;
    }

    public void setActionBar_webViewURL_4_nav3(String actionBar_webViewURL_4_nav3) {
        this.actionBar_webViewURL_4_nav3 = actionBar_webViewURL_4_nav3;
    }

    public String getActionBar_webViewURL_4_nav4() {
        return actionBar_webViewURL_4_nav4;
    }

    public void setActionBar_webViewURL_4_nav4(String actionBar_webViewURL_4_nav4) {
        this.actionBar_webViewURL_4_nav4 = actionBar_webViewURL_4_nav4;
    }

    public String getActionBar_webViewURL_4_nav5() {
        return actionBar_webViewURL_4_nav5;
    }

    public void setActionBar_webViewURL_4_nav5(String actionBar_webViewURL_4_nav5) {
        this.actionBar_webViewURL_4_nav5 = actionBar_webViewURL_4_nav5;
    }

    public String getActionBar_webViewURL_4_nav6() {
        return actionBar_webViewURL_4_nav6;
    }

    public void setActionBar_webViewURL_4_nav6(String actionBar_webViewURL_4_nav6) {
        this.actionBar_webViewURL_4_nav6 = actionBar_webViewURL_4_nav6;
    }

    public boolean isAskAudioPermission() {
        return askAudioPermission;
    }

    public void setAskAudioPermission(boolean askAudioPermission) {
        this.askAudioPermission = askAudioPermission;
    }

    public boolean isAskPermissionOnStart() {
        return askPermissionOnStart;
    }

    public void setAskPermissionOnStart(boolean askPermissionOnStart) {
        this.askPermissionOnStart = askPermissionOnStart;
    }

    public long getBottomBarFirstSelected() {
        return bottomBarFirstSelected;
    }

    public void setBottomBarFirstSelected(long bottomBarFirstSelected) {
        this.bottomBarFirstSelected = bottomBarFirstSelected;
    }

    public boolean isBottomNavIcon_1_enabled() {
        return bottomNavIcon_1_enabled;
    }

    public void setBottomNavIcon_1_enabled(boolean bottomNavIcon_1_enabled) {
        this.bottomNavIcon_1_enabled = bottomNavIcon_1_enabled;
    }

    public String getBottomNavIcon_1_intentPath() {
        return bottomNavIcon_1_intentPath;
    }

    public void setBottomNavIcon_1_intentPath(String bottomNavIcon_1_intentPath) {
        this.bottomNavIcon_1_intentPath = bottomNavIcon_1_intentPath;
    }

    public String getBottomNavIcon_1_intentTarget() {
        return bottomNavIcon_1_intentTarget;
    }

    public void setBottomNavIcon_1_intentTarget(String bottomNavIcon_1_intentTarget) {
        this.bottomNavIcon_1_intentTarget = bottomNavIcon_1_intentTarget;
    }

    public String getBottomNavIcon_1_selectedImage() {
        return bottomNavIcon_1_selectedImage;
    }

    public void setBottomNavIcon_1_selectedImage(String bottomNavIcon_1_selectedImage) {
        this.bottomNavIcon_1_selectedImage = bottomNavIcon_1_selectedImage;
    }

    public String getBottomNavIcon_1_selectedImageTint() {
        return bottomNavIcon_1_selectedImageTint;
    }

    public void setBottomNavIcon_1_selectedImageTint(String bottomNavIcon_1_selectedImageTint) {
        this.bottomNavIcon_1_selectedImageTint = bottomNavIcon_1_selectedImageTint;
    }

    public String getBottomNavIcon_1_unSelectedImage() {
        return bottomNavIcon_1_unSelectedImage;
    }

    public void setBottomNavIcon_1_unSelectedImage(String bottomNavIcon_1_unSelectedImage) {
        this.bottomNavIcon_1_unSelectedImage = bottomNavIcon_1_unSelectedImage;
    }

    public String getBottomNavIcon_1_unSelectedImageTint() {
        return bottomNavIcon_1_unSelectedImageTint;
    }

    public void setBottomNavIcon_1_unSelectedImageTint(String bottomNavIcon_1_unSelectedImageTint) {
        this.bottomNavIcon_1_unSelectedImageTint = bottomNavIcon_1_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_2_enabled() {
        return bottomNavIcon_2_enabled;
    }

    public void setBottomNavIcon_2_enabled(boolean bottomNavIcon_2_enabled) {
        this.bottomNavIcon_2_enabled = bottomNavIcon_2_enabled;
    }

    public String getBottomNavIcon_2_intentPath() {
        return bottomNavIcon_2_intentPath;
    }

    public void setBottomNavIcon_2_intentPath(String bottomNavIcon_2_intentPath) {
        this.bottomNavIcon_2_intentPath = bottomNavIcon_2_intentPath;
    }

    public String getBottomNavIcon_2_intentTarget() {
        return bottomNavIcon_2_intentTarget;
    }

    public void setBottomNavIcon_2_intentTarget(String bottomNavIcon_2_intentTarget) {
        this.bottomNavIcon_2_intentTarget = bottomNavIcon_2_intentTarget;
    }

    public String getBottomNavIcon_2_selectedImage() {
        return bottomNavIcon_2_selectedImage;
    }

    public void setBottomNavIcon_2_selectedImage(String bottomNavIcon_2_selectedImage) {
        this.bottomNavIcon_2_selectedImage = bottomNavIcon_2_selectedImage;
    }

    public String getBottomNavIcon_2_selectedImageTint() {
        return bottomNavIcon_2_selectedImageTint;
    }

    public void setBottomNavIcon_2_selectedImageTint(String bottomNavIcon_2_selectedImageTint) {
        this.bottomNavIcon_2_selectedImageTint = bottomNavIcon_2_selectedImageTint;
    }

    public String getBottomNavIcon_2_unSelectedImage() {
        return bottomNavIcon_2_unSelectedImage;
    }

    public void setBottomNavIcon_2_unSelectedImage(String bottomNavIcon_2_unSelectedImage) {
        this.bottomNavIcon_2_unSelectedImage = bottomNavIcon_2_unSelectedImage;
    }

    public String getBottomNavIcon_2_unSelectedImageTint() {
        return bottomNavIcon_2_unSelectedImageTint;
    }

    public void setBottomNavIcon_2_unSelectedImageTint(String bottomNavIcon_2_unSelectedImageTint) {
        this.bottomNavIcon_2_unSelectedImageTint = bottomNavIcon_2_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_3_enabled() {
        return bottomNavIcon_3_enabled;
    }

    public void setBottomNavIcon_3_enabled(boolean bottomNavIcon_3_enabled) {
        this.bottomNavIcon_3_enabled = bottomNavIcon_3_enabled;
    }

    public String getBottomNavIcon_3_intentPath() {
        return bottomNavIcon_3_intentPath;
    }

    public void setBottomNavIcon_3_intentPath(String bottomNavIcon_3_intentPath) {
        this.bottomNavIcon_3_intentPath = bottomNavIcon_3_intentPath;
    }

    public String getBottomNavIcon_3_intentTarget() {
        return bottomNavIcon_3_intentTarget;
    }

    public void setBottomNavIcon_3_intentTarget(String bottomNavIcon_3_intentTarget) {
        this.bottomNavIcon_3_intentTarget = bottomNavIcon_3_intentTarget;
    }

    public String getBottomNavIcon_3_selectedImage() {
        return bottomNavIcon_3_selectedImage;
    }

    public void setBottomNavIcon_3_selectedImage(String bottomNavIcon_3_selectedImage) {
        this.bottomNavIcon_3_selectedImage = bottomNavIcon_3_selectedImage;
    }

    public String getBottomNavIcon_3_selectedImageTint() {
        return bottomNavIcon_3_selectedImageTint;
    }

    public void setBottomNavIcon_3_selectedImageTint(String bottomNavIcon_3_selectedImageTint) {
        this.bottomNavIcon_3_selectedImageTint = bottomNavIcon_3_selectedImageTint;
    }

    public String getBottomNavIcon_3_unSelectedImage() {
        return bottomNavIcon_3_unSelectedImage;
    }

    public void setBottomNavIcon_3_unSelectedImage(String bottomNavIcon_3_unSelectedImage) {
        this.bottomNavIcon_3_unSelectedImage = bottomNavIcon_3_unSelectedImage;
    }

    public String getBottomNavIcon_3_unSelectedImageTint() {
        return bottomNavIcon_3_unSelectedImageTint;
    }

    public void setBottomNavIcon_3_unSelectedImageTint(String bottomNavIcon_3_unSelectedImageTint) {
        this.bottomNavIcon_3_unSelectedImageTint = bottomNavIcon_3_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_4_enabled() {
        return bottomNavIcon_4_enabled;
    }

    public void setBottomNavIcon_4_enabled(boolean bottomNavIcon_4_enabled) {
        this.bottomNavIcon_4_enabled = bottomNavIcon_4_enabled;
    }

    public String getBottomNavIcon_4_intentPath() {
        return bottomNavIcon_4_intentPath;
    }

    public void setBottomNavIcon_4_intentPath(String bottomNavIcon_4_intentPath) {
        this.bottomNavIcon_4_intentPath = bottomNavIcon_4_intentPath;
    }

    public String getBottomNavIcon_4_intentTarget() {
        return bottomNavIcon_4_intentTarget;
    }

    public void setBottomNavIcon_4_intentTarget(String bottomNavIcon_4_intentTarget) {
        this.bottomNavIcon_4_intentTarget = bottomNavIcon_4_intentTarget;
    }

    public String getBottomNavIcon_4_selectedImage() {
        return bottomNavIcon_4_selectedImage;
    }

    public void setBottomNavIcon_4_selectedImage(String bottomNavIcon_4_selectedImage) {
        this.bottomNavIcon_4_selectedImage = bottomNavIcon_4_selectedImage;
    }

    public String getBottomNavIcon_4_selectedImageTint() {
        return bottomNavIcon_4_selectedImageTint;
    }

    public void setBottomNavIcon_4_selectedImageTint(String bottomNavIcon_4_selectedImageTint) {
        this.bottomNavIcon_4_selectedImageTint = bottomNavIcon_4_selectedImageTint;
    }

    public String getBottomNavIcon_4_unSelectedImage() {
        return bottomNavIcon_4_unSelectedImage;
    }

    public void setBottomNavIcon_4_unSelectedImage(String bottomNavIcon_4_unSelectedImage) {
        this.bottomNavIcon_4_unSelectedImage = bottomNavIcon_4_unSelectedImage;
    }

    public String getBottomNavIcon_4_unSelectedImageTint() {
        return bottomNavIcon_4_unSelectedImageTint;
    }

    public void setBottomNavIcon_4_unSelectedImageTint(String bottomNavIcon_4_unSelectedImageTint) {
        this.bottomNavIcon_4_unSelectedImageTint = bottomNavIcon_4_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_5_enabled() {
        return bottomNavIcon_5_enabled;
    }

    public void setBottomNavIcon_5_enabled(boolean bottomNavIcon_5_enabled) {
        this.bottomNavIcon_5_enabled = bottomNavIcon_5_enabled;
    }

    public String getBottomNavIcon_5_intentPath() {
        return bottomNavIcon_5_intentPath;
    }

    public void setBottomNavIcon_5_intentPath(String bottomNavIcon_5_intentPath) {
        this.bottomNavIcon_5_intentPath = bottomNavIcon_5_intentPath;
    }

    public String getBottomNavIcon_5_intentTarget() {
        return bottomNavIcon_5_intentTarget;
    }

    public void setBottomNavIcon_5_intentTarget(String bottomNavIcon_5_intentTarget) {
        this.bottomNavIcon_5_intentTarget = bottomNavIcon_5_intentTarget;
    }

    public String getBottomNavIcon_5_selectedImage() {
        return bottomNavIcon_5_selectedImage;
    }

    public void setBottomNavIcon_5_selectedImage(String bottomNavIcon_5_selectedImage) {
        this.bottomNavIcon_5_selectedImage = bottomNavIcon_5_selectedImage;
    }

    public String getBottomNavIcon_5_selectedImageTint() {
        return bottomNavIcon_5_selectedImageTint;
    }

    public void setBottomNavIcon_5_selectedImageTint(String bottomNavIcon_5_selectedImageTint) {
        this.bottomNavIcon_5_selectedImageTint = bottomNavIcon_5_selectedImageTint;
    }

    public String getBottomNavIcon_5_unSelectedImage() {
        return bottomNavIcon_5_unSelectedImage;
    }

    public void setBottomNavIcon_5_unSelectedImage(String bottomNavIcon_5_unSelectedImage) {
        this.bottomNavIcon_5_unSelectedImage = bottomNavIcon_5_unSelectedImage;
    }

    public String getBottomNavIcon_5_unSelectedImageTint() {
        return bottomNavIcon_5_unSelectedImageTint;
    }

    public void setBottomNavIcon_5_unSelectedImageTint(String bottomNavIcon_5_unSelectedImageTint) {
        this.bottomNavIcon_5_unSelectedImageTint = bottomNavIcon_5_unSelectedImageTint;
    }

    public boolean isBottomNavIcon_6_enabled() {
        return bottomNavIcon_6_enabled;
    }

    public void setBottomNavIcon_6_enabled(boolean bottomNavIcon_6_enabled) {
        this.bottomNavIcon_6_enabled = bottomNavIcon_6_enabled;
    }

    public String getBottomNavIcon_6_intentPath() {
        return bottomNavIcon_6_intentPath;
    }

    public void setBottomNavIcon_6_intentPath(String bottomNavIcon_6_intentPath) {
        this.bottomNavIcon_6_intentPath = bottomNavIcon_6_intentPath;
    }

    public String getBottomNavIcon_6_intentTarget() {
        return bottomNavIcon_6_intentTarget;
    }

    public void setBottomNavIcon_6_intentTarget(String bottomNavIcon_6_intentTarget) {
        this.bottomNavIcon_6_intentTarget = bottomNavIcon_6_intentTarget;
    }

    public String getBottomNavIcon_6_selectedImage() {
        return bottomNavIcon_6_selectedImage;
    }

    public void setBottomNavIcon_6_selectedImage(String bottomNavIcon_6_selectedImage) {
        this.bottomNavIcon_6_selectedImage = bottomNavIcon_6_selectedImage;
    }

    public String getBottomNavIcon_6_selectedImageTint() {
        return bottomNavIcon_6_selectedImageTint;
    }

    public void setBottomNavIcon_6_selectedImageTint(String bottomNavIcon_6_selectedImageTint) {
        this.bottomNavIcon_6_selectedImageTint = bottomNavIcon_6_selectedImageTint;
    }

    public String getBottomNavIcon_6_unSelectedImage() {
        return bottomNavIcon_6_unSelectedImage;
    }

    public void setBottomNavIcon_6_unSelectedImage(String bottomNavIcon_6_unSelectedImage) {
        this.bottomNavIcon_6_unSelectedImage = bottomNavIcon_6_unSelectedImage;
    }

    public String getBottomNavIcon_6_unSelectedImageTint() {
        return bottomNavIcon_6_unSelectedImageTint;
    }

    public void setBottomNavIcon_6_unSelectedImageTint(String bottomNavIcon_6_unSelectedImageTint) {
        this.bottomNavIcon_6_unSelectedImageTint = bottomNavIcon_6_unSelectedImageTint;
    }

    public String getBottomNavIndicatorColor() {
        return bottomNavIndicatorColor;
    }

    public void setBottomNavIndicatorColor(String bottomNavIndicatorColor) {
        this.bottomNavIndicatorColor = bottomNavIndicatorColor;
    }

    public boolean isEnableFacebookLogin() {
        return enableFacebookLogin;
    }

    public void setEnableFacebookLogin(boolean enableFacebookLogin) {
        this.enableFacebookLogin = enableFacebookLogin;
    }

    public boolean isEnableKakaoLogin() {
        return enableKakaoLogin;
    }

    public void setEnableKakaoLogin(boolean enableKakaoLogin) {
        this.enableKakaoLogin = enableKakaoLogin;
    }

    public boolean isEnableSlideMenu() {
        return enableSlideMenu;
    }

    public void setEnableSlideMenu(boolean enableSlideMenu) {
        this.enableSlideMenu = enableSlideMenu;
    }

    public String getIconImage_1_intentPath_nav1() {
        return iconImage_1_intentPath_nav1;
    }

    public void setIconImage_1_intentPath_nav1(String iconImage_1_intentPath_nav1) {
        this.iconImage_1_intentPath_nav1 = iconImage_1_intentPath_nav1;
    }

    public String getIconImage_1_intentPath_nav2() {
        return iconImage_1_intentPath_nav2;
    }

    public void setIconImage_1_intentPath_nav2(String iconImage_1_intentPath_nav2) {
        this.iconImage_1_intentPath_nav2 = iconImage_1_intentPath_nav2;
    }

    public String getIconImage_1_intentPath_nav3() {
        return iconImage_1_intentPath_nav3;
    }

    public void setIconImage_1_intentPath_nav3(String iconImage_1_intentPath_nav3) {
        this.iconImage_1_intentPath_nav3 = iconImage_1_intentPath_nav3;
    }

    public String getIconImage_1_intentPath_nav4() {
        return iconImage_1_intentPath_nav4;
    }

    public void setIconImage_1_intentPath_nav4(String iconImage_1_intentPath_nav4) {
        this.iconImage_1_intentPath_nav4 = iconImage_1_intentPath_nav4;
    }

    public String getIconImage_1_intentPath_nav5() {
        return iconImage_1_intentPath_nav5;
    }

    public void setIconImage_1_intentPath_nav5(String iconImage_1_intentPath_nav5) {
        this.iconImage_1_intentPath_nav5 = iconImage_1_intentPath_nav5;
    }

    public String getIconImage_1_intentPath_nav6() {
        return iconImage_1_intentPath_nav6;
    }

    public void setIconImage_1_intentPath_nav6(String iconImage_1_intentPath_nav6) {
        this.iconImage_1_intentPath_nav6 = iconImage_1_intentPath_nav6;
    }

    public String getIconImage_1_nav1() {
        return iconImage_1_nav1;
    }

    public void setIconImage_1_nav1(String iconImage_1_nav1) {
        this.iconImage_1_nav1 = iconImage_1_nav1;
    }

    public String getIconImage_1_nav2() {
        return iconImage_1_nav2;
    }

    public void setIconImage_1_nav2(String iconImage_1_nav2) {
        this.iconImage_1_nav2 = iconImage_1_nav2;
    }

    public String getIconImage_1_nav3() {
        return iconImage_1_nav3;
    }

    public void setIconImage_1_nav3(String iconImage_1_nav3) {
        this.iconImage_1_nav3 = iconImage_1_nav3;
    }

    public String getIconImage_1_nav4() {
        return iconImage_1_nav4;
    }

    public void setIconImage_1_nav4(String iconImage_1_nav4) {
        this.iconImage_1_nav4 = iconImage_1_nav4;
    }

    public String getIconImage_1_nav5() {
        return iconImage_1_nav5;
    }

    public void setIconImage_1_nav5(String iconImage_1_nav5) {
        this.iconImage_1_nav5 = iconImage_1_nav5;
    }

    public String getIconImage_1_nav6() {
        return iconImage_1_nav6;
    }

    public void setIconImage_1_nav6(String iconImage_1_nav6) {
        this.iconImage_1_nav6 = iconImage_1_nav6;
    }

    public String getIconImage_2_intentPath_nav1() {
        return iconImage_2_intentPath_nav1;
    }

    public void setIconImage_2_intentPath_nav1(String iconImage_2_intentPath_nav1) {
        this.iconImage_2_intentPath_nav1 = iconImage_2_intentPath_nav1;
    }

    public String getIconImage_2_intentPath_nav2() {
        return iconImage_2_intentPath_nav2;
    }

    public void setIconImage_2_intentPath_nav2(String iconImage_2_intentPath_nav2) {
        this.iconImage_2_intentPath_nav2 = iconImage_2_intentPath_nav2;
    }

    public String getIconImage_2_intentPath_nav3() {
        return iconImage_2_intentPath_nav3;
    }

    public void setIconImage_2_intentPath_nav3(String iconImage_2_intentPath_nav3) {
        this.iconImage_2_intentPath_nav3 = iconImage_2_intentPath_nav3;
    }

    public String getIconImage_2_intentPath_nav4() {
        return iconImage_2_intentPath_nav4;
    }

    public void setIconImage_2_intentPath_nav4(String iconImage_2_intentPath_nav4) {
        this.iconImage_2_intentPath_nav4 = iconImage_2_intentPath_nav4;
    }

    public String getIconImage_2_intentPath_nav5() {
        return iconImage_2_intentPath_nav5;
    }

    public void setIconImage_2_intentPath_nav5(String iconImage_2_intentPath_nav5) {
        this.iconImage_2_intentPath_nav5 = iconImage_2_intentPath_nav5;
    }

    public String getIconImage_2_intentPath_nav6() {
        return iconImage_2_intentPath_nav6;
    }

    public void setIconImage_2_intentPath_nav6(String iconImage_2_intentPath_nav6) {
        this.iconImage_2_intentPath_nav6 = iconImage_2_intentPath_nav6;
    }

    public String getIconImage_2_nav1() {
        return iconImage_2_nav1;
    }

    public void setIconImage_2_nav1(String iconImage_2_nav1) {
        this.iconImage_2_nav1 = iconImage_2_nav1;
    }

    public String getIconImage_2_nav2() {
        return iconImage_2_nav2;
    }

    public void setIconImage_2_nav2(String iconImage_2_nav2) {
        this.iconImage_2_nav2 = iconImage_2_nav2;
    }

    public String getIconImage_2_nav3() {
        return iconImage_2_nav3;
    }

    public void setIconImage_2_nav3(String iconImage_2_nav3) {
        this.iconImage_2_nav3 = iconImage_2_nav3;
    }

    public String getIconImage_2_nav4() {
        return iconImage_2_nav4;
    }

    public void setIconImage_2_nav4(String iconImage_2_nav4) {
        this.iconImage_2_nav4 = iconImage_2_nav4;
    }

    public String getIconImage_2_nav5() {
        return iconImage_2_nav5;
    }

    public void setIconImage_2_nav5(String iconImage_2_nav5) {
        this.iconImage_2_nav5 = iconImage_2_nav5;
    }

    public String getIconImage_2_nav6() {
        return iconImage_2_nav6;
    }

    public void setIconImage_2_nav6(String iconImage_2_nav6) {
        this.iconImage_2_nav6 = iconImage_2_nav6;
    }

    public String getIconImage_3_intentPath_nav1() {
        return iconImage_3_intentPath_nav1;
    }

    public void setIconImage_3_intentPath_nav1(String iconImage_3_intentPath_nav1) {
        this.iconImage_3_intentPath_nav1 = iconImage_3_intentPath_nav1;
    }

    public String getIconImage_3_intentPath_nav2() {
        return iconImage_3_intentPath_nav2;
    }

    public void setIconImage_3_intentPath_nav2(String iconImage_3_intentPath_nav2) {
        this.iconImage_3_intentPath_nav2 = iconImage_3_intentPath_nav2;
    }

    public String getIconImage_3_intentPath_nav3() {
        return iconImage_3_intentPath_nav3;
    }

    public void setIconImage_3_intentPath_nav3(String iconImage_3_intentPath_nav3) {
        this.iconImage_3_intentPath_nav3 = iconImage_3_intentPath_nav3;
    }

    public String getIconImage_3_intentPath_nav4() {
        return iconImage_3_intentPath_nav4;
    }

    public void setIconImage_3_intentPath_nav4(String iconImage_3_intentPath_nav4) {
        this.iconImage_3_intentPath_nav4 = iconImage_3_intentPath_nav4;
    }

    public String getIconImage_3_intentPath_nav5() {
        return iconImage_3_intentPath_nav5;
    }

    public void setIconImage_3_intentPath_nav5(String iconImage_3_intentPath_nav5) {
        this.iconImage_3_intentPath_nav5 = iconImage_3_intentPath_nav5;
    }

    public String getIconImage_3_intentPath_nav6() {
        return iconImage_3_intentPath_nav6;
    }

    public void setIconImage_3_intentPath_nav6(String iconImage_3_intentPath_nav6) {
        this.iconImage_3_intentPath_nav6 = iconImage_3_intentPath_nav6;
    }

    public String getIconImage_3_nav1() {
        return iconImage_3_nav1;
    }

    public void setIconImage_3_nav1(String iconImage_3_nav1) {
        this.iconImage_3_nav1 = iconImage_3_nav1;
    }

    public String getIconImage_3_nav2() {
        return iconImage_3_nav2;
    }

    public void setIconImage_3_nav2(String iconImage_3_nav2) {
        this.iconImage_3_nav2 = iconImage_3_nav2;
    }

    public String getIconImage_3_nav3() {
        return iconImage_3_nav3;
    }

    public void setIconImage_3_nav3(String iconImage_3_nav3) {
        this.iconImage_3_nav3 = iconImage_3_nav3;
    }

    public String getIconImage_3_nav4() {
        return iconImage_3_nav4;
    }

    public void setIconImage_3_nav4(String iconImage_3_nav4) {
        this.iconImage_3_nav4 = iconImage_3_nav4;
    }

    public String getIconImage_3_nav5() {
        return iconImage_3_nav5;
    }

    public void setIconImage_3_nav5(String iconImage_3_nav5) {
        this.iconImage_3_nav5 = iconImage_3_nav5;
    }

    public String getIconImage_3_nav6() {
        return iconImage_3_nav6;
    }

    public void setIconImage_3_nav6(String iconImage_3_nav6) {
        this.iconImage_3_nav6 = iconImage_3_nav6;
    }

    public String getIconImage_4_intentPath_nav1() {
        return iconImage_4_intentPath_nav1;
    }

    public void setIconImage_4_intentPath_nav1(String iconImage_4_intentPath_nav1) {
        this.iconImage_4_intentPath_nav1 = iconImage_4_intentPath_nav1;
    }

    public String getIconImage_4_intentPath_nav2() {
        return iconImage_4_intentPath_nav2;
    }

    public void setIconImage_4_intentPath_nav2(String iconImage_4_intentPath_nav2) {
        this.iconImage_4_intentPath_nav2 = iconImage_4_intentPath_nav2;
    }

    public String getIconImage_4_intentPath_nav3() {
        return iconImage_4_intentPath_nav3;
    }

    public void setIconImage_4_intentPath_nav3(String iconImage_4_intentPath_nav3) {
        this.iconImage_4_intentPath_nav3 = iconImage_4_intentPath_nav3;
    }

    public String getIconImage_4_intentPath_nav4() {
        return iconImage_4_intentPath_nav4;
    }

    public void setIconImage_4_intentPath_nav4(String iconImage_4_intentPath_nav4) {
        this.iconImage_4_intentPath_nav4 = iconImage_4_intentPath_nav4;
    }

    public String getIconImage_4_intentPath_nav5() {
        return iconImage_4_intentPath_nav5;
    }

    public void setIconImage_4_intentPath_nav5(String iconImage_4_intentPath_nav5) {
        this.iconImage_4_intentPath_nav5 = iconImage_4_intentPath_nav5;
    }

    public String getIconImage_4_intentPath_nav6() {
        return iconImage_4_intentPath_nav6;
    }

    public void setIconImage_4_intentPath_nav6(String iconImage_4_intentPath_nav6) {
        this.iconImage_4_intentPath_nav6 = iconImage_4_intentPath_nav6;
    }

    public String getIconImage_4_nav1() {
        return iconImage_4_nav1;
    }

    public void setIconImage_4_nav1(String iconImage_4_nav1) {
        this.iconImage_4_nav1 = iconImage_4_nav1;
    }

    public String getIconImage_4_nav2() {
        return iconImage_4_nav2;
    }

    public void setIconImage_4_nav2(String iconImage_4_nav2) {
        this.iconImage_4_nav2 = iconImage_4_nav2;
    }

    public String getIconImage_4_nav3() {
        return iconImage_4_nav3;
    }

    public void setIconImage_4_nav3(String iconImage_4_nav3) {
        this.iconImage_4_nav3 = iconImage_4_nav3;
    }

    public String getIconImage_4_nav4() {
        return iconImage_4_nav4;
    }

    public void setIconImage_4_nav4(String iconImage_4_nav4) {
        this.iconImage_4_nav4 = iconImage_4_nav4;
    }

    public String getIconImage_4_nav5() {
        return iconImage_4_nav5;
    }

    public void setIconImage_4_nav5(String iconImage_4_nav5) {
        this.iconImage_4_nav5 = iconImage_4_nav5;
    }

    public String getIconImage_4_nav6() {
        return iconImage_4_nav6;
    }

    public void setIconImage_4_nav6(String iconImage_4_nav6) {
        this.iconImage_4_nav6 = iconImage_4_nav6;
    }

    public String getLandingPageIntent() {
        return landingPageIntent;
    }

    public void setLandingPageIntent(String landingPageIntent) {
        this.landingPageIntent = landingPageIntent;
    }

    public String getLoginAppLogoImage() {
        return loginAppLogoImage;
    }

    public void setLoginAppLogoImage(String loginAppLogoImage) {
        this.loginAppLogoImage = loginAppLogoImage;
    }

    public String getLoginImage() {
        return loginImage;
    }

    public void setLoginImage(String loginImage) {
        this.loginImage = loginImage;
    }

    public long getLoginTheme() {
        return loginTheme;
    }

    public void setLoginTheme(long loginTheme) {
        this.loginTheme = loginTheme;
    }

    public long getMainFrameBackPressOption() {
        return mainFrameBackPressOption;
    }

    public void setMainFrameBackPressOption(long mainFrameBackPressOption) {
        this.mainFrameBackPressOption = mainFrameBackPressOption;
    }

    public long getMyPageTheme() {
        return myPageTheme;
    }

    public void setMyPageTheme(long myPageTheme) {
        this.myPageTheme = myPageTheme;
    }

    public long getNav1_actionTarget() {
        return nav1_actionTarget;
    }

    public void setNav1_actionTarget(long nav1_actionTarget) {
        this.nav1_actionTarget = nav1_actionTarget;
    }

    public String getNav1_FWV_CollectionName() {
        return nav1_FWV_CollectionName;
    }

    public void setNav1_FWV_CollectionName(String nav1_FWV_CollectionName) {
        this.nav1_FWV_CollectionName = nav1_FWV_CollectionName;
    }

    public long getNav1_showCaseType() {
        return nav1_showCaseType;
    }

    public void setNav1_showCaseType(long nav1_showCaseType) {
        this.nav1_showCaseType = nav1_showCaseType;
    }

    public String getNav1_text() {
        return nav1_text;
    }

    public void setNav1_text(String nav1_text) {
        this.nav1_text = nav1_text;
    }

    public String getNav1_VPV_CollectionName() {
        return nav1_VPV_CollectionName;
    }

    public void setNav1_VPV_CollectionName(String nav1_VPV_CollectionName) {
        this.nav1_VPV_CollectionName = nav1_VPV_CollectionName;
    }

    public String getNav1_webViewUrl() {
        return nav1_webViewUrl;
    }

    public void setNav1_webViewUrl(String nav1_webViewUrl) {
        this.nav1_webViewUrl = nav1_webViewUrl;
    }

    public long getNav2_actionTarget() {
        return nav2_actionTarget;
    }

    public void setNav2_actionTarget(long nav2_actionTarget) {
        this.nav2_actionTarget = nav2_actionTarget;
    }

    public String getNav2_FWV_CollectionName() {
        return nav2_FWV_CollectionName;
    }

    public void setNav2_FWV_CollectionName(String nav2_FWV_CollectionName) {
        this.nav2_FWV_CollectionName = nav2_FWV_CollectionName;
    }

    public long getNav2_showCaseType() {
        return nav2_showCaseType;
    }

    public void setNav2_showCaseType(long nav2_showCaseType) {
        this.nav2_showCaseType = nav2_showCaseType;
    }

    public String getNav2_text() {
        return nav2_text;
    }

    public void setNav2_text(String nav2_text) {
        this.nav2_text = nav2_text;
    }

    public String getNav2_VPV_CollectionName() {
        return nav2_VPV_CollectionName;
    }

    public void setNav2_VPV_CollectionName(String nav2_VPV_CollectionName) {
        this.nav2_VPV_CollectionName = nav2_VPV_CollectionName;
    }

    public String getNav2_webViewUrl() {
        return nav2_webViewUrl;
    }

    public void setNav2_webViewUrl(String nav2_webViewUrl) {
        this.nav2_webViewUrl = nav2_webViewUrl;
    }

    public long getNav3_actionTarget() {
        return nav3_actionTarget;
    }

    public void setNav3_actionTarget(long nav3_actionTarget) {
        this.nav3_actionTarget = nav3_actionTarget;
    }

    public String getNav3_FWV_CollectionName() {
        return nav3_FWV_CollectionName;
    }

    public void setNav3_FWV_CollectionName(String nav3_FWV_CollectionName) {
        this.nav3_FWV_CollectionName = nav3_FWV_CollectionName;
    }

    public long getNav3_showCaseType() {
        return nav3_showCaseType;
    }

    public void setNav3_showCaseType(long nav3_showCaseType) {
        this.nav3_showCaseType = nav3_showCaseType;
    }

    public String getNav3_text() {
        return nav3_text;
    }

    public void setNav3_text(String nav3_text) {
        this.nav3_text = nav3_text;
    }

    public String getNav3_VPV_CollectionName() {
        return nav3_VPV_CollectionName;
    }

    public void setNav3_VPV_CollectionName(String nav3_VPV_CollectionName) {
        this.nav3_VPV_CollectionName = nav3_VPV_CollectionName;
    }

    public String getNav3_webViewUrl() {
        return nav3_webViewUrl;
    }

    public void setNav3_webViewUrl(String nav3_webViewUrl) {
        this.nav3_webViewUrl = nav3_webViewUrl;
    }

    public long getNav4_actionTarget() {
        return nav4_actionTarget;
    }

    public void setNav4_actionTarget(long nav4_actionTarget) {
        this.nav4_actionTarget = nav4_actionTarget;
    }

    public String getNav4_FWV_CollectionName() {
        return nav4_FWV_CollectionName;
    }

    public void setNav4_FWV_CollectionName(String nav4_FWV_CollectionName) {
        this.nav4_FWV_CollectionName = nav4_FWV_CollectionName;
    }

    public long getNav4_showCaseType() {
        return nav4_showCaseType;
    }

    public void setNav4_showCaseType(long nav4_showCaseType) {
        this.nav4_showCaseType = nav4_showCaseType;
    }

    public String getNav4_text() {
        return nav4_text;
    }

    public void setNav4_text(String nav4_text) {
        this.nav4_text = nav4_text;
    }

    public String getNav4_VPV_CollectionName() {
        return nav4_VPV_CollectionName;
    }

    public void setNav4_VPV_CollectionName(String nav4_VPV_CollectionName) {
        this.nav4_VPV_CollectionName = nav4_VPV_CollectionName;
    }

    public String getNav4_webViewUrl() {
        return nav4_webViewUrl;
    }

    public void setNav4_webViewUrl(String nav4_webViewUrl) {
        this.nav4_webViewUrl = nav4_webViewUrl;
    }

    public long getNav5_actionTarget() {
        return nav5_actionTarget;
    }

    public void setNav5_actionTarget(long nav5_actionTarget) {
        this.nav5_actionTarget = nav5_actionTarget;
    }

    public String getNav5_FWV_CollectionName() {
        return nav5_FWV_CollectionName;
    }

    public void setNav5_FWV_CollectionName(String nav5_FWV_CollectionName) {
        this.nav5_FWV_CollectionName = nav5_FWV_CollectionName;
    }

    public long getNav5_showCaseType() {
        return nav5_showCaseType;
    }

    public void setNav5_showCaseType(long nav5_showCaseType) {
        this.nav5_showCaseType = nav5_showCaseType;
    }

    public String getNav5_text() {
        return nav5_text;
    }

    public void setNav5_text(String nav5_text) {
        this.nav5_text = nav5_text;
    }

    public String getNav5_VPV_CollectionName() {
        return nav5_VPV_CollectionName;
    }

    public void setNav5_VPV_CollectionName(String nav5_VPV_CollectionName) {
        this.nav5_VPV_CollectionName = nav5_VPV_CollectionName;
    }

    public String getNav5_webViewUrl() {
        return nav5_webViewUrl;
    }

    public void setNav5_webViewUrl(String nav5_webViewUrl) {
        this.nav5_webViewUrl = nav5_webViewUrl;
    }

    public long getNav6_actionTarget() {
        return nav6_actionTarget;
    }

    public void setNav6_actionTarget(long nav6_actionTarget) {
        this.nav6_actionTarget = nav6_actionTarget;
    }

    public String getNav6_FWV_CollectionName() {
        return nav6_FWV_CollectionName;
    }

    public void setNav6_FWV_CollectionName(String nav6_FWV_CollectionName) {
        this.nav6_FWV_CollectionName = nav6_FWV_CollectionName;
    }

    public long getNav6_showCaseType() {
        return nav6_showCaseType;
    }

    public void setNav6_showCaseType(long nav6_showCaseType) {
        this.nav6_showCaseType = nav6_showCaseType;
    }

    public String getNav6_text() {
        return nav6_text;
    }

    public void setNav6_text(String nav6_text) {
        this.nav6_text = nav6_text;
    }

    public String getNav6_VPV_CollectionName() {
        return nav6_VPV_CollectionName;
    }

    public void setNav6_VPV_CollectionName(String nav6_VPV_CollectionName) {
        this.nav6_VPV_CollectionName = nav6_VPV_CollectionName;
    }

    public String getNav6_webViewUrl() {
        return nav6_webViewUrl;
    }

    public void setNav6_webViewUrl(String nav6_webViewUrl) {
        this.nav6_webViewUrl = nav6_webViewUrl;
    }

    public long getNav_1_toolBarTheme() {
        return nav_1_toolBarTheme;
    }

    public void setNav_1_toolBarTheme(long nav_1_toolBarTheme) {
        this.nav_1_toolBarTheme = nav_1_toolBarTheme;
    }

    public long getNav_2_toolBarTheme() {
        return nav_2_toolBarTheme;
    }

    public void setNav_2_toolBarTheme(long nav_2_toolBarTheme) {
        this.nav_2_toolBarTheme = nav_2_toolBarTheme;
    }

    public long getNav_3_toolBarTheme() {
        return nav_3_toolBarTheme;
    }

    public void setNav_3_toolBarTheme(long nav_3_toolBarTheme) {
        this.nav_3_toolBarTheme = nav_3_toolBarTheme;
    }

    public long getNav_4_toolBarTheme() {
        return nav_4_toolBarTheme;
    }

    public void setNav_4_toolBarTheme(long nav_4_toolBarTheme) {
        this.nav_4_toolBarTheme = nav_4_toolBarTheme;
    }

    public long getNav_5_toolBarTheme() {
        return nav_5_toolBarTheme;
    }

    public void setNav_5_toolBarTheme(long nav_5_toolBarTheme) {
        this.nav_5_toolBarTheme = nav_5_toolBarTheme;
    }

    public long getNav_6_toolBarTheme() {
        return nav_6_toolBarTheme;
    }

    public void setNav_6_toolBarTheme(long nav_6_toolBarTheme) {
        this.nav_6_toolBarTheme = nav_6_toolBarTheme;
    }

    public long getPermissionDialog_theme() {
        return permissionDialog_theme;
    }

    public void setPermissionDialog_theme(long permissionDialog_theme) {
        this.permissionDialog_theme = permissionDialog_theme;
    }

    public String getProfileDefaultImage() {
        return profileDefaultImage;
    }

    public void setProfileDefaultImage(String profileDefaultImage) {
        this.profileDefaultImage = profileDefaultImage;
    }

    public String getRequestLogInImage() {
        return requestLogInImage;
    }

    public void setRequestLogInImage(String requestLogInImage) {
        this.requestLogInImage = requestLogInImage;
    }

    public String getReviewAppDialogImage() {
        return reviewAppDialogImage;
    }

    public void setReviewAppDialogImage(String reviewAppDialogImage) {
        this.reviewAppDialogImage = reviewAppDialogImage;
    }

    public boolean isShowBottomBarText() {
        return showBottomBarText;
    }

    public void setShowBottomBarText(boolean showBottomBarText) {
        this.showBottomBarText = showBottomBarText;
    }

    public boolean isShowToolBarBackGroundImage_nav1() {
        return showToolBarBackGroundImage_nav1;
    }

    public void setShowToolBarBackGroundImage_nav1(boolean showToolBarBackGroundImage_nav1) {
        this.showToolBarBackGroundImage_nav1 = showToolBarBackGroundImage_nav1;
    }

    public boolean isShowToolBarBackGroundImage_nav2() {
        return showToolBarBackGroundImage_nav2;
    }

    public void setShowToolBarBackGroundImage_nav2(boolean showToolBarBackGroundImage_nav2) {
        this.showToolBarBackGroundImage_nav2 = showToolBarBackGroundImage_nav2;
    }

    public boolean isShowToolBarBackGroundImage_nav3() {
        return showToolBarBackGroundImage_nav3;
    }

    public void setShowToolBarBackGroundImage_nav3(boolean showToolBarBackGroundImage_nav3) {
        this.showToolBarBackGroundImage_nav3 = showToolBarBackGroundImage_nav3;
    }

    public boolean isShowToolBarBackGroundImage_nav4() {
        return showToolBarBackGroundImage_nav4;
    }

    public void setShowToolBarBackGroundImage_nav4(boolean showToolBarBackGroundImage_nav4) {
        this.showToolBarBackGroundImage_nav4 = showToolBarBackGroundImage_nav4;
    }

    public boolean isShowToolBarBackGroundImage_nav5() {
        return showToolBarBackGroundImage_nav5;
    }

    public void setShowToolBarBackGroundImage_nav5(boolean showToolBarBackGroundImage_nav5) {
        this.showToolBarBackGroundImage_nav5 = showToolBarBackGroundImage_nav5;
    }

    public boolean isShowToolBarBackGroundImage_nav6() {
        return showToolBarBackGroundImage_nav6;
    }

    public void setShowToolBarBackGroundImage_nav6(boolean showToolBarBackGroundImage_nav6) {
        this.showToolBarBackGroundImage_nav6 = showToolBarBackGroundImage_nav6;
    }

    public long getSignUpTheme() {
        return signUpTheme;
    }

    public void setSignUpTheme(long signUpTheme) {
        this.signUpTheme = signUpTheme;
    }

    public String getSplashImage_imageURI() {
        return splashImage_imageURI;
    }

    public void setSplashImage_imageURI(String splashImage_imageURI) {
        this.splashImage_imageURI = splashImage_imageURI;
    }

    public long getSplashImage_timeOut() {
        return splashImage_timeOut;
    }

    public void setSplashImage_timeOut(long splashImage_timeOut) {
        this.splashImage_timeOut = splashImage_timeOut;
    }

    public String getSplashIntentPath() {
        return splashIntentPath;
    }

    public void setSplashIntentPath(String splashIntentPath) {
        this.splashIntentPath = splashIntentPath;
    }

    public boolean isStatusBar_useLightText() {
        return statusBar_useLightText;
    }

    public void setStatusBar_useLightText(boolean statusBar_useLightText) {
        this.statusBar_useLightText = statusBar_useLightText;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getToolBarBackGroundColor_nav1() {
        return toolBarBackGroundColor_nav1;
    }

    public void setToolBarBackGroundColor_nav1(String toolBarBackGroundColor_nav1) {
        this.toolBarBackGroundColor_nav1 = toolBarBackGroundColor_nav1;
    }

    public String getToolBarBackGroundColor_nav2() {
        return toolBarBackGroundColor_nav2;
    }

    public void setToolBarBackGroundColor_nav2(String toolBarBackGroundColor_nav2) {
        this.toolBarBackGroundColor_nav2 = toolBarBackGroundColor_nav2;
    }

    public String getToolBarBackGroundColor_nav3() {
        return toolBarBackGroundColor_nav3;
    }

    public void setToolBarBackGroundColor_nav3(String toolBarBackGroundColor_nav3) {
        this.toolBarBackGroundColor_nav3 = toolBarBackGroundColor_nav3;
    }

    public String getToolBarBackGroundColor_nav4() {
        return toolBarBackGroundColor_nav4;
    }

    public void setToolBarBackGroundColor_nav4(String toolBarBackGroundColor_nav4) {
        this.toolBarBackGroundColor_nav4 = toolBarBackGroundColor_nav4;
    }

    public String getToolBarBackGroundColor_nav5() {
        return toolBarBackGroundColor_nav5;
    }

    public void setToolBarBackGroundColor_nav5(String toolBarBackGroundColor_nav5) {
        this.toolBarBackGroundColor_nav5 = toolBarBackGroundColor_nav5;
    }

    public String getToolBarBackGroundColor_nav6() {
        return toolBarBackGroundColor_nav6;
    }

    public void setToolBarBackGroundColor_nav6(String toolBarBackGroundColor_nav6) {
        this.toolBarBackGroundColor_nav6 = toolBarBackGroundColor_nav6;
    }

    public String getToolBarBackGroundImage_nav1() {
        return toolBarBackGroundImage_nav1;
    }

    public void setToolBarBackGroundImage_nav1(String toolBarBackGroundImage_nav1) {
        this.toolBarBackGroundImage_nav1 = toolBarBackGroundImage_nav1;
    }

    public String getToolBarBackGroundImage_nav2() {
        return toolBarBackGroundImage_nav2;
    }

    public void setToolBarBackGroundImage_nav2(String toolBarBackGroundImage_nav2) {
        this.toolBarBackGroundImage_nav2 = toolBarBackGroundImage_nav2;
    }

    public String getToolBarBackGroundImage_nav3() {
        return toolBarBackGroundImage_nav3;
    }

    public void setToolBarBackGroundImage_nav3(String toolBarBackGroundImage_nav3) {
        this.toolBarBackGroundImage_nav3 = toolBarBackGroundImage_nav3;
    }

    public String getToolBarBackGroundImage_nav4() {
        return toolBarBackGroundImage_nav4;
    }

    public void setToolBarBackGroundImage_nav4(String toolBarBackGroundImage_nav4) {
        this.toolBarBackGroundImage_nav4 = toolBarBackGroundImage_nav4;
    }

    public String getToolBarBackGroundImage_nav5() {
        return toolBarBackGroundImage_nav5;
    }

    public void setToolBarBackGroundImage_nav5(String toolBarBackGroundImage_nav5) {
        this.toolBarBackGroundImage_nav5 = toolBarBackGroundImage_nav5;
    }

    public String getToolBarBackGroundImage_nav6() {
        return toolBarBackGroundImage_nav6;
    }

    public void setToolBarBackGroundImage_nav6(String toolBarBackGroundImage_nav6) {
        this.toolBarBackGroundImage_nav6 = toolBarBackGroundImage_nav6;
    }

    public boolean isUseBottomBarImageTint() {
        return useBottomBarImageTint;
    }

    public void setUseBottomBarImageTint(boolean useBottomBarImageTint) {
        this.useBottomBarImageTint = useBottomBarImageTint;
    }

    public boolean isUseChangeImages() {
        return useChangeImages;
    }

    public void setUseChangeImages(boolean useChangeImages) {
        this.useChangeImages = useChangeImages;
    }

    public boolean isUseIconImage_1_nav1() {
        return useIconImage_1_nav1;
    }

    public void setUseIconImage_1_nav1(boolean useIconImage_1_nav1) {
        this.useIconImage_1_nav1 = useIconImage_1_nav1;
    }

    public boolean isUseIconImage_1_nav2() {
        return useIconImage_1_nav2;
    }

    public void setUseIconImage_1_nav2(boolean useIconImage_1_nav2) {
        this.useIconImage_1_nav2 = useIconImage_1_nav2;
    }

    public boolean isUseIconImage_1_nav3() {
        return useIconImage_1_nav3;
    }

    public void setUseIconImage_1_nav3(boolean useIconImage_1_nav3) {
        this.useIconImage_1_nav3 = useIconImage_1_nav3;
    }

    public boolean isUseIconImage_1_nav4() {
        return useIconImage_1_nav4;
    }

    public void setUseIconImage_1_nav4(boolean useIconImage_1_nav4) {
        this.useIconImage_1_nav4 = useIconImage_1_nav4;
    }

    public boolean isUseIconImage_1_nav5() {
        return useIconImage_1_nav5;
    }

    public void setUseIconImage_1_nav5(boolean useIconImage_1_nav5) {
        this.useIconImage_1_nav5 = useIconImage_1_nav5;
    }

    public boolean isUseIconImage_1_nav6() {
        return useIconImage_1_nav6;
    }

    public void setUseIconImage_1_nav6(boolean useIconImage_1_nav6) {
        this.useIconImage_1_nav6 = useIconImage_1_nav6;
    }

    public boolean isUseIconImage_2_nav1() {
        return useIconImage_2_nav1;
    }

    public void setUseIconImage_2_nav1(boolean useIconImage_2_nav1) {
        this.useIconImage_2_nav1 = useIconImage_2_nav1;
    }

    public boolean isUseIconImage_2_nav2() {
        return useIconImage_2_nav2;
    }

    public void setUseIconImage_2_nav2(boolean useIconImage_2_nav2) {
        this.useIconImage_2_nav2 = useIconImage_2_nav2;
    }

    public boolean isUseIconImage_2_nav3() {
        return useIconImage_2_nav3;
    }

    public void setUseIconImage_2_nav3(boolean useIconImage_2_nav3) {
        this.useIconImage_2_nav3 = useIconImage_2_nav3;
    }

    public boolean isUseIconImage_2_nav4() {
        return useIconImage_2_nav4;
    }

    public void setUseIconImage_2_nav4(boolean useIconImage_2_nav4) {
        this.useIconImage_2_nav4 = useIconImage_2_nav4;
    }

    public boolean isUseIconImage_2_nav5() {
        return useIconImage_2_nav5;
    }

    public void setUseIconImage_2_nav5(boolean useIconImage_2_nav5) {
        this.useIconImage_2_nav5 = useIconImage_2_nav5;
    }

    public boolean isUseIconImage_2_nav6() {
        return useIconImage_2_nav6;
    }

    public void setUseIconImage_2_nav6(boolean useIconImage_2_nav6) {
        this.useIconImage_2_nav6 = useIconImage_2_nav6;
    }

    public boolean isUseIconImage_3_nav1() {
        return useIconImage_3_nav1;
    }

    public void setUseIconImage_3_nav1(boolean useIconImage_3_nav1) {
        this.useIconImage_3_nav1 = useIconImage_3_nav1;
    }

    public boolean isUseIconImage_3_nav2() {
        return useIconImage_3_nav2;
    }

    public void setUseIconImage_3_nav2(boolean useIconImage_3_nav2) {
        this.useIconImage_3_nav2 = useIconImage_3_nav2;
    }

    public boolean isUseIconImage_3_nav3() {
        return useIconImage_3_nav3;
    }

    public void setUseIconImage_3_nav3(boolean useIconImage_3_nav3) {
        this.useIconImage_3_nav3 = useIconImage_3_nav3;
    }

    public boolean isUseIconImage_3_nav4() {
        return useIconImage_3_nav4;
    }

    public void setUseIconImage_3_nav4(boolean useIconImage_3_nav4) {
        this.useIconImage_3_nav4 = useIconImage_3_nav4;
    }

    public boolean isUseIconImage_3_nav5() {
        return useIconImage_3_nav5;
    }

    public void setUseIconImage_3_nav5(boolean useIconImage_3_nav5) {
        this.useIconImage_3_nav5 = useIconImage_3_nav5;
    }

    public boolean isUseIconImage_3_nav6() {
        return useIconImage_3_nav6;
    }

    public void setUseIconImage_3_nav6(boolean useIconImage_3_nav6) {
        this.useIconImage_3_nav6 = useIconImage_3_nav6;
    }

    public boolean isUseIconImage_4_nav1() {
        return useIconImage_4_nav1;
    }

    public void setUseIconImage_4_nav1(boolean useIconImage_4_nav1) {
        this.useIconImage_4_nav1 = useIconImage_4_nav1;
    }

    public boolean isUseIconImage_4_nav2() {
        return useIconImage_4_nav2;
    }

    public void setUseIconImage_4_nav2(boolean useIconImage_4_nav2) {
        this.useIconImage_4_nav2 = useIconImage_4_nav2;
    }

    public boolean isUseIconImage_4_nav3() {
        return useIconImage_4_nav3;
    }

    public void setUseIconImage_4_nav3(boolean useIconImage_4_nav3) {
        this.useIconImage_4_nav3 = useIconImage_4_nav3;
    }

    public boolean isUseIconImage_4_nav4() {
        return useIconImage_4_nav4;
    }

    public void setUseIconImage_4_nav4(boolean useIconImage_4_nav4) {
        this.useIconImage_4_nav4 = useIconImage_4_nav4;
    }

    public boolean isUseIconImage_4_nav5() {
        return useIconImage_4_nav5;
    }

    public void setUseIconImage_4_nav5(boolean useIconImage_4_nav5) {
        this.useIconImage_4_nav5 = useIconImage_4_nav5;
    }

    public boolean isUseIconImage_4_nav6() {
        return useIconImage_4_nav6;
    }

    public void setUseIconImage_4_nav6(boolean useIconImage_4_nav6) {
        this.useIconImage_4_nav6 = useIconImage_4_nav6;
    }

    public boolean isUseLandingPage() {
        return useLandingPage;
    }

    public void setUseLandingPage(boolean useLandingPage) {
        this.useLandingPage = useLandingPage;
    }

    public boolean isUseNavigationBar() {
        return useNavigationBar;
    }

    public void setUseNavigationBar(boolean useNavigationBar) {
        this.useNavigationBar = useNavigationBar;
    }

    public boolean isUserBottomBarShape() {
        return userBottomBarShape;
    }

    public void setUserBottomBarShape(boolean userBottomBarShape) {
        this.userBottomBarShape = userBottomBarShape;
    }

}
