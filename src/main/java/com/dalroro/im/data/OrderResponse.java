/*
 * Puts a page of Order items under rsp.data beside the rspHeader outcome. Check the header first,
 * because rsp and its list read null when unset.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * One page of the user's orders. rspHeader.code 0 means success, otherwise rspHeader.msg says why.
 */
public class OrderResponse {
    private RspHeaderEntity rspHeader;
    private RspEntity rsp;

    public RspHeaderEntity getRspHeader() {
        return rspHeader;
    }

    public RspEntity getRsp() {
        return rsp;
    }

    public static class RspHeaderEntity {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class RspEntity {
        private List<Order> data;

        public List<Order> getData() {
            return data;
        }
    }
}
