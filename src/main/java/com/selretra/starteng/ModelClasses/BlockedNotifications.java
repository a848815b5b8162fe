package com.selretra.starteng.ModelClasses;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

/**
 * Firestore document model of Users/{uid}/{blocked_notification_collection}/{otherUid}, one entry
 * per sender written by NotificationMoreOptionsDialog. It is also passed around as Gson JSON.
 */
public class BlockedNotifications {
    String userImage;
    String userName;
    String userID;
    boolean blockNotifications;
    boolean blockedUserAccount;
    @ServerTimestamp
    Date timestamp;

    public BlockedNotifications() {
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isBlockNotifications() {
        return blockNotifications;
    }

    public boolean isBlockedUserAccount() {
        return blockedUserAccount;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
