/*
 * Holds one widget's settings as plain fields, which are filled either by Gson through its field
 * annotations or by the all-fields constructor, and read back through getters that return each
 * stored value unchanged. General fields (type, four margins, index, collection name) come first.
 * Most of the rest carry a widget type number or "type7" in their name. Nothing is validated,
 * trimmed or defaulted beyond Java's own 0 and null, so a key that is absent from the input reads
 * back the same as an explicit 0 or null.
 */
package com.selretra.starteng.WidgetPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are package-private and have no setters, so code outside this package can only change an
 * instance by constructing a new one, while code in the same package can assign the fields
 * directly.
 */
public class WidgetModel {

    /**
     * A long, so a JSON number with a fractional part will not bind to it under Gson; the value is
     * only stored here and is never checked against any known set of types.
     */
    @Expose
    @SerializedName("widgetType")
    long widgetType;

    /**
     * The four margins are plain longs with no unit conversion or range check, so a negative value
     * passes through to whoever reads it.
     */
    @Expose
    @SerializedName("marginTop")
    long marginTop;
    /**
     * Every getter below is a direct field read with no fallback, so an unset String returns null
     * and an unset long returns 0.
     */
    public long getWidgetType() {
        return widgetType;
    }

    public long getMarginTop() {
        return marginTop;
    }

    public long getMarginBottom() {
        return marginBottom;
    }

    public long getMarginRight() {
        return marginRight;
    }

    public long getMarginLeft() {
        return marginLeft;
    }

    public long getWidgetIndex() {
        return widgetIndex;
    }

    public String getWidgetCollectionName() {
        return widgetCollectionName;
    }

    /**
     * Colour values are kept as raw text and never parsed here; a malformed colour string only
     * fails in the code that later parses it.
     */
    public String getWidgetType_1_indicatorUnSelectedColor() {
        return widgetType_1_indicatorUnSelectedColor;
    }

    public String getWidgetType_1_indicatorSelectedColor() {
        return widgetType_1_indicatorSelectedColor;
    }

    public long getWidgetType_1_timer() {
        return widgetType_1_timer;
    }

    public long getWidgetType_1_theme() {
        return widgetType_1_theme;
    }

    public long getWidgetType_5_theme() {
        return widgetType_5_theme;
    }

    public long getWidgetType_6_theme() {
        return widgetType_6_theme;
    }

    public String getWidgetType_9_HeaderTitle() {
        return widgetType_9_HeaderTitle;
    }

    public String getWidgetType_10_ListName() {
        return widgetType_10_ListName;
    }

    public String getWidgetType_11_ImageHeaderURL() {
        return widgetType_11_ImageHeaderURL;
    }

    public String getWidgetType_11_ListName() {
        return widgetType_11_ListName;
    }

    public String getImageURL_type7() {
        return imageURL_type7;
    }

    public long getImageSize_type7() {
        return imageSize_type7;
    }

    public String getWebViewURL_type7() {
        return webViewURL_type7;
    }

    public long getActionTargetPath_type7() {
        return actionTargetPath_type7;
    }

    public String getIntentPath_type7() {
        return intentPath_type7;
    }

    public String getCollectionName_type7() {
        return collectionName_type7;
    }

    public String getDocumentID_type7() {
        return documentID_type7;
    }

    public long getWidgetType_11_ListTheme() {
        return widgetType_11_ListTheme;
    }

    public long getWidgetType_10_ListTheme() {
        return widgetType_10_ListTheme;
    }

    public String getWidgetType_10_11_queryTag() {
        return widgetType_10_11_queryTag;
    }

    public String getWidgetType_13_announcementIcon() {
        return widgetType_13_announcementIcon;
    }

    public String getWidgetType_13_notificationBodyTextColor() {
        return widgetType_13_notificationBodyTextColor;
    }

    public String getWidgetType_13_cardBackGroundColor() {
        return widgetType_13_cardBackGroundColor;
    }

    public String getWidgetType_13_bubbleColor() {
        return widgetType_13_bubbleColor;
    }

    public String getWidgetType_13_announcementTag() {
        return widgetType_13_announcementTag;
    }

