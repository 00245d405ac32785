/*
 * Realm-stored show entry, keyed by id, that acts as a DesthomeInterface item. Unlike the
 * destination entity, it supplies a real city name from city_name, while android link and type are
 * always null. weight and en_name are stored but reachable only through their own getters.
 * Accessors route through realmGet$/realmSet$ so a managed proxy can redirect reads and writes.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DesthomeEliteShowEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DesthomeEliteShowEntity extends RealmObject implements DesthomeInterface,
        DesthomeEliteShowEntityRealmProxyInterface {
    /**
     * Primary key: only one show entry per id can be stored.
     */
    @PrimaryKey
    private String id;
    private String city_name;

    /**
     * Kept as a String; comparing two weights as text would place "10" before "9".
     */
    private String weight;
    private String name;
    private String cover;
    private String en_name;

    /**
     * Injects the Realm object context only for a proxy instance; a plain new object starts with
     * null fields.
     */
    public DesthomeEliteShowEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getCity_name() {
        return realmGet$city_name();
    }

    public void setCity_name(String city_name) {
        realmSet$city_name(city_name);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEn_name() {
        return realmGet$en_name();
    }

    public void setEn_name(String en_name) {
        realmSet$en_name(en_name);
    }

    @Override
    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public void setWeight(String weight) {
        realmSet$weight(weight);
    }

    /**
     * Both remaining interface methods return null, so callers must handle a null link and type
     * for show entries.
     */
    @Override
    public String getAndroid_link() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String realmGet$city_name() {
        return city_name;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public String realmGet$en_name() {
        return en_name;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$city_name(String city_name) {
        this.city_name = city_name;
    }

    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$en_name(String en_name) {
        this.en_name = en_name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }
}
