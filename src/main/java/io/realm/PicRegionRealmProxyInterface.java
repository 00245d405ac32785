/*
 * Realm accessors for a PicRegion record: a time String and a linked list, data, of
 * PicRegionDataEntity.
 */
package io.realm;

import com.dalroro.im.data.PicRegionDataEntity;

public interface PicRegionRealmProxyInterface {
    public String realmGet$time();
    public void realmSet$time(String value);
    public RealmList<PicRegionDataEntity> realmGet$data();
    public void realmSet$data(RealmList<PicRegionDataEntity> value);
}
