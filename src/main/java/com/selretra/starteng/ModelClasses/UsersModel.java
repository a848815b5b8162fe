/*
 * Plain bean holding one user's profile fields and four notification flags; its public no-argument
 * constructor and getter/setter pairs let a mapper create it empty and then fill each field by
 * name.
 */
package com.selretra.starteng.ModelClasses;

/**
 * One user document, Users/{uid}, read with toObject(UsersModel.class) and cached as Gson JSON by
 * AppJson.saveUserData. The four booleans are the user's push opt-ins that Settings writes.
 */
public class UsersModel {
    private String userId;
    private String nickName;
    private String userImageUri;
    private String userToken;
    /**
     * When a source value is missing, the flag stays false, the Java default, because the
     * constructor sets nothing.
     */
    private boolean commentReplies;
    private boolean contentStory;
    private boolean announcementNotice;
    private boolean eventNotice;

    /**
     * Kept public and empty because Firestore's toObject needs a no-argument constructor to build
     * the instance before it calls the setters.
     */
    public UsersModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImageUri() {
        return userImageUri;
    }

    public void setUserImageUri(String userImageUri) {
        this.userImageUri = userImageUri;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Firestore maps an is-prefixed boolean getter to the property name without the prefix, here
     * commentReplies.
     */
    public boolean isCommentReplies() {
        return commentReplies;
    }

    public void setCommentReplies(boolean commentReplies) {
        this.commentReplies = commentReplies;
    }

    public boolean isContentStory() {
        return contentStory;
    }

    public void setContentStory(boolean contentStory) {
        this.contentStory = contentStory;
    }

    public boolean isAnnouncementNotice() {
        return announcementNotice;
    }

    public void setAnnouncementNotice(boolean announcementNotice) {
        this.announcementNotice = announcementNotice;
    }

    public boolean isEventNotice() {
        return eventNotice;
    }

    public void setEventNotice(boolean eventNotice) {
        this.eventNotice = eventNotice;
    }
}