    public long getWidgetType_13_timer() {
        return widgetType_13_timer;
    }

    public long getWidgetType_13_queryLimit() {
        return widgetType_13_queryLimit;
    }

    public long getWidgetType_14_size() {
        return widgetType_14_size;
    }

    public String getWidgetType_15_ImageHeaderURI() {
        return widgetType_15_ImageHeaderURI;
    }

    public long getWidgetType_16_itemListTheme() {
        return widgetType_16_itemListTheme;
    }

    public String getWidgetType_16_itemListTitle() {
        return widgetType_16_itemListTitle;
    }

    public String getWidgetType_16_itemListSubTitle() {
        return widgetType_16_itemListSubTitle;
    }

    public String getWidgetType_16_subTitleTextColor() {
        return widgetType_16_subTitleTextColor;
    }

    public String getWidgetType_16_itemListTextColor() {
        return widgetType_16_itemListTextColor;
    }

    public String getWidgetType_16_seeMoreTextColor() {
        return widgetType_16_seeMoreTextColor;
    }

    public String getWidgetType_16_seeMoreButtonColor() {
        return widgetType_16_seeMoreButtonColor;
    }

    public String getWidgetType_16_contentQueryTag() {
        return widgetType_16_contentQueryTag;
    }

    public String getWidgetType_16_imageFilmTint() {
        return widgetType_16_imageFilmTint;
    }

    /**
     * Returns text even though the name suggests a number, so a caller needing a numeric alpha
     * must parse it and handle null or bad input itself.
     */
    public String getWidgetType_16_imageFilmAlpha() {
        return widgetType_16_imageFilmAlpha;
    }

    public long getWidgetType_16_widgetTheme() {
        return widgetType_16_widgetTheme;
    }

    public String getWidgetType_16_headerImage_URL() {
        return widgetType_16_headerImage_URL;
    }

    public String getWidgetType_16_fullImage_URL() {
        return widgetType_16_fullImage_URL;
    }

    public String getWidget4_listTitle() {
        return widget4_listTitle;
    }

    public long getWidgetShowCaseMode() {
        return widgetShowCaseMode;
    }

    public String getWidgetTagQuery() {
        return widgetTagQuery;
    }

    /**
     * Declared after the getters yet still mapped by Gson the same way, since field order in the
     * source does not affect binding by name.
     */
    @Expose
    @SerializedName("marginBottom")
    long marginBottom;

    @Expose
    @SerializedName("marginRight")
    long marginRight;

    @Expose
    @SerializedName("marginLeft")
    long marginLeft;

    /**
     * Stored as given; nothing here keeps indices unique or contiguous across widgets, so
     * duplicates or gaps survive into any later ordering.
     */
    @Expose
    @SerializedName("widgetIndex")
    long widgetIndex;

    @Expose
    @SerializedName("widgetCollectionName")
    String widgetCollectionName;

    //type 1

    @Expose
    @SerializedName("widgetType_1_indicatorUnSelectedColor")
    String widgetType_1_indicatorUnSelectedColor;

    @Expose
    @SerializedName("widgetType_1_indicatorSelectedColor")
    String widgetType_1_indicatorSelectedColor;

    /**
     * No unit is applied or checked; 0 is what an absent key yields.
     */
    @Expose
    @SerializedName("widgetType_1_timer")
    long widgetType_1_timer;

    @Expose
    @SerializedName("widgetType_1_theme")
    long widgetType_1_theme;

    @Expose
    @SerializedName("widgetType_5_theme")
    long widgetType_5_theme;

    @Expose
    @SerializedName("widgetType_6_theme")
    long widgetType_6_theme;

    @Expose
    @SerializedName("widgetType_9_HeaderTitle")
    String widgetType_9_HeaderTitle;

    @Expose
    @SerializedName("widgetType_10_ListName")
    String widgetType_10_ListName;

    @Expose
    @SerializedName("widgetType_11_ImageHeaderURL")
    String widgetType_11_ImageHeaderURL;

    @Expose
    @SerializedName("widgetType_11_ListName")String widgetType_11_ListName;

