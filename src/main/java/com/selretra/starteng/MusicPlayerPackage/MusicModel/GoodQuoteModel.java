/*
 * Holds one quote entry: background and thumbnail image URLs, the quote text, an MP3 URL, a
 * document ID and a timestamp, all set by the full constructor and then only read through getters.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModel;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class GoodQuoteModel {

    String backGroundImageURL;
    String thumbnailImage;
    String goodQuoteTextString;
    String mp3AudioURL;
    String documentID;
    @ServerTimestamp  Date timestamp;
    // Constructor


    public GoodQuoteModel() {
    }

    public String getBackGroundImageURL() {
        return backGroundImageURL;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getGoodQuoteTextString() {
        return goodQuoteTextString;
    }

    public String getMp3AudioURL() {
        return mp3AudioURL;
    }

    public String getDocumentID() {
        return documentID;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public GoodQuoteModel(String backGroundImageURL, String thumbnailImage, String goodQuoteTextString, String mp3AudioURL, String documentID, Date timestamp) {
        this.backGroundImageURL = backGroundImageURL;
        this.thumbnailImage = thumbnailImage;
        this.goodQuoteTextString = goodQuoteTextString;
        this.mp3AudioURL = mp3AudioURL;
        this.documentID = documentID;
        this.timestamp = timestamp;
    }
}
