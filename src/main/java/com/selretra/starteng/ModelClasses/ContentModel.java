package com.selretra.starteng.ModelClasses;

import java.util.Date;

/**
 * Firestore document model of one content item (collection R.string.collectionName, and the copies
 * kept in Users/{uid}/History and Users/{uid}/Favorites). It is also passed between screens as Gson
 * JSON under the "JSON" extra, so the timestamp is a plain java.util.Date.
 * actionTarget: 0 = YouTube and web view, 1 = in-app web view, 2 = content view, other = not found.
 */
public class ContentModel {
    String documentID;
    String contentMainTitle;
    String contentSubTitle;
    String contentHeaderImage_URL;
    /**
     * HTML markup shown in the content screen, not a URL.
     */
    String contentWebViewURL;
    String youTubeURL;
    String contentTag;
    long actionTarget;
    /**
     * 0 = one grid column, 1 = full span.
     */
    long contentGridStyle;
    long likeCount;
    long shareCount;
    long viewCount;
    Date timestamp;

    /**
     * Firestore and Gson need this constructor. It also makes the blank ad slot rows.
     */
    public ContentModel() {
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getContentMainTitle() {
        return contentMainTitle;
    }

    public String getContentSubTitle() {
        return contentSubTitle;
    }

    public String getContentHeaderImage_URL() {
        return contentHeaderImage_URL;
    }

    public String getContentWebViewURL() {
        return contentWebViewURL;
    }

    public String getYouTubeURL() {
        return youTubeURL;
    }

    public String getContentTag() {
        return contentTag;
    }

    public long getActionTarget() {
        return actionTarget;
    }

    public long getContentGridStyle() {
        return contentGridStyle;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getShareCount() {
        return shareCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
