/*
 * Stores a list of destination picture entries as one Realm row, keyed by its time string, with
 * the entries held in a Realm link list.
 */
package com.dalroro.im.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用于内存存储和数据库存储
 * 保存所有目的地的图片路径
 */

public class PicRegion extends RealmObject {
    @PrimaryKey
    private String time;
    private RealmList<PicRegionDataEntity> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public RealmList<PicRegionDataEntity> getData() {
        return data;
    }

    public void setData(RealmList<PicRegionDataEntity> data) {
        this.data = data;
    }
}
