/*
 * Holds one trip entry as plain fields with getters only; unlike TripDetail, days is a String and
 * the destination is a single tocity_name.
 */
package com.dalroro.im.data;

/**
 * A trip listed on a country or show page.
 */
public class TripShow {
    private String id;
    private String title;
    private String cover;
    private String days;
    private String tocity_name;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDays() {
        return days;
    }

    public String getTocity_name() {
        return tocity_name;
    }
}
