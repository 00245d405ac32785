/*
 * Realm-stored destination entry, keyed by id, that acts as a DesthomeInterface item. It fills id,
 * name and cover from stored fields and returns null for city name, type and android link. p_id
 * and en_name are stored but reachable only through their own getters, not through the interface.
 * Accessors go through realmGet$/realmSet$ so a managed proxy can redirect reads and writes.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DesthomeEliteDestEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DesthomeEliteDestEntity extends RealmObject implements DesthomeInterface,
        DesthomeEliteDestEntityRealmProxyInterface {
    /**
     * Primary key: only one entry per id can be stored.
     */
    @PrimaryKey
    private String id;
    private String p_id;
    private String en_name;
    private String name;
    private String cover;

    /**
     * Injects the Realm object context only when the instance is a proxy; a plain construction
     * leaves every field null.
     */
    public DesthomeEliteDestEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }


    public String getP_id() {
        return realmGet$p_id();
    }

    public void setP_id(String p_id) {
        realmSet$p_id(p_id);
    }

    public String getEn_name() {
        return realmGet$en_name();
    }

    public void setEn_name(String en_name) {
        realmSet$en_name(en_name);
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    /**
     * This and the next two interface methods always return null, so code using DesthomeInterface
     * must handle null for destination entries.
     */
    @Override
    public String getCity_name() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getAndroid_link() {
        return null;
    }

    /**
     * Raw field accessors overridden by a managed proxy; the public getters and setters route
     * through them.
     */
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
    public String realmGet$p_id() {
        return p_id;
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
    public void realmSet$p_id(String p_id) {
        this.p_id = p_id;
    }
}
