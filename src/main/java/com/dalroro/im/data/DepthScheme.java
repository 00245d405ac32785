/*
 * Holds the four Strings behind one DepthPlanningAdapter card: the title and sub_title text, the
 * cover address loaded into the card image, and android_url, which a tap opens.
 */
package com.dalroro.im.data;

/**
 * An in-depth travel plan; android_url is the web page that shows it.
 */
public class DepthScheme {
    private String title;
    private String sub_title;
    private String cover;
    private String android_url;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getCover() {
        return cover;
    }

    public String getAndroid_url() {
        return android_url;
    }
}
