/*
 * Carries the outcome in status and info, and the entries to register under data.list. Each
 * ListEntity gives action, group, token and source as Strings. data and its list read null when
 * unset, so read them only after status is 1.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * Answer of save_flight_notice: status 1 means saved, and each entry of data.list is then
 * registered with DataManager.registerFlightNotice.
 */
public class SaveFlightNoticeResult {
    private int status;
    private String info;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * All four fields are passed on as text; nothing here checks or parses them.
         */
        public static class ListEntity {
            private String action;
            private String group;
            private String token;
            private String source;

            public String getAction() {
                return action;
            }

            public String getGroup() {
                return group;
            }

            public String getToken() {
                return token;
            }

            public String getSource() {
                return source;
            }
        }
    }
}
