/*
 * Holds one related destination (name, English name, cover, id) as a Realm row keyed by id, and as
 * a Serializable object. Its fields and flag methods match the suggested-destination entity, but
 * it serves only PicCountryInterface, so it has no DesthomeInterface getters.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 用于内存存储和数据库存储的相关目的地
 * {@link PicCountryInterface} 接口用于PicCountryAdapter 分区
 */
public class PicCountryRelateResultEntity extends RealmObject implements PicCountryInterface, Serializable{
    private String name;
    private String en_name;
    private String cover;
    @PrimaryKey
    private String id;
    /**
     * Realm skips both flags. They start false and stay on this instance only, where the adapter
     * uses them to mark section heads and selection.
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
}
