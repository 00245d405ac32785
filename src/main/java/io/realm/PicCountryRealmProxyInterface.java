/*
 * Realm accessors for a PicCountry record: the keyword String plus three linked lists,
 * match_result, relate_result and trip, holding the match-result, relate-result and DestTrip
 * types.
 */
package io.realm;

import com.dalroro.im.data.DestTrip;
import com.dalroro.im.data.PicCountryMatchResultEntity;
import com.dalroro.im.data.PicCountryRelateResultEntity;

public interface PicCountryRealmProxyInterface {
    public String realmGet$keyword();
    public void realmSet$keyword(String value);
    public RealmList<PicCountryMatchResultEntity> realmGet$match_result();
    public void realmSet$match_result(RealmList<PicCountryMatchResultEntity> value);
    public RealmList<PicCountryRelateResultEntity> realmGet$relate_result();
    public void realmSet$relate_result(RealmList<PicCountryRelateResultEntity> value);
    public RealmList<DestTrip> realmGet$trip();
    public void realmSet$trip(RealmList<DestTrip> value);
}
