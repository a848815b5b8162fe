/*
 * Carries one artist's image, name, two collection strings and a numeric index, exposed both as
 * public fields and through getters, with an empty constructor alongside the full one.
 */
package com.selretra.starteng.MusicPlayerPackage.MusicModel;

public class MusicArtistListModel {
    public String artistImage;
    public String artistname;
    public String artistMusicCollection;
    public String artistVideoCollection;
    public long artistIndex;

    /**
     * The no-argument constructor leaves every String null and artistIndex at 0, so code reading
     * such an instance must cope with those defaults.
     */
    public MusicArtistListModel() {
    }

    public String getArtistImage() {

        return artistImage;
    }

    public String getArtistname() {
        return artistname;
    }

    public String getArtistMusicCollection() {
        return artistMusicCollection;
    }

    public String getArtistVideoCollection() {
        return artistVideoCollection;
    }

    public long getArtistIndex() {
        return artistIndex;
    }

    public MusicArtistListModel(String artistImage, String artistname, String artistMusicCollection, String artistVideoCollection, long artistIndex) {

        this.artistImage = artistImage;
        this.artistname = artistname;
        this.artistMusicCollection = artistMusicCollection;
        this.artistVideoCollection = artistVideoCollection;
        this.artistIndex = artistIndex;
    }
}