    String imageURL_type7;
    long imageSize_type7;
    String webViewURL_type7;
    /**
     * Held as a long, so a JSON string value for this key would not bind to it under Gson.
     */
    long actionTargetPath_type7;
    String intentPath_type7;
    String collectionName_type7;
    String documentID_type7;

    //type 11

    long widgetType_11_ListTheme;

    /**
     * Declared after the type 11 theme, and the constructor takes it in that same order, so the
     * two longs are easy to swap by mistake when calling it.
     */
    long widgetType_10_ListTheme;

    /**
     * One tag field whose name covers both type 10 and type 11, so changing its meaning touches
     * both.
     */
    String widgetType_10_11_queryTag;

    //type 13

    String widgetType_13_announcementIcon;
    String widgetType_13_notificationBodyTextColor;
    String widgetType_13_cardBackGroundColor;
    String widgetType_13_bubbleColor;
    String widgetType_13_announcementTag;
    long widgetType_13_timer;
    /**
     * Not bounded here; 0 or a negative value reaches the caller unchanged.
     */
    long widgetType_13_queryLimit;

    //type 14
    long widgetType_14_size;

    //type 15
    String widgetType_15_ImageHeaderURI;

    //type 16

    long widgetType_16_itemListTheme;
    /**
     * The type 16 group mixes one long theme field with text fields for titles, colours and image
     * links, all stored exactly as received.
     */
    String widgetType_16_itemListTitle;
    String widgetType_16_itemListSubTitle;
    String widgetType_16_subTitleTextColor;
    String widgetType_16_itemListTextColor;
    String widgetType_16_seeMoreTextColor;
    String widgetType_16_seeMoreButtonColor;
    String widgetType_16_contentQueryTag;

    String widgetType_16_imageFilmTint;
    /**
     * Kept as a String rather than a number, unlike the theme fields around it.
     */
    String widgetType_16_imageFilmAlpha;

    /**
     * A separate long from widgetType_16_itemListTheme; both are kept, and nothing here ties one
     * to the other.
     */
    long widgetType_16_widgetTheme;
    String widgetType_16_headerImage_URL;
    String widgetType_16_fullImage_URL;

    String widget4_listTitle;
    /**
     * A long read back unchanged by getWidgetShowCaseMode, with 0 when unset.
     */
    long widgetShowCaseMode;
    String widgetTagQuery;


    /**
     * Leaves every field at its Java default, 0 for each long and null for each String, giving a
     * reflection-based reader such as Gson an instance to fill field by field.
     */
    public WidgetModel(){


    }

