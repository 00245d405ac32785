/*
 * A Realm object that groups a search keyword with three lists of related records: trips, match
 * results and relate results. Its accessors route through realmGet$/realmSet$, which Realm's proxy
 * overrides for managed objects and which use the plain fields otherwise. It also implements
 * Serializable. The typed RealmList getters return whatever the raw realmGet$ methods hand back.
 */
package com.dalroro.im.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PicCountryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PicCountry extends RealmObject implements Serializable,
        PicCountryRealmProxyInterface {

    private String keyword;
    /**
     * All three lists start null on a new unmanaged instance, so callers must set a list or check
     * for null before adding to it.
     */
    private RealmList<DestTrip> trip;
    private RealmList<PicCountryMatchResultEntity> match_result;
    private RealmList<PicCountryRelateResultEntity> relate_result;

    /**
     * The branch runs only in Realm's proxy subclass, attaching it to its Realm context; new
     * PicCountry() stays unmanaged.
     */
    public PicCountry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<DestTrip> getTrip() {
        return realmGet$trip();
    }

    public void setTrip(RealmList<DestTrip> trip) {
        realmSet$trip(trip);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    public RealmList<PicCountryMatchResultEntity> getMatch_result() {
        return realmGet$match_result();
    }

    public void setMatch_result(RealmList<PicCountryMatchResultEntity> match_result) {
        realmSet$match_result(match_result);
    }

    public RealmList<PicCountryRelateResultEntity> getRelate_result() {
        return realmGet$relate_result();
    }

    public void setRelate_result(RealmList<PicCountryRelateResultEntity> relate_result) {
        realmSet$relate_result(relate_result);
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    /**
     * These raw RealmList types are returned by the typed getters without a check, so the element
     * type of each list is guaranteed only by what the setters put in.
     */
    @Override
    public RealmList realmGet$match_result() {
        return match_result;
    }

    @Override
    public RealmList realmGet$relate_result() {
        return relate_result;
    }

    @Override
    public RealmList realmGet$trip() {
        return trip;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void realmSet$match_result(RealmList match_result) {
        this.match_result = match_result;
    }

    @Override
    public void realmSet$relate_result(RealmList relate_result) {
        this.relate_result = relate_result;
    }

    /**
     * On an unmanaged object this stores the given list reference as it is; a null argument leaves
     * the trip list null.
     */
    @Override
    public void realmSet$trip(RealmList trip) {
        this.trip = trip;
    }
}
