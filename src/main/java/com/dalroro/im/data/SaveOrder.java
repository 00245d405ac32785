/*
 * When status is 1, data gives the new order's order_id and order_sn as text. With any other
 * status, read info instead; data reads null when unset.
 */
package com.dalroro.im.data;

/**
 * Answer of save_order: status 1 means the order was made, otherwise info says why not.
 */
public class SaveOrder {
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
        private String order_id;
        private String order_sn;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
