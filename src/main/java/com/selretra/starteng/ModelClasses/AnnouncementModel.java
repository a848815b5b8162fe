/*
 * Announcement record mapped by Firestore through its getters and the no-arg constructor; it holds
 * a web view URL, title, document ID, tag, timestamp and a comment-section flag.
 */
package com.selretra.starteng.ModelClasses;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class AnnouncementModel {
    String webViewURL;
    public String getWebViewURL() {
        return webViewURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getAnnouncementTag() {
        return announcementTag;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public boolean isEnableCommentSection() {
        return enableCommentSection;
    }

    String title;
    String documentID;
    String announcementTag;
    /**
     * When the field is null on write, Firestore fills in the server's time.
     */
    @ServerTimestamp
    Date timestamp;
    boolean enableCommentSection;

    /**
     * Firestore needs this constructor when it maps a document onto the class.
     */
    public AnnouncementModel() {
    }

    public AnnouncementModel(String webViewURL, String title, String documentID, String announcementTag, Date timestamp, boolean enableCommentSection) {
        this.webViewURL = webViewURL;
        this.title = title;
        this.documentID = documentID;
        this.announcementTag = announcementTag;
        this.timestamp = timestamp;

        this.enableCommentSection = enableCommentSection;
    }
}
