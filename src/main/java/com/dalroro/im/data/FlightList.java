/*
 * Holds one offer's route, dates, prices and seat details. Every field is a String except
 * is_offline.
 */
package com.dalroro.im.data;

/**
 * A cheap flight offer. price and discount_price are whole numbers in text form.
 */
public class FlightList {
    private String format_updated;
    private String destination;
    private String stock;
    private String backup_info;
    private String departure_name;
    private String to_city;
    /**
     * Take-off and return times are plain Strings, not dates.
     */
    private String takeofftime;
    private String backtime;
    /**
     * Use Integer.parseInt before any arithmetic. A null or non-digit value throws
     * NumberFormatException.
     */
    private String price;
    private String discount_price;
    private String tax;
    private String shipping_space;
    private String fline_type;
    /**
     * The only int field, so it reads 0 when unset.
     */
    private int is_offline;

    public String getFormat_updated() {
        return format_updated;
    }

    public String getDestination() {
        return destination;
    }

    public String getStock() {
        return stock;
    }

    public String getBackup_info() {
        return backup_info;
    }

    public String getDeparture_name() {
        return departure_name;
    }

    public String getTo_city() {
        return to_city;
    }

    public String getTakeofftime() {
        return takeofftime;
    }

    public String getBacktime() {
        return backtime;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getTax() {
        return tax;
    }

    public String getShipping_space() {
        return shipping_space;
    }

    public String getFline_type() {
        return fline_type;
    }

    public int getIs_offline() {
        return is_offline;
    }
}
