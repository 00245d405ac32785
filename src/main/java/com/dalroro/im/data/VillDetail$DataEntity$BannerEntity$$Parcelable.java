/*
 * Carries a VillDetail.DataEntity.BannerEntity, two String fields named img and title, across an
 * Android Parcel. DataEntity's wrapper calls the static write and read once per banner, passing
 * its own IdentityCollection. writeToParcel and CREATOR instead start a new collection when a
 * banner is parcelled by itself. Either way, each banner appears as an identity key followed by
 * img and title the first time, and as the key alone after that.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper for VillDetail.DataEntity.BannerEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$DataEntity$BannerEntity$$Parcelable implements Parcelable, ParcelWrapper<VillDetail.DataEntity.BannerEntity> {

    private VillDetail.DataEntity.BannerEntity bannerEntity$$0;

    public static final Creator<VillDetail$DataEntity$BannerEntity$$Parcelable> CREATOR = new Creator<VillDetail$DataEntity$BannerEntity$$Parcelable>() {
        @Override
        public VillDetail$DataEntity$BannerEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A standalone read gets its own collection, so its keys never clash with those of
            // another parcel.
            return new VillDetail$DataEntity$BannerEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$DataEntity$BannerEntity$$Parcelable[] newArray(int size) {
            return new VillDetail$DataEntity$BannerEntity$$Parcelable[size];
        }
    };

    public VillDetail$DataEntity$BannerEntity$$Parcelable(VillDetail.DataEntity.BannerEntity bannerEntity) {
        bannerEntity$$0 = bannerEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bannerEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail.DataEntity.BannerEntity bannerEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identityKey = identityCollection.getKey(bannerEntity);
        // Already written: only the key is emitted, so a banner listed twice costs just one key
        // the second time and reads back as the same object. For example, a list holding the same
        // banner twice writes its key, img and title, then that key again.
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // put records the banner and returns its new key, which is written before img and
            // title.
            parcel.writeInt(identityCollection.put(bannerEntity));
            // Fields are looked up by string, so renaming img or title in BannerEntity needs these
            // strings and the ones in read changed.
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.BannerEntity.class, bannerEntity, "img"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.BannerEntity.class, bannerEntity, "title"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail.DataEntity.BannerEntity getParcel() {
        return bannerEntity$$0;
    }

    public static VillDetail.DataEntity.BannerEntity read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail.DataEntity.BannerEntity bannerEntity;
        int identityKey = parcel.readInt();
        // A known key carries no fields, so the earlier instance is returned and nothing more is
        // read.
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            bannerEntity = identityCollection.get(identityKey);
        } else {
            // The instance is registered before its fields are read, the same order every wrapper
            // here follows.
            int nextReservation = identityCollection.reserve();
            bannerEntity = new VillDetail.DataEntity.BannerEntity();
            identityCollection.put(nextReservation, bannerEntity);
            // img then title, exactly as write emitted them.
            InjectionUtil.setField(VillDetail.DataEntity.BannerEntity.class, bannerEntity, "img", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.BannerEntity.class, bannerEntity, "title", parcel.readString());
            // The parcel's key now maps to this instance for any later repeat.
            identityCollection.put(identityKey, bannerEntity);
        }
        return bannerEntity;
    }
}
