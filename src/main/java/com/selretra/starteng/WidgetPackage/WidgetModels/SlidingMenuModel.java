/*
 * Carries one sliding-menu item: the image URL and caption that SlidingMenuImageAdapter draws. It
 * also holds navigation data (web URL, intent path, collection name, document ID and a numeric
 * action target), which that adapter passes along untouched inside the whole model when the item
 * is tapped.
 */
package com.selretra.starteng.WidgetPackage.WidgetModels;

public class SlidingMenuModel {
    String menuImageURL, menuText, webViewURL, intentPath, collectionName, documentID;
    long menuIndex, actionTargetPath;



    /**
     * Leaves all strings null and both long fields 0.
     */
    public SlidingMenuModel() {
    }

    public String getMenuImageURL() {
        return menuImageURL;
    }

    public String getMenuText() {
        return menuText;
    }

    public long getMenuIndex() {
        return menuIndex;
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
     * Note the argument order: menuIndex is third, between menuText and webViewURL.
     */
    public SlidingMenuModel(String menuImageURL, String menuText, long menuIndex, String webViewURL, long actionTargetPath, String intentPath, String collectionName, String documentID) {
        this.menuImageURL = menuImageURL;
        this.menuText = menuText;
        this.menuIndex = menuIndex;
        this.webViewURL = webViewURL;
        this.actionTargetPath = actionTargetPath;
        this.intentPath = intentPath;
        this.collectionName = collectionName;
        this.documentID = documentID;
    }
}
