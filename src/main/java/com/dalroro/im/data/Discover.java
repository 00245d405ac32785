/*
 * Holds the four Strings of one recommendation: cover picture, title, format_updated kept as text,
 * and android_link.
 */
package com.dalroro.im.data;

/**
 * An entry of the weekly recommendations.
 */
public class Discover {
    private String cover_img;
    private String title;
    private String format_updated;
    private String android_link;

    public String getCover_img() {
        return cover_img;
    }

    public String getTitle() {
        return title;
    }

    public String getFormat_updated() {
        return format_updated;
    }

    public String getAndroid_link() {
        return android_link;
    }
}
