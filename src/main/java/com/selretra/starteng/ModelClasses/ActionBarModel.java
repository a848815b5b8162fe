/*
 * Holds the toolbar settings that Gson reads from JSON. There are four icon slots, and each slot
 * has an image, a use flag, an intent path and a web view URL. The toolbar also has a background
 * image and its show flag, a background colour, a theme number and an app logo. Every field is
 * annotated with Expose, so a Gson instance set to exclude fields without Expose still maps all of
 * them. The class has only getters, so a loaded instance is read-only for callers.
 */
package com.selretra.starteng.ModelClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionBarModel {

    /**
     * Each serialized key matches its field name, except toolBarTheme, which is read from
     * "nav_toolBarTheme".
     */
    @Expose
    @SerializedName("iconImage_1")
    String iconImage_1;

    @Expose
    @SerializedName("iconImage_2")
    String iconImage_2;

    @Expose
    @SerializedName("iconImage_3")
    String iconImage_3;

    @Expose
    @SerializedName("iconImage_4")
    String iconImage_4;




    /**
     * The four use flags are primitives, so a key missing from the JSON leaves them false rather
     * than null.
     */
    @Expose
    @SerializedName("useIconImage_1")
    boolean useIconImage_1;

    @Expose
    @SerializedName("useIconImage_2")
    boolean useIconImage_2;

    @Expose
    @SerializedName("useIconImage_3")
    boolean useIconImage_3;

    @Expose
    @SerializedName("useIconImage_4")
    boolean useIconImage_4;


    @Expose
    @SerializedName("toolBarBackGroundImage")
    String toolBarBackGroundImage;

    /**
     * The background image and its show flag are separate fields, so an image URL can be present
     * while the flag keeps it hidden.
     */
    @Expose
    @SerializedName("showToolBarBackGroundImage")
    boolean showToolBarBackGroundImage;

    /**
     * Kept as a string, so any parsing into a colour happens in the code that reads it.
     */
    @Expose
    @SerializedName("toolBarBackGroundColor")
    String toolBarBackGroundColor;

    /**
     * The intent paths share slot numbers 1 to 4 with the icon images and the web view URLs.
     */
    @Expose
    @SerializedName("iconImage_1_intentPath")
    String iconImage_1_intentPath;

    @Expose
    @SerializedName("iconImage_2_intentPath")
    String iconImage_2_intentPath;

    @Expose
    @SerializedName("iconImage_3_intentPath")
    String iconImage_3_intentPath;

    @Expose
    @SerializedName("iconImage_4_intentPath")
    String iconImage_4_intentPath;

    /**
     * The Java name differs from the JSON key, so renaming the field does not change the key that
     * is read.
     */
    @Expose
    @SerializedName("nav_toolBarTheme")
    long toolBarTheme;

    @Expose
    @SerializedName("actionBarAppLogo")
    String actionBarAppLogo;

    @Expose
    @SerializedName("actionBarWebViewURL_1")
    String actionBarWebViewURL_1;

    @Expose
    @SerializedName("actionBarWebViewURL_2")
    String actionBarWebViewURL_2;

    @Expose
    @SerializedName("actionBarWebViewURL_3")
    String actionBarWebViewURL_3;

    @Expose
    @SerializedName("actionBarWebViewURL_4")
    String actionBarWebViewURL_4;

    /**
     * Gson calls this constructor and then overwrites only the keys present in the JSON; all
     * others keep their Java defaults.
     */
    public ActionBarModel() {

    }

    public String getIconImage_1() {
        return iconImage_1;
    }

    public String getIconImage_2() {
        return iconImage_2;
    }

    public String getIconImage_3() {
        return iconImage_3;
    }

    public String getIconImage_4() {
        return iconImage_4;
    }

    public boolean isUseIconImage_1() {
        return useIconImage_1;
    }

    public boolean isUseIconImage_2() {
        return useIconImage_2;
    }

    public boolean isUseIconImage_3() {
        return useIconImage_3;
    }

    public boolean isUseIconImage_4() {
        return useIconImage_4;
    }

    public String getToolBarBackGroundImage() {
        return toolBarBackGroundImage;
    }

    public boolean isShowToolBarBackGroundImage() {
        return showToolBarBackGroundImage;
    }

    public String getToolBarBackGroundColor() {
        return toolBarBackGroundColor;
    }

    public String getIconImage_1_intentPath() {
        return iconImage_1_intentPath;
    }

    public String getIconImage_2_intentPath() {
        return iconImage_2_intentPath;
    }

    public String getIconImage_3_intentPath() {
        return iconImage_3_intentPath;
    }

    public String getIconImage_4_intentPath() {
        return iconImage_4_intentPath;
    }


    /**
     * Returned as a long, matching the stored field, so callers compare it against long values.
     */
    public long getToolBarTheme() {
        return toolBarTheme;
    }

    public String getActionBarAppLogo() {
        return actionBarAppLogo;
    }

    public String getActionBarWebViewURL_1() {
        return actionBarWebViewURL_1;
    }

    public String getActionBarWebViewURL_2() {
        return actionBarWebViewURL_2;
    }

    public String getActionBarWebViewURL_3() {
        return actionBarWebViewURL_3;
    }

    public String getActionBarWebViewURL_4() {
        return actionBarWebViewURL_4;
    }

    /**
     * Takes 21 positional arguments in field order: four images, four flags, background image,
     * show flag, colour, four intent paths, theme, logo and four URLs. Adjacent parameters of the
     * same type can be swapped without a compile error.
     */
    public ActionBarModel(String iconImage_1, String iconImage_2, String iconImage_3, String iconImage_4, boolean useIconImage_1, boolean useIconImage_2, boolean useIconImage_3, boolean useIconImage_4, String toolBarBackGroundImage, boolean showToolBarBackGroundImage, String toolBarBackGroundColor, String iconImage_1_intentPath, String iconImage_2_intentPath, String iconImage_3_intentPath, String iconImage_4_intentPath, long toolBarTheme, String actionBarAppLogo, String actionBarWebViewURL_1, String actionBarWebViewURL_2, String actionBarWebViewURL_3, String actionBarWebViewURL_4) {
        this.iconImage_1 = iconImage_1;
        this.iconImage_2 = iconImage_2;
        this.iconImage_3 = iconImage_3;
        this.iconImage_4 = iconImage_4;
        this.useIconImage_1 = useIconImage_1;
        this.useIconImage_2 = useIconImage_2;
        this.useIconImage_3 = useIconImage_3;
        this.useIconImage_4 = useIconImage_4;
        this.toolBarBackGroundImage = toolBarBackGroundImage;
        this.showToolBarBackGroundImage = showToolBarBackGroundImage;
        this.toolBarBackGroundColor = toolBarBackGroundColor;
        this.iconImage_1_intentPath = iconImage_1_intentPath;
        this.iconImage_2_intentPath = iconImage_2_intentPath;
        this.iconImage_3_intentPath = iconImage_3_intentPath;
        this.iconImage_4_intentPath = iconImage_4_intentPath;
        this.toolBarTheme = toolBarTheme;
        this.actionBarAppLogo = actionBarAppLogo;
        this.actionBarWebViewURL_1 = actionBarWebViewURL_1;
        this.actionBarWebViewURL_2 = actionBarWebViewURL_2;
        this.actionBarWebViewURL_3 = actionBarWebViewURL_3;
        this.actionBarWebViewURL_4 = actionBarWebViewURL_4;
    }
}
