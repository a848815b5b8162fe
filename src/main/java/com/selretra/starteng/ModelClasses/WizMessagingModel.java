/*
 * Holds six text values, a body and a title for each of comment, chat and post, and returns them
 * unchanged through getters; with no setters, they are set by the six-argument constructor or left
 * null.
 */
package com.selretra.starteng.ModelClasses;

public class WizMessagingModel {
    String fcmCommentBody,fcmCommentTitle,fcmChatBody,fcmChatTitle,fcmPostBody,fcmPostTittle;

    public WizMessagingModel() {
    }

    public String getFcmCommentBody() {
        return fcmCommentBody;
    }

    public String getFcmCommentTitle() {
        return fcmCommentTitle;
    }

    public String getFcmChatBody() {
        return fcmChatBody;
    }

    public String getFcmChatTitle() {
        return fcmChatTitle;
    }

    public String getFcmPostBody() {
        return fcmPostBody;
    }

    public String getFcmPostTittle() {
        return fcmPostTittle;
    }

    /**
     * All six parameters are Strings, so the compiler cannot catch a swap; the order is body then
     * title for comment, chat and post in turn.
     */
    public WizMessagingModel(String fcmCommentBody, String fcmCommentTitle, String fcmChatBody, String fcmChatTitle, String fcmPostBody, String fcmPostTittle) {
        this.fcmCommentBody = fcmCommentBody;
        this.fcmCommentTitle = fcmCommentTitle;
        this.fcmChatBody = fcmChatBody;
        this.fcmChatTitle = fcmChatTitle;
        this.fcmPostBody = fcmPostBody;
        this.fcmPostTittle = fcmPostTittle;
    }
}
