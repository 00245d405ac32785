/*
 * Holds one suggested destination (name, English name, cover, id) as a Realm row keyed by id, and
 * as a Serializable object. Next to the stored fields it carries two flags, divider and select,
 * that Realm does not store, so an adapter can mark section heads and picked items without
 * touching the database. It serves both PicCountryInterface and DesthomeInterface.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 用于内存缓存和数据库存储的建议目的地
 * {@link PicCountryInterface} 接口用于PicCountryAdapter 分区
 * {@link DesthomeInterface}  接口用于 DesthomeAdapter 数据类型判定
 */

public class PicCountryMatchResultEntity extends RealmObject implements PicCountryInterface, DesthomeInterface, Serializable {
    private String name;
    private String en_name;
    private String cover;
    @PrimaryKey
    private String id;
    /**
     * Ignored by Realm, like isSelect below: the value lives only on this Java instance and starts
     * false.
     */
    @Ignore
    private boolean isDivider = false;
    @Ignore
    private boolean isSelect;



    @Override
    public boolean isDivider() {
        return isDivider;
    }
    @Override
    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }
    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
    @Override
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returns null, as do getCity_name and getType, because no field of this entity backs them.
     */
    @Override
    public String getAndroid_link() {
        return null;
    }

    @Override
    public String getCity_name() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }
}
