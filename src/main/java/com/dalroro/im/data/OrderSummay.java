/*
 * Nests one order's figures under rsp.data beside its id in rsp.oid. Money amounts and dates are
 * kept as Strings. people_cnt, status, pay_status and days are ints that read 0 when unset, so a 0
 * there cannot be told apart from a missing value.
 */
package com.dalroro.im.data;

/**
 * Summary of one order (get_order_summay); rsp.oid is the order's id.
 */
public class OrderSummay {
    private RspEntity rsp;

    public RspEntity getRsp() {
        return rsp;
    }

    public static class RspEntity {
        private String oid;
        private DataEntity data;

        public String getOid() {
            return oid;
        }

        public DataEntity getData() {
            return data;
        }

        public static class DataEntity {
            /**
             * total_price, has_paid and has_integral are text, so convert them before comparing or
             * adding. Double.parseDouble, for example, throws on null or non-numeric text.
             */
            private String total_price;
            private String has_paid;
            private String has_integral;
            private String start_date;
            private int people_cnt;
            /**
             * order_sn is a separate value from rsp.oid; keep them apart.
             */
            private String order_sn;
            private int status;
            private int pay_status;
            private int days;
            private String destination;
            private String real_name;
            private String mobile;
            private String created_at;
            /**
             * The operator's name and id come as a pair of Strings.
             */
            private String op_name;
            private String opid;

            public String getTotal_price() {
                return total_price;
            }

            public String getHas_paid() {
                return has_paid;
            }

            public String getHas_integral() {
                return has_integral;
            }

            public String getStart_date() {
                return start_date;
            }

            public int getPeople_cnt() {
                return people_cnt;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getStatus() {
                return status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getDays() {
                return days;
            }

            public String getDestination() {
                return destination;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getOp_name() {
                return op_name;
            }

            public String getOpid() {
                return opid;
            }
        }
    }
}
