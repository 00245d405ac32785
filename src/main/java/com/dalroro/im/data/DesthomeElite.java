/*
 * Realm record keyed by time that bundles two lists, dest and show, of elite entities; every
 * accessor goes through realmGet$/realmSet$ so a managed proxy can redirect it to the database.
 */
package com.dalroro.im.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DesthomeEliteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DesthomeElite extends RealmObject implements DesthomeEliteRealmProxyInterface {

    /**
     * The primary key is a String time value, so at most one record is stored per distinct time
     * string.
     */
    @PrimaryKey
    private String time;
    private RealmList<DesthomeEliteDestEntity> dest;
    private RealmList<DesthomeEliteShowEntity> show;

    public DesthomeElite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public RealmList<DesthomeEliteDestEntity> getDest() {
        return realmGet$dest();
    }

    public void setDest(RealmList<DesthomeEliteDestEntity> dest) {
        realmSet$dest(dest);
    }

    public RealmList<DesthomeEliteShowEntity> getShow() {
        return realmGet$show();
    }

    public void setShow(RealmList<DesthomeEliteShowEntity> show) {
        realmSet$show(show);
    }

    /**
     * Returns a raw RealmList, which the typed getters above convert through an unchecked
     * conversion.
     */
    @Override
    public RealmList realmGet$dest() {
        return dest;
    }

    @Override
    public RealmList realmGet$show() {
        return show;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    /**
     * On an unmanaged instance, setDest keeps a reference to the caller's list object itself.
     */
    @Override
    public void realmSet$dest(RealmList dest) {
        this.dest = dest;
    }

    @Override
    public void realmSet$show(RealmList show) {
        this.show = show;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
