/*
 * Holds one grid menu entry: a title, image URL and index, an on/off badge flag with its text and
 * two color strings, and navigation data (collection tag and name, document ID, web URL, intent
 * path and a numeric action target). Values arrive either through the full constructor or by
 * writing the public fields after the no-argument constructor. The getters only read them back;
 * nothing is validated or derived.
 */
package com.selretra.starteng.WidgetPackage.WidgetModels;

public class GridBadgeModel {
    /**
     * These five display fields are public and can be set directly. The navigation fields below
     * are package-private, so outside this package they can only be read through the getters.
     */
    public String menuTitle, menuImageURL, menuBadgeText, menuBadgeTextColor, menuBadgeBackgroundColor;
    String widget4_title, collectionTag, webViewURL, intentPath, collectionName, documentID;
    public int menuIndex;
    public boolean useMenuBadge;
    long actionTargetPath;

    /**
     * Leaves every field at its Java default: null strings, menuIndex 0, useMenuBadge false and
     * actionTargetPath 0.
     */
    public GridBadgeModel() {}

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getMenuImageURL() {
        return menuImageURL;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public boolean isUseMenuBadge() {
        return useMenuBadge;
    }

    public String getMenuBadgeText() {
        return menuBadgeText;
    }

    public String getMenuBadgeTextColor() {
        return menuBadgeTextColor;
    }

    public String getMenuBadgeBackgroundColor() {
        return menuBadgeBackgroundColor;
    }

    public String getWidget4_title() {
        return widget4_title;
    }

    public String getCollectionTag() {
        return collectionTag;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public long getActionTargetPath() {
        return actionTargetPath;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDocumentID() {
        return documentID;
    }


    /**
     * Arguments are positional, and their order differs from the field declarations: menuIndex and
     * useMenuBadge come third and fourth, before the badge text and colors. Swapping two of the
     * many String arguments still compiles but assigns them to the wrong fields.
     */
    public GridBadgeModel(String menuTitle, String menuImageURL, int menuIndex, boolean useMenuBadge, String menuBadgeText, String menuBadgeTextColor, String menuBadgeBackgroundColor, String widget4_title, String collectionTag, String webViewURL, long actionTargetPath, String intentPath, String collectionName, String documentID) {
        this.menuTitle = menuTitle;
        this.menuImageURL = menuImageURL;
        this.menuIndex = menuIndex;
        this.useMenuBadge = useMenuBadge;
        this.menuBadgeText = menuBadgeText;
        this.menuBadgeTextColor = menuBadgeTextColor;
        this.menuBadgeBackgroundColor = menuBadgeBackgroundColor;
        this.widget4_title = widget4_title;
        this.collectionTag = collectionTag;
        this.webViewURL = webViewURL;
        this.actionTargetPath = actionTargetPath;
        this.intentPath = intentPath;
        this.collectionName = collectionName;
        this.documentID = documentID;
    }

}
