/*
 * An order record that is both a Realm object and a Parceler @Parcel type, so the same class is
 * stored in the database and passed between Android components through Order$$Parcelable. Public
 * accessors go through realmGet$/realmSet$ pairs, which Realm's proxy overrides for a managed
 * object; on an unmanaged instance they use the fields. is_app is @Ignore, so it is never stored,
 * yet it is still copied into parcels by field name. Prices, dates, names and the paid and
 * integral flags are Strings, while status, pay status, people count, days and has_trip are ints
 * that default to 0.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.OrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Order$$Parcelable reads and writes these private fields by name through reflection. Renaming or
 * retyping a field here must be matched there, because a mismatch shows up only at runtime.
 */
@Parcel
public class Order extends RealmObject implements OrderRealmProxyInterface {
    private String id;
    private String opid;
    /**
     * The price is held as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String total_price;
    /**
     * has_paid and has_integral are Strings while has_trip is an int, so checks on them differ:
     * string comparison for the first two, numeric for has_trip.
     */
    private String has_paid;
    private String has_integral;
    private String start_date;
    private String order_sn;
    /**
     * status and pay_status are plain ints, so an instance whose values were never set reads 0 for
     * both.
     */
    private int status;
    private int people_cnt;
    private int pay_status;
    private int days;
    private String destination;
    private String real_name;
    private String mobile;
    private String created_at;
    private String cover;
    private int has_trip;
    /**
     * Not stored in Realm. An order read back from Realm has 0 here until setIs_app is called,
     * while a round trip through Order$$Parcelable keeps the value.
     */
    @Ignore
    private int is_app;
    private String op_name;

    /**
     * Both Realm and Order$$Parcelable.read call this public no-argument constructor; the branch
     * runs only in Realm's proxy subclass, where it attaches the context.
     */
    public Order() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getter and setter read and write the field directly, bypassing the Realm accessors,
     * because the field is not stored.
     */
    public int getIs_app() {
        return is_app;
    }

    public void setIs_app(int is_app) {
        this.is_app = is_app;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getOpid() {
        return realmGet$opid();
    }

    public void setOpid(String opid) {
        realmSet$opid(opid);
    }

    public String getTotal_price() {
        return realmGet$total_price();
    }

    public void setTotal_price(String total_price) {
        realmSet$total_price(total_price);
    }

    public String getHas_paid() {
        return realmGet$has_paid();
    }

    public void setHas_paid(String has_paid) {
        realmSet$has_paid(has_paid);
    }

    public String getHas_integral() {
        return realmGet$has_integral();
    }

    public void setHas_integral(String has_integral) {
        realmSet$has_integral(has_integral);
    }

    public String getStart_date() {
        return realmGet$start_date();
    }

    public void setStart_date(String start_date) {
        realmSet$start_date(start_date);
    }

    public int getPeople_cnt() {
        return realmGet$people_cnt();
    }

    public void setPeople_cnt(int people_cnt) {
        realmSet$people_cnt(people_cnt);
    }

    public String getOrder_sn() {
        return realmGet$order_sn();
    }

    public void setOrder_sn(String order_sn) {
        realmSet$order_sn(order_sn);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getPay_status() {
        return realmGet$pay_status();
    }

    public void setPay_status(int pay_status) {
        realmSet$pay_status(pay_status);
    }

    public int getDays() {
        return realmGet$days();
    }

    public void setDays(int days) {
        realmSet$days(days);
    }

    public String getDestination() {
        return realmGet$destination();
    }

    public void setDestination(String destination) {
        realmSet$destination(destination);
    }

    public String getReal_name() {
        return realmGet$real_name();
    }

    public void setReal_name(String real_name) {
        realmSet$real_name(real_name);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(String created_at) {
        realmSet$created_at(created_at);
    }

    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public int getHas_trip() {
        return realmGet$has_trip();
    }

    public void setHas_trip(int has_trip) {
        realmSet$has_trip(has_trip);
    }

    public String getOp_name() {
        return realmGet$op_name();
    }

    public void setOp_name(String op_name) {
        realmSet$op_name(op_name);
    }

    /**
     * Each of the 18 stored fields has one realmGet$/realmSet$ pair below. Realm's proxy overrides
     * both for a managed order, and the public accessors above depend on that to reach stored
     * data.
     */
    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    /**
     * days is an int here, unlike the String days in DesthomeTrip, so the two cannot be compared
     * without conversion.
     */
    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public String realmGet$destination() {
        return destination;
    }

    @Override
    public String realmGet$has_integral() {
        return has_integral;
    }

    @Override
    public String realmGet$has_paid() {
        return has_paid;
    }

    @Override
    public int realmGet$has_trip() {
        return has_trip;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$op_name() {
        return op_name;
    }

    @Override
    public String realmGet$opid() {
        return opid;
    }

    @Override
    public String realmGet$order_sn() {
        return order_sn;
    }

    @Override
    public int realmGet$pay_status() {
        return pay_status;
    }

    @Override
    public int realmGet$people_cnt() {
        return people_cnt;
    }

    @Override
    public String realmGet$real_name() {
        return real_name;
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$total_price() {
        return total_price;
    }

    /**
     * On an unmanaged order, each setter in this group changes only this Java instance.
     */
    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public void realmSet$destination(String destination) {
        this.destination = destination;
    }

    @Override
    public void realmSet$has_integral(String has_integral) {
        this.has_integral = has_integral;
    }

    @Override
    public void realmSet$has_paid(String has_paid) {
        this.has_paid = has_paid;
    }

    @Override
    public void realmSet$has_trip(int has_trip) {
        this.has_trip = has_trip;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$op_name(String op_name) {
        this.op_name = op_name;
    }

    @Override
    public void realmSet$opid(String opid) {
        this.opid = opid;
    }

    @Override
    public void realmSet$order_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    @Override
    public void realmSet$pay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    @Override
    public void realmSet$people_cnt(int people_cnt) {
        this.people_cnt = people_cnt;
    }

    @Override
    public void realmSet$real_name(String real_name) {
        this.real_name = real_name;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$total_price(String total_price) {
        this.total_price = total_price;
    }
}
