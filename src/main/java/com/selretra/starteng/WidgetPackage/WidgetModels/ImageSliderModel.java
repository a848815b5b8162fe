/*
 * Carries one image-slider slide: the image URL plus the navigation data a tap needs (collection
 * name, tag and document ID, web URL, intent path, a numeric action target and an index). Fields
 * are set by the full constructor and read back through getters.
 */
package com.selretra.starteng.WidgetPackage.WidgetModels;

public class ImageSliderModel {
    String webViewURL, collectionName, documentID, imageURL, intentPath, collectionTag;
    /**
     * Both fields are long. SlideImageAdapter narrows actionTargetPath to int before comparing it
     * with 5 and 7.
     */
    long actionTargetPath, menuIndex;

    public ImageSliderModel() {
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public long getActionTargetPath() {
        return actionTargetPath;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public String getCollectionTag() {
        return collectionTag;
    }

    public long getMenuIndex() {
        return menuIndex;
    }

    public ImageSliderModel(String webViewURL, long actionTargetPath, String collectionName, String documentID, String imageURL, String intentPath, String collectionTag, long menuIndex) {
        this.webViewURL = webViewURL;
        this.actionTargetPath = actionTargetPath;
        this.collectionName = collectionName;
        this.documentID = documentID;
        this.imageURL = imageURL;
        this.intentPath = intentPath;
        this.collectionTag = collectionTag;
        this.menuIndex = menuIndex;
    }
}
