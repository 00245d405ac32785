/*
 * Realm accessor pairs for an Order record: identifiers such as id, order_sn and opid, status
 * codes, trip details like destination, start_date, days and people_cnt, price and payment fields,
 * and the mobile and real_name fields.
 */
package io.realm;

public interface OrderRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$order_sn();
    public void realmSet$order_sn(String value);
    /**
     * status and pay_status are numeric codes held as ints.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$pay_status();
    public void realmSet$pay_status(int value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$op_name();
    public void realmSet$op_name(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$destination();
    public void realmSet$destination(String value);
    /**
     * days and people_cnt are ints, while total_price is a String.
     */
    public int realmGet$days();
    public void realmSet$days(int value);
    public int realmGet$people_cnt();
    public void realmSet$people_cnt(int value);
    public String realmGet$total_price();
    public void realmSet$total_price(String value);
    /**
     * has_trip is an int, but has_paid and has_integral are Strings, so these has_ fields are not
     * read with the same type.
     */
    public int realmGet$has_trip();
    public void realmSet$has_trip(int value);
    public String realmGet$opid();
    public void realmSet$opid(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$has_paid();
    public void realmSet$has_paid(String value);
    public String realmGet$real_name();
    public void realmSet$real_name(String value);
    public String realmGet$has_integral();
    public void realmSet$has_integral(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
}
