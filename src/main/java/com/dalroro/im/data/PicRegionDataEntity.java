/*
 * Realm row for one destination's picture data, keyed by id, with a name, a cover and a multi
 * string. PicRegion keeps these in its list, and the setters store values without any checks.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用于内存存储和数据库存储
 * 保存所有目的地的图片路径
 */

public class PicRegionDataEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String multi;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMulti() {
        return multi;
    }

    public void setMulti(String multi) {
        this.multi = multi;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
