/*
 * Pairs the update stamp with the region list. time stays a String and is never parsed into a date
 * here.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * The destination picker's regions. time is the server's update stamp, compared with
 * UserPrefs.getDestUpdateTime().
 */
public class CheckDest {
    private String time;
    private List<CheckDestData> data;

    public String getTime() {
        return time;
    }

    public List<CheckDestData> getData() {
        return data;
    }
}
