/*
 * Nests the member's mobile and real name under data. data itself reads null when unset, so check
 * it before reading the mobile.
 */
package com.dalroro.im.data;

/**
 * Answer of get_member_info: an empty mobile means the profile is not filled in yet.
 */
public class CheckUserInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String mobile;
        private String realname;

        public String getMobile() {
            return mobile;
        }

        public String getRealname() {
            return realname;
        }
    }
}
