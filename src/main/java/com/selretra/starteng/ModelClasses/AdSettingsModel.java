/*
 * Ad configuration that Gson maps from JSON. It holds three ad unit keys, main-frame display
 * settings, custom ad web and image URIs, and on/off flags for native banners and media on
 * particular screens. Some settings are stored as strings, such as the show rate and the exit show
 * rate, and others as longs, such as the options and the counter. Code that reads them therefore
 * has to parse the string fields itself. Every field is annotated with Expose and maps to a JSON
 * key of the same name.
 */
package com.selretra.starteng.ModelClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdSettingsModel {

    /**
     * The three ad unit keys are plain strings; a key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("adMob_nativeAdKey")
    String adMob_nativeAdKey;

    @Expose
    @SerializedName("adMob_interstitialKey")
    String adMob_interstitialKey;

    @Expose
    @SerializedName("adMob_rewardVideoKey")
    String adMob_rewardVideoKey;

    /**
     * Primitive flags and numbers default to false and 0 when their keys are absent from the JSON.
     */
    @Expose
    @SerializedName("mainFrameShowAd")
    boolean mainFrameShowAd;

    /**
     * Stored as a long, and nothing in this class limits its range.
     */
    @Expose
    @SerializedName("mainFrameAdShowCaseType")
    long mainFrameAdShowCaseType;

    @Expose
    @SerializedName("customAdWebURL")
    String customAdWebURL;

    @Expose
    @SerializedName("adShowOptions")
    long adShowOptions;

    /**
     * A string, unlike the numeric adShowCounter and adShowOptions, so readers must parse it and
     * handle text that is null or not numeric.
     */
    @Expose
    @SerializedName("adShowRate")
    String adShowRate;

    @Expose
    @SerializedName("adShowCounter")
    long adShowCounter;

    @Expose
    @SerializedName("customAdImageURI")
    String customAdImageURI;

    /**
     * Also a string, so it needs the same parsing as adShowRate.
     */
    @Expose
    @SerializedName("adExitShowRate")
    String adExitShowRate;

    /**
     * The Top and Bottom flags are separate for banners and for media, giving four independent
     * positions.
     */
    @Expose
    @SerializedName("showNativeAdBanner_Top")
    boolean showNativeAdBanner_Top;

    @Expose
    @SerializedName("showNativeAdBanner_Bottom")
    boolean showNativeAdBanner_Bottom;

    @Expose
    @SerializedName("showNativeAdMedia_Top")
    boolean showNativeAdMedia_Top;

    @Expose
    @SerializedName("showNativeAdMedia_Bottom")
    boolean showNativeAdMedia_Bottom;

    /**
     * These two flags are separate from the native ad flags, so a custom ad and a native ad can
     * both be enabled for the same position.
     */
    @Expose
    @SerializedName("contentCustomAdShowTop")
    boolean contentCustomAdShowTop;

    @Expose
    @SerializedName("contentCustomAdShowBottom")
    boolean contentCustomAdShowBottom;

    /**
     * Each screen has its own banner flag, so turning one on has no effect on the others.
     */
    @Expose
    @SerializedName("showNativeAdBanner_notifications")
    boolean showNativeAdBanner_notifications;

    @Expose
    @SerializedName("showNativeAdBanner_myPage")
    boolean showNativeAdBanner_myPage;

    @Expose
    @SerializedName("showNativeAdBanner_favorites")
    boolean showNativeAdBanner_favorites;

    @Expose
    @SerializedName("showNativeAdBanner_announcements")
    boolean showNativeAdBanner_announcements;

    @Expose
    @SerializedName("showNativeAdBanner_settings")
    boolean showNativeAdBanner_settings;

    @Expose
    @SerializedName("showNativeAdBanner_search")
    boolean showNativeAdBanner_search;

    /**
     * Gson uses this constructor, so fields whose keys are missing keep their Java defaults.
     */
    public AdSettingsModel() {
    }

    public String getAdMob_nativeAdKey() {
        return adMob_nativeAdKey;
    }

    public String getAdMob_interstitialKey() {
        return adMob_interstitialKey;
    }

    public String getAdMob_rewardVideoKey() {
        return adMob_rewardVideoKey;
    }

    public boolean isMainFrameShowAd() {
        return mainFrameShowAd;
    }

    public long getMainFrameAdShowCaseType() {
        return mainFrameAdShowCaseType;
    }

    public String getCustomAdWebURL() {
        return customAdWebURL;
    }

    public long getAdShowOptions() {
        return adShowOptions;
    }

    public String getAdShowRate() {
        return adShowRate;
    }

    public long getAdShowCounter() {
        return adShowCounter;
    }

    public String getCustomAdImageURI() {
        return customAdImageURI;
    }

    public String getAdExitShowRate() {
        return adExitShowRate;
    }

    public boolean isShowNativeAdBanner_Top() {
        return showNativeAdBanner_Top;
    }

    public boolean isShowNativeAdBanner_Bottom() {
        return showNativeAdBanner_Bottom;
    }

    public boolean isShowNativeAdMedia_Top() {
        return showNativeAdMedia_Top;
    }

    public boolean isShowNativeAdMedia_Bottom() {
        return showNativeAdMedia_Bottom;
    }

    public boolean isContentCustomAdShowTop() {
        return contentCustomAdShowTop;
    }

    public boolean isContentCustomAdShowBottom() {
        return contentCustomAdShowBottom;
    }

    public boolean isShowNativeAdBanner_notifications() {
        return showNativeAdBanner_notifications;
    }

    public boolean isShowNativeAdBanner_myPage() {
        return showNativeAdBanner_myPage;
    }

    public boolean isShowNativeAdBanner_favorites() {
        return showNativeAdBanner_favorites;
    }

    public boolean isShowNativeAdBanner_announcements() {
        return showNativeAdBanner_announcements;
    }

    public boolean isShowNativeAdBanner_settings() {
        return showNativeAdBanner_settings;
    }

    public boolean isShowNativeAdBanner_search() {
        return showNativeAdBanner_search;
    }

    /**
     * Takes 23 positional arguments in field order; the long run of adjacent boolean flags can be
     * reordered without a compile error, so check the order at call sites.
     */
    public AdSettingsModel(String adMob_nativeAdKey, String adMob_interstitialKey, String adMob_rewardVideoKey, boolean mainFrameShowAd, long mainFrameAdShowCaseType, String customAdWebURL, long adShowOptions, String adShowRate, long adShowCounter, String customAdImageURI, String adExitShowRate, boolean showNativeAdBanner_Top, boolean showNativeAdBanner_Bottom, boolean showNativeAdMedia_Top, boolean showNativeAdMedia_Bottom, boolean contentCustomAdShowTop, boolean contentCustomAdShowBottom, boolean showNativeAdBanner_notifications, boolean showNativeAdBanner_myPage, boolean showNativeAdBanner_favorites, boolean showNativeAdBanner_announcements, boolean showNativeAdBanner_settings, boolean showNativeAdBanner_search) {
        this.adMob_nativeAdKey = adMob_nativeAdKey;
        this.adMob_interstitialKey = adMob_interstitialKey;
        this.adMob_rewardVideoKey = adMob_rewardVideoKey;
        this.mainFrameShowAd = mainFrameShowAd;
        this.mainFrameAdShowCaseType = mainFrameAdShowCaseType;
        this.customAdWebURL = customAdWebURL;
        this.adShowOptions = adShowOptions;
        this.adShowRate = adShowRate;
        this.adShowCounter = adShowCounter;
        this.customAdImageURI = customAdImageURI;
        this.adExitShowRate = adExitShowRate;
        this.showNativeAdBanner_Top = showNativeAdBanner_Top;
        this.showNativeAdBanner_Bottom = showNativeAdBanner_Bottom;
        this.showNativeAdMedia_Top = showNativeAdMedia_Top;
        this.showNativeAdMedia_Bottom = showNativeAdMedia_Bottom;
        this.contentCustomAdShowTop = contentCustomAdShowTop;
        this.contentCustomAdShowBottom = contentCustomAdShowBottom;
        this.showNativeAdBanner_notifications = showNativeAdBanner_notifications;
        this.showNativeAdBanner_myPage = showNativeAdBanner_myPage;
        this.showNativeAdBanner_favorites = showNativeAdBanner_favorites;
        this.showNativeAdBanner_announcements = showNativeAdBanner_announcements;
        this.showNativeAdBanner_settings = showNativeAdBanner_settings;
        this.showNativeAdBanner_search = showNativeAdBanner_search;
    }
}
