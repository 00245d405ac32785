/*
 * Lists the trips drawn up for an order under rsp.data. Each has a title, a price kept as text and
 * an int status that reads 0 when unset.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * The trips drawn up for an order, each with its title, price and status.
 */
public class OrderTrip {
    private RspEntity rsp;

    public RspEntity getRsp() {
        return rsp;
    }

    public static class RspEntity {
        /**
         * null, not empty, when unset.
         */
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            private String title;
            private String price;
            private int status;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
