/*
 * Holds the app-wide settings as one plain value object. The full constructor fills every field,
 * the getters read them back, and there is no setter, so a value changes only by building a new
 * object or by writing the field from inside this package. Gson turns the object into JSON and
 * back by reading and writing the fields themselves, so the field names are the JSON keys and the
 * getters play no part in that round trip. The first 22 fields share name and type with fields of
 * RawDataModel; the rest, from privacyDialogString on, have no counterpart there.
 */
package com.selretra.starteng.ModelClasses;

/**
 * App-wide settings built from the main settings document by
 * FireBaseDataDecompiler.DecompileToAppMainSettings and kept as Gson JSON by MainFrameThemeJson.
 * The no-arg constructor is for Gson.
 */
public class AppMainThemeModel {

    /**
     * Fields are package-private and have no initializers. An object made by the no-arg
     * constructor, or read from JSON that lacks a key, keeps null, 0 or false for that field.
     * Renaming a field changes its JSON key, so JSON saved under the old name would read back as
     * that default.
     */
    String splashImage_imageURI;
    /**
     * Stored as long, like the other numeric settings here: the theme numbers, the back-press
     * option and the margin. The class attaches no unit or range to any of them.
     */
    long splashImage_timeOut;
    String splashIntentPath;
    boolean enableKakaoLogin;
    boolean enableFacebookLogin;
    boolean enableSlideMenu;
    long permissionDialog_theme;
    boolean askPermissionOnStart;
    boolean askAudioPermission;
    boolean useLandingPage;
    String landingPageIntent;
    long loginTheme;
    long signUpTheme;
    long myPageTheme;
    /**
     * Colour, image and text settings are kept as raw Strings. Nothing here parses or checks them,
     * so a malformed value reaches whatever code reads the getter.
     */
    String statusBarColor;
    boolean statusBar_useLightText;
    long mainFrameBackPressOption;
    String reviewAppDialogImage;
    String requestLogInImage;
    String loginImage;
    String profileDefaultImage;
    String loginAppLogoImage;
    /**
     * From here to the end, no field has a same-named field in RawDataModel, so none of them can
     * be filled by copying a RawDataModel getter of the same name.
     */
    String privacyDialogString;
    String termsAndServiceDialogString;
    boolean useCommunityPackage;
    String scrollUpButtonText;
    String scrollUpImageUri;
    String scrollUpButtonBackGround;
    String searchApiURL;
    String recommendApiURL;
    long contentGlobalMargin;
    String apiDomainURL;
    /**
     * Typed String even though its name ends in Percent; this class never converts it to a number.
     */
    String splashAdPercent;
    String myPageTheme_3_Image;
    /**
     * adminName, adminImage, topContentMent, bottomContentMent and useRecommendationList have no
     * getter. The constructor sets them and Gson still writes and reads them with the rest, but
     * outside this package nothing in the class gives access to them.
     */
    String adminName;
    String adminImage;
    String inviteImage;
    String inviteTitle;
    String inviteMessage;
    String topContentMent;
    String bottomContentMent;
    boolean useComments;
    boolean useRecommendationList;

    /**
     * Needed by Gson, which builds the object through it instead of the full constructor and then
     * sets the fields from the JSON keys it finds.
     */
    public AppMainThemeModel() {
    }

