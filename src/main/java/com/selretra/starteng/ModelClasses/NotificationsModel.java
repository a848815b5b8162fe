/*
 * Maps one notification document to an object holding a timestamp, display text and image, the
 * fields that name a collection, document, web address or content JSON, a read flag, and the
 * sender's id and nickname. Firestore builds it through the no-argument constructor and reads
 * values through the getters.
 */
package com.selretra.starteng.ModelClasses;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

/**
 * Firestore document model of Users/{uid}/Notifications/{id}, written by
 * FirebaseMessagingService.saveNotificationToFireStore. The mapper needs the public no-argument
 * constructor and the public getters to read these properties.
 */
public class NotificationsModel {
    /**
     * When the object is written with this field null, Firestore stores the server's time in its
     * place. A locally pending write reads back with a null timestamp until the server confirms
     * it.
     */
    @ServerTimestamp
    Date timestamp;
    String notificationTitle;
    String notificationText;
    String notificationImageURL;
    String notificationType;
    String collectionName;
    String documentID;
    String webViewURL;
    String contentJson;
    boolean read;
    String fromUserId;
    String fromUserNickName;
    String html_message;

    public NotificationsModel() {
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getNotificationImageURL() {
        return notificationImageURL;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public String getContentJson() {
        return contentJson;
    }

    /**
     * Firestore names each property after its getter, so isRead maps to read and getHtml_message
     * to html_message; renaming a getter changes which document field it carries.
     */
    public boolean isRead() {
        return read;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getHtml_message() {
        return html_message;
    }
}
