/*
 * Holds one comment as stored in a Comments subcollection. Firestore builds it from documents
 * through the no-argument constructor, and the report dialog receives it serialized by Gson. Field
 * names match the keys CommentCommands writes, such as commenterUserId, mediaURL and commentType,
 * so renaming a field breaks that mapping.
 */
package com.selretra.starteng.CommentFunctionsPackage;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class CommentModel {
    String commenterUserId;
    String commentMessage;
    String commentId;
    String collectionName;
    String documentId;
    String nickName;
    String parentCommentID;
    /**
     * For top-level text comments, replyingTo and mediaURL hold the string "null" rather than a
     * Java null.
     */
    String replyingTo;
    String commenterUserImage;
    String mediaURL;
    /**
     * A long because Firestore returns whole numbers as 64-bit values; 1 is written for text
     * comments and 2 for audio.
     */
    long commentType;
    boolean edited;
    @ServerTimestamp
    Date timestamp;

    @ServerTimestamp
    Date editTimeStamp;

    /**
     * Firestore needs this constructor to create an instance before filling it from a document.
     */
    public CommentModel() {
    }

    public String getCommenterUserId() {
        return commenterUserId;
    }

    public String getCommentMessage() {
        return commentMessage;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentCommentID() {
        return parentCommentID;
    }

    public String getReplyingTo() {
        return replyingTo;
    }

    public String getCommenterUserImage() {
        return commenterUserImage;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public long getCommentType() {
        return commentType;
    }

    public boolean isEdited() {
        return edited;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public Date getEditTimeStamp() {
        return editTimeStamp;
    }

    public CommentModel(String commenterUserId, String commentMessage, String commentId, String collectionName, String documentId, String nickName, String parentCommentID, String replyingTo, String commenterUserImage, String mediaURL, long commentType, boolean edited, Date timestamp, Date editTimeStamp) {
        this.commenterUserId = commenterUserId;
        this.commentMessage = commentMessage;
        this.commentId = commentId;
        this.collectionName = collectionName;
        this.documentId = documentId;
        this.nickName = nickName;
        this.parentCommentID = parentCommentID;
        this.replyingTo = replyingTo;
        this.commenterUserImage = commenterUserImage;
        this.mediaURL = mediaURL;
        this.commentType = commentType;
        this.edited = edited;
        this.timestamp = timestamp;
        this.editTimeStamp = editTimeStamp;
    }
}