    /**
     * Takes one parameter per field in field-declaration order and assigns each without checks;
     * many adjacent parameters share a type (long or String), so a call that passes two in the
     * wrong order still compiles and silently stores swapped values.
     */
    public WidgetModel(long widgetType, long marginTop, long marginBottom, long marginRight, long marginLeft, long widgetIndex, String widgetCollectionName, String widgetType_1_indicatorUnSelectedColor, String widgetType_1_indicatorSelectedColor, long widgetType_1_timer, long widgetType_1_theme, long widgetType_5_theme, long widgetType_6_theme, String widgetType_9_HeaderTitle, String widgetType_10_ListName, String widgetType_11_ImageHeaderURL, String widgetType_11_ListName, String imageURL_type7, long imageSize_type7, String webViewURL_type7, long actionTargetPath_type7, String intentPath_type7, String collectionName_type7, String documentID_type7, long widgetType_11_ListTheme, long widgetType_10_ListTheme, String widgetType_10_11_queryTag, String widgetType_13_announcementIcon, String widgetType_13_notificationBodyTextColor, String widgetType_13_cardBackGroundColor, String widgetType_13_bubbleColor, String widgetType_13_announcementTag, long widgetType_13_timer, long widgetType_13_queryLimit, long widgetType_14_size, String widgetType_15_ImageHeaderURI, long widgetType_16_itemListTheme, String widgetType_16_itemListTitle, String widgetType_16_itemListSubTitle, String widgetType_16_subTitleTextColor, String widgetType_16_itemListTextColor, String widgetType_16_seeMoreTextColor, String widgetType_16_seeMoreButtonColor, String widgetType_16_contentQueryTag, String widgetType_16_imageFilmTint, String widgetType_16_imageFilmAlpha, long widgetType_16_widgetTheme, String widgetType_16_headerImage_URL, String widgetType_16_fullImage_URL, String widget4_listTitle, long widgetShowCaseMode, String widgetTagQuery) {
        // Each assignment copies the reference or value as is, so a String passed in is shared,
        // not copied.
        this.widgetType = widgetType;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginRight = marginRight;
        this.marginLeft = marginLeft;
        this.widgetIndex = widgetIndex;
        this.widgetCollectionName = widgetCollectionName;
        this.widgetType_1_indicatorUnSelectedColor = widgetType_1_indicatorUnSelectedColor;
        this.widgetType_1_indicatorSelectedColor = widgetType_1_indicatorSelectedColor;
        this.widgetType_1_timer = widgetType_1_timer;
        this.widgetType_1_theme = widgetType_1_theme;
        this.widgetType_5_theme = widgetType_5_theme;
        this.widgetType_6_theme = widgetType_6_theme;
        this.widgetType_9_HeaderTitle = widgetType_9_HeaderTitle;
        this.widgetType_10_ListName = widgetType_10_ListName;
        this.widgetType_11_ImageHeaderURL = widgetType_11_ImageHeaderURL;
        this.widgetType_11_ListName = widgetType_11_ListName;
        this.imageURL_type7 = imageURL_type7;
        this.imageSize_type7 = imageSize_type7;
        this.webViewURL_type7 = webViewURL_type7;
        this.actionTargetPath_type7 = actionTargetPath_type7;
        this.intentPath_type7 = intentPath_type7;
        this.collectionName_type7 = collectionName_type7;
        this.documentID_type7 = documentID_type7;
        this.widgetType_11_ListTheme = widgetType_11_ListTheme;
        this.widgetType_10_ListTheme = widgetType_10_ListTheme;
        this.widgetType_10_11_queryTag = widgetType_10_11_queryTag;
        this.widgetType_13_announcementIcon = widgetType_13_announcementIcon;
        this.widgetType_13_notificationBodyTextColor = widgetType_13_notificationBodyTextColor;
        this.widgetType_13_cardBackGroundColor = widgetType_13_cardBackGroundColor;
        this.widgetType_13_bubbleColor = widgetType_13_bubbleColor;
        this.widgetType_13_announcementTag = widgetType_13_announcementTag;
        this.widgetType_13_timer = widgetType_13_timer;
        this.widgetType_13_queryLimit = widgetType_13_queryLimit;
        this.widgetType_14_size = widgetType_14_size;
        this.widgetType_15_ImageHeaderURI = widgetType_15_ImageHeaderURI;
        this.widgetType_16_itemListTheme = widgetType_16_itemListTheme;
        this.widgetType_16_itemListTitle = widgetType_16_itemListTitle;
        this.widgetType_16_itemListSubTitle = widgetType_16_itemListSubTitle;
        this.widgetType_16_subTitleTextColor = widgetType_16_subTitleTextColor;
        this.widgetType_16_itemListTextColor = widgetType_16_itemListTextColor;
        this.widgetType_16_seeMoreTextColor = widgetType_16_seeMoreTextColor;
        this.widgetType_16_seeMoreButtonColor = widgetType_16_seeMoreButtonColor;
        this.widgetType_16_contentQueryTag = widgetType_16_contentQueryTag;
        this.widgetType_16_imageFilmTint = widgetType_16_imageFilmTint;
        this.widgetType_16_imageFilmAlpha = widgetType_16_imageFilmAlpha;
        this.widgetType_16_widgetTheme = widgetType_16_widgetTheme;
        this.widgetType_16_headerImage_URL = widgetType_16_headerImage_URL;
        this.widgetType_16_fullImage_URL = widgetType_16_fullImage_URL;
        this.widget4_listTitle = widget4_listTitle;
        this.widgetShowCaseMode = widgetShowCaseMode;
        // The last assignment; after it every field holds exactly what the caller passed,
        // including any nulls.
        this.widgetTagQuery = widgetTagQuery;
    }
}
