/*
 * Holds four Strings for one item (title, subTitle, author and imageURI), set together by the
 * four-argument constructor or left null by the empty one, and exposes them through getters with
 * no setters.
 */
package com.selretra.starteng.ModelClasses;

public class WebToonHolderModel {
    String title,subTitle,author,imageURI;

    public WebToonHolderModel(){}

    public WebToonHolderModel(String title, String subTitle, String author, String imageURI) {
        this.title = title;
        this.subTitle = subTitle;
        this.author = author;
        this.imageURI = imageURI;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getImageURI() {
        return imageURI;
    }
}