    /**
     * Takes all 43 values by position, in field declaration order. Many neighbouring parameters
     * share a type, in runs of Strings, booleans and longs, so two swapped arguments still compile
     * and land in the wrong fields. A new field must be added to the parameter list, to the
     * assignments and to every caller together.
     */
    public AppMainThemeModel(String splashImage_imageURI, long splashImage_timeOut, String splashIntentPath, boolean enableKakaoLogin, boolean enableFacebookLogin, boolean enableSlideMenu, long permissionDialog_theme, boolean askPermissionOnStart, boolean askAudioPermission, boolean useLandingPage, String landingPageIntent, long loginTheme, long signUpTheme, long myPageTheme, String statusBarColor, boolean statusBar_useLightText, long mainFrameBackPressOption, String reviewAppDialogImage, String requestLogInImage, String loginImage, String profileDefaultImage, String loginAppLogoImage, String privacyDialogString, String termsAndServiceDialogString, boolean useCommunityPackage, String scrollUpButtonText, String scrollUpImageUri, String scrollUpButtonBackGround, String searchApiURL, String recommendApiURL, long contentGlobalMargin, String apiDomainURL, String splashAdPercent, String myPageTheme_3_Image, String adminName, String adminImage, String inviteImage, String inviteTitle, String inviteMessage, String topContentMent, String bottomContentMent, boolean useComments, boolean useRecommendationList) {
        this.splashImage_imageURI = splashImage_imageURI;
        this.splashImage_timeOut = splashImage_timeOut;
        this.splashIntentPath = splashIntentPath;
        this.enableKakaoLogin = enableKakaoLogin;
        this.enableFacebookLogin = enableFacebookLogin;
        this.enableSlideMenu = enableSlideMenu;
        this.permissionDialog_theme = permissionDialog_theme;
        this.askPermissionOnStart = askPermissionOnStart;
        this.askAudioPermission = askAudioPermission;
        this.useLandingPage = useLandingPage;
        this.landingPageIntent = landingPageIntent;
        this.loginTheme = loginTheme;
        this.signUpTheme = signUpTheme;
        this.myPageTheme = myPageTheme;
        this.statusBarColor = statusBarColor;
        this.statusBar_useLightText = statusBar_useLightText;
        this.mainFrameBackPressOption = mainFrameBackPressOption;
        this.reviewAppDialogImage = reviewAppDialogImage;
        this.requestLogInImage = requestLogInImage;
        this.loginImage = loginImage;
        this.profileDefaultImage = profileDefaultImage;
        this.loginAppLogoImage = loginAppLogoImage;
        this.privacyDialogString = privacyDialogString;
        this.termsAndServiceDialogString = termsAndServiceDialogString;
        this.useCommunityPackage = useCommunityPackage;
        this.scrollUpButtonText = scrollUpButtonText;
        this.scrollUpImageUri = scrollUpImageUri;
        this.scrollUpButtonBackGround = scrollUpButtonBackGround;
        this.searchApiURL = searchApiURL;
        this.recommendApiURL = recommendApiURL;
        this.contentGlobalMargin = contentGlobalMargin;
        this.apiDomainURL = apiDomainURL;
        this.splashAdPercent = splashAdPercent;
        this.myPageTheme_3_Image = myPageTheme_3_Image;
        this.adminName = adminName;
        this.adminImage = adminImage;
        this.inviteImage = inviteImage;
        this.inviteTitle = inviteTitle;
        this.inviteMessage = inviteMessage;
        this.topContentMent = topContentMent;
        this.bottomContentMent = bottomContentMent;
        this.useComments = useComments;
        this.useRecommendationList = useRecommendationList;
    }

    /**
     * Getters return the stored field as it is and apply no default, so a setting absent from the
     * source comes back as null, 0 or false.
     */
    public String getSplashImage_imageURI() {
        return splashImage_imageURI;
    }

    public long getSplashImage_timeOut() {
        return splashImage_timeOut;
    }

    public String getSplashIntentPath() {
        return splashIntentPath;
    }

    public boolean isEnableKakaoLogin() {
        return enableKakaoLogin;
    }

    public boolean isEnableFacebookLogin() {
        return enableFacebookLogin;
    }

    public boolean isEnableSlideMenu() {
        return enableSlideMenu;
    }

    public long getPermissionDialog_theme() {
        return permissionDialog_theme;
    }

    public boolean isAskPermissionOnStart() {
        return askPermissionOnStart;
    }

    public boolean isAskAudioPermission() {
        return askAudioPermission;
    }

    public boolean isUseLandingPage() {
        return useLandingPage;
    }

    public String getLandingPageIntent() {
        return landingPageIntent;
    }

    public long getLoginTheme() {
        return loginTheme;
    }

    public long getSignUpTheme() {
        return signUpTheme;
    }

    public long getMyPageTheme() {
        return myPageTheme;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isStatusBar_useLightText() {
        return statusBar_useLightText;
    }

    public long getMainFrameBackPressOption() {
        return mainFrameBackPressOption;
    }

    public String getReviewAppDialogImage() {
        return reviewAppDialogImage;
    }

    public String getRequestLogInImage() {
        return requestLogInImage;
    }

    public String getLoginImage() {
        return loginImage;
    }

    public String getProfileDefaultImage() {
        return profileDefaultImage;
    }

    public String getLoginAppLogoImage() {
        return loginAppLogoImage;
    }

    public String getPrivacyDialogString() {
        return privacyDialogString;
    }

    public String getTermsAndServiceDialogString() {
        return termsAndServiceDialogString;
    }

    public boolean isUseCommunityPackage() {
        return useCommunityPackage;
    }

    public String getScrollUpButtonText() {
        return scrollUpButtonText;
    }

    public String getScrollUpImageUri() {
        return scrollUpImageUri;
    }

    public String getScrollUpButtonBackGround() {
        return scrollUpButtonBackGround;
    }

    public String getSearchApiURL() {
        return searchApiURL;
    }

    public String getRecommendApiURL() {
        return recommendApiURL;
    }

    public long getContentGlobalMargin() {
        return contentGlobalMargin;
    }

    public String getApiDomainURL() {
        return apiDomainURL;
    }

    public String getSplashAdPercent() {
        return splashAdPercent;
    }

    public String getMyPageTheme_3_Image() {
        return myPageTheme_3_Image;
    }

    public String getInviteImage() {
        return inviteImage;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    public boolean isUseComments() {
        return useComments;
    }

}
