/*
 * Holds one article's cover picture, link and title, with getters only; any unset field reads as
 * null.
 */
package com.dalroro.im.data;

/**
 * One travel article of the home list.
 */
public class AppArticle {
    private String cover;
    private String link;
    private String title;

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
