/*
 * Holds one page of comments as DataEntity rows: title, author name, travel time, text and cover
 * picture, all as Strings.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * One page of customer comments.
 */
public class CommentList {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String user_name;
        /**
         * Kept as text, not as a date type.
         */
        private String travel_time;
        private String desc;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTravel_time() {
            return travel_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover() {
            return cover;
        }
    }
}
