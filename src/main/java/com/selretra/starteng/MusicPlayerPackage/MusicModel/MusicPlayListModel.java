/*
 * Describes one track in a play list: image, artist, MP3 URL, title, duration text, document ID,
 * lyrics and a play index, set by the full constructor and read through getters. SongListAdapter
 * reads the image, title and duration to fill each row, and swaps or removes these objects in its
 * list as rows are dragged or dismissed.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModel;

public class MusicPlayListModel {
    String musicImage;
    String musicArtist;
    String musicMp3URL;
    String musicTitle;
    /**
     * Duration is kept as text and SongListAdapter shows it as is, with no parsing or formatting.
     */
    String musicDuration;
    String documentID;
    String lyrics;
    long musicPlayIndex;

    public MusicPlayListModel() {
    }

    public String getMusicImage() {
        return musicImage;
    }

    public String getMusicArtist() {
        return musicArtist;
    }

    public String getMusicMp3URL() {
        return musicMp3URL;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public String getMusicDuration() {
        return musicDuration;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getLyrics() {
        return lyrics;
    }

    public long getMusicPlayIndex() {
        return musicPlayIndex;
    }

    public MusicPlayListModel(String musicImage, String musicArtist, String musicMp3URL, String musicTitle, String musicDuration, String documentID, String lyrics, long musicPlayIndex) {
        this.musicImage = musicImage;
        this.musicArtist = musicArtist;
        this.musicMp3URL = musicMp3URL;
        this.musicTitle = musicTitle;
        this.musicDuration = musicDuration;
        this.documentID = documentID;
        this.lyrics = lyrics;
        this.musicPlayIndex = musicPlayIndex;
    }
}
