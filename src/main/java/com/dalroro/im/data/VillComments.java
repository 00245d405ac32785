/*
 * Holds a villa's comments answer, nested as one DataEntity that carries an icon, welcome text, a
 * list of adviser strings and a list of CommentEntity items. Only getters exist, so every field is
 * filled from outside, and any field, including the lists, may be null.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * A villa's comments page: the manager's welcome, the advisers' notes and the guests' comments.
 */
public class VillComments {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String icon;
        private String welcome;
        private List<String> adviser;
        private List<CommentEntity> comment;

        public String getIcon() {
            return icon;
        }

        public String getWelcome() {
            return welcome;
        }

        public List<String> getAdviser() {
            return adviser;
        }

        public List<CommentEntity> getComment() {
            return comment;
        }

        /**
         * One comment with its author's name and icon URL, a site name and the comment text.
         */
        public static class CommentEntity {
            private String icon_url;
            private String name;
            private String site_name;
            private String content;

            public String getIcon_url() {
                return icon_url;
            }

            public String getName() {
                return name;
            }

            public String getSite_name() {
                return site_name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
