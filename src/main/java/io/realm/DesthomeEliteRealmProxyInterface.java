/*
 * Realm accessors for a record pairing a time String with two linked lists: dest of
 * DesthomeEliteDestEntity and show of DesthomeEliteShowEntity.
 */
package io.realm;

import com.dalroro.im.data.DesthomeEliteDestEntity;
import com.dalroro.im.data.DesthomeEliteShowEntity;

public interface DesthomeEliteRealmProxyInterface {
    public RealmList<DesthomeEliteDestEntity> realmGet$dest();
    public void realmSet$dest(RealmList<DesthomeEliteDestEntity> value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public RealmList<DesthomeEliteShowEntity> realmGet$show();
    public void realmSet$show(RealmList<DesthomeEliteShowEntity> value);
}
