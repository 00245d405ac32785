/*
 * A Realm-stored trip entry that also implements DesthomeInterface, so code written against that
 * interface can read its id, cover, link and name. Public getters and setters go through
 * realmGet$/realmSet$ pairs. When Realm manages the object, its proxy subclass overrides those
 * pairs to read and write the database; on an unmanaged instance they use the plain fields.
 * android_link is @Ignore, so it exists only on the Java instance and is never stored. getName is
 * mapped to the city name, and getCity_name and getType always return null here.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.DesthomeTripRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DesthomeTrip extends RealmObject implements DesthomeInterface,
        DesthomeTripRealmProxyInterface {

    /**
     * Because id is the primary key, Realm keeps at most one stored row for each id value.
     */
    @PrimaryKey
    private String id;
    private String cover;
    private String title;
    private String to_city;
    private String days;//路线天数
    @Ignore
    private String android_link;
    private String tocity_name;
    private int is_thumb;

    /**
     * The branch runs only in Realm's proxy subclass, where it attaches the object to its Realm
     * context; a plain new DesthomeTrip() skips it and stays unmanaged.
     */
    public DesthomeTrip() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getAndroid_link() {
        return android_link;
    }

    public void setAndroid_link(String android_link) {
        this.android_link = android_link;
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

    @Override
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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

    /**
     * The interface's name is taken from tocity_name, so it changes whenever setTocity_name is
     * called.
     */
    @Override
    public String getName() {
        return getTocity_name();
    }

    /**
     * This type has no city-level value, so callers going through DesthomeInterface must accept
     * null here and from getType.
     */
    @Override
    public String getCity_name() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    /**
     * The persisted fields are read and written only in these realmGet$/realmSet$ methods. Realm's
     * proxy overrides them, so the public accessors above must keep calling them rather than the
     * fields, or managed objects would not see stored data.
     */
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
