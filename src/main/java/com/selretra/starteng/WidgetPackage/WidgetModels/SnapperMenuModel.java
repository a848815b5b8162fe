/*
 * Carries one snapper-menu item: the image URL that SnapperImageMenuAdapter draws, plus navigation
 * data (collection tag and name, document ID, web URL, intent path and a numeric action target).
 * That adapter hands the whole model to its tap listener. Unlike SlidingMenuModel, it has a
 * collection tag but no caption.
 */
package com.selretra.starteng.WidgetPackage.WidgetModels;

public class SnapperMenuModel {
    String menuImageURL, collectionTag, webViewURL, intentPath, collectionName, documentID;
    long menuIndex, actionTargetPath;

    public SnapperMenuModel() {
    }

    public String getMenuImageURL() {
        return menuImageURL;
    }

    public long getMenuIndex() {
        return menuIndex;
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
     * menuIndex is the second argument and collectionTag the third, so the long sits between the
     * first two strings.
     */
    public SnapperMenuModel(String menuImageURL, long menuIndex, String collectionTag, String webViewURL, long actionTargetPath, String intentPath, String collectionName, String documentID) {
        this.menuImageURL = menuImageURL;
        this.menuIndex = menuIndex;
        this.collectionTag = collectionTag;
        this.webViewURL = webViewURL;
        this.actionTargetPath = actionTargetPath;
        this.intentPath = intentPath;
        this.collectionName = collectionName;
        this.documentID = documentID;
    }
}
