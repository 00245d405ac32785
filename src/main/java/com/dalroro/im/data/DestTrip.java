/*
 * Realm-persisted trip record, keyed by id, that also serves as a Serializable DesthomeInterface
 * item. Each public getter and setter goes through the matching realmGet$/realmSet$ method rather
 * than touching the field. When Realm manages the object through a proxy subclass, those overrides
 * read and write the database; on a plain unmanaged instance they just use the fields. Through the
 * interface, getName maps to tocity_name, and city name and type are always null.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DestTripRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class DestTrip extends RealmObject implements DesthomeInterface, Serializable,
        DestTripRealmProxyInterface {

    /**
     * Primary key: Realm permits only one stored DestTrip per id value.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String cover;
    private String to_city;
    private String days;
    /**
     * Stored as an int, unlike days, which is kept as a String.
     */
    private int is_thumb;
    private String tocity_name;
    private String temp_id;
    private String android_link;
    private String link;

    /**
     * Only a Realm proxy subclass is a RealmObjectProxy, so only that case gets its object context
     * injected; a plain new DestTrip skips this and starts with null fields.
     */
    public DestTrip() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    @Override
    public String getAndroid_link() {
        return realmGet$android_link();
    }

    public void setAndroid_link(String android_link) {
        realmSet$android_link(android_link);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * A DestTrip seen as a DesthomeInterface is named by its destination city name (tocity_name),
     * not by its title.
     */
    @Override
    public String getName() {
        return getTocity_name();
    }

    /**
     * Always null: a trip supplies no separate city name to the interface.
     */
    @Override
    public String getCity_name() {
        return null;
    }

    /**
     * Always null, so callers reading type through DesthomeInterface must handle null for trips.
     */
    @Override
    public String getType() {
        return null;
    }


    @Override
    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTo_city() {
        return realmGet$to_city();
    }

    public void setTo_city(String to_city) {
        realmSet$to_city(to_city);
    }

    public String getDays() {
        return realmGet$days();
    }

    public void setDays(String days) {
        realmSet$days(days);
    }

    public int getIs_thumb() {
        return realmGet$is_thumb();
    }

    public void setIs_thumb(int is_thumb) {
        realmSet$is_thumb(is_thumb);
    }

    public String getTocity_name() {
        return realmGet$tocity_name();
    }

    public void setTocity_name(String tocity_name) {
        realmSet$tocity_name(tocity_name);
    }

    public String getTemp_id() {
        return realmGet$temp_id();
    }

    public void setTemp_id(String temp_id) {
        realmSet$temp_id(temp_id);
    }

    /**
     * Raw field accessors that a managed proxy overrides; the public getters and setters above go
     * through them so they work in both the managed and unmanaged states.
     */
    @Override
    public String realmGet$android_link() {
        return android_link;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public String realmGet$days() {
        return days;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$is_thumb() {
        return is_thumb;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$temp_id() {
        return temp_id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$to_city() {
        return to_city;
    }

    @Override
    public String realmGet$tocity_name() {
        return tocity_name;
    }

    /**
     * Plain field writes, reached by the setters only while the object is unmanaged.
     */
    @Override
    public void realmSet$android_link(String android_link) {
        this.android_link = android_link;
    }

    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$days(String days) {
        this.days = days;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_thumb(int is_thumb) {
        this.is_thumb = is_thumb;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$temp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$to_city(String to_city) {
        this.to_city = to_city;
    }

    @Override
    public void realmSet$tocity_name(String tocity_name) {
        this.tocity_name = tocity_name;
    }

}
