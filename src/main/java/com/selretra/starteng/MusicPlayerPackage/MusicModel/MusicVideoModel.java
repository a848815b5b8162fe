/*
 * Holds one video entry: title, duration text, a YouTube URL, lyrics, a thumbnail image and an
 * index, filled by the full constructor and read through getters.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModel;

public class MusicVideoModel {
    String videoTitle;
    String videoDuration;
    String youTubeUrl;
    String lyrics;
    String thumbnailImage;
    long videoIndex;

    /**
     * The empty constructor leaves all Strings null and videoIndex at 0, so readers of an instance
     * built this way must handle nulls.
     */
    public MusicVideoModel() {
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getYouTubeUrl() {
        return youTubeUrl;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public long getVideoIndex() {
        return videoIndex;
    }

    public MusicVideoModel(String videoTitle, String videoDuration, String youTubeUrl, String lyrics, String thumbnailImage, long videoIndex) {

        this.videoTitle = videoTitle;
        this.videoDuration = videoDuration;
        this.youTubeUrl = youTubeUrl;
        this.lyrics = lyrics;
        this.thumbnailImage = thumbnailImage;
        this.videoIndex = videoIndex;
    }
}
