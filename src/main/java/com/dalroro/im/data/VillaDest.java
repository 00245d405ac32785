/*
 * Holds the destination and tag lists and banner image addresses for the villa list. It has only
 * getters, so its own code never sets a value. Unlike VillDetail it carries no Parcel annotation.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * The villa list's filters and banner images. time is the server's update stamp, kept in
 * UserPrefs as VillDestTimeStamp.
 */
public class VillaDest {
    /**
     * A long, so a missing stamp reads as 0.
     */
    private long time;
    private List<DestEntity> dest;
    private List<TagEntity> tag;
    private List<String> banner;

    public long getTime() {
        return time;
    }

    public List<DestEntity> getDest() {
        return dest;
    }

    public List<TagEntity> getTag() {
        return tag;
    }

    public List<String> getBanner() {
        return banner;
    }

    public static class DestEntity {
        private String name;
        private String pinyin;

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }
    }

    public static class TagEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
