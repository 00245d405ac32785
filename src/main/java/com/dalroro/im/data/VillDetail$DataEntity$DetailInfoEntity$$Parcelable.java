/*
 * Turns a VillDetail.DataEntity.DetailInfoEntity into Parcel data and back so it can travel in an
 * Intent or Bundle. writeToParcel and CREATOR each start a fresh IdentityCollection and call the
 * static write or read. A caller with its own shared collection can also call those methods
 * directly. Fields are reached by reflection through InjectionUtil using their names, so the
 * entity needs no setters, but a renamed field must be renamed in these strings too.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper for VillDetail.DataEntity.DetailInfoEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$DataEntity$DetailInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<VillDetail.DataEntity.DetailInfoEntity> {

    private VillDetail.DataEntity.DetailInfoEntity detailInfoEntity$$0;

    /**
     * Android looks this up by the field name CREATOR. Each call builds a new IdentityCollection,
     * so identity sharing never spans two separate parcels.
     */
    public static final Creator<VillDetail$DataEntity$DetailInfoEntity$$Parcelable> CREATOR = new Creator<VillDetail$DataEntity$DetailInfoEntity$$Parcelable>() {
        @Override
        public VillDetail$DataEntity$DetailInfoEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new VillDetail$DataEntity$DetailInfoEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$DataEntity$DetailInfoEntity$$Parcelable[] newArray(int size) {
            return new VillDetail$DataEntity$DetailInfoEntity$$Parcelable[size];
        }
    };

    public VillDetail$DataEntity$DetailInfoEntity$$Parcelable(VillDetail.DataEntity.DetailInfoEntity detailInfoEntity) {
        detailInfoEntity$$0 = detailInfoEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detailInfoEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail.DataEntity.DetailInfoEntity detailInfoEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already written in this parcel gets only its key. If the same entity is
        // written twice, its fields go out once and the second time only its number, and read
        // returns the same object for both.
        int identityKey = identityCollection.getKey(detailInfoEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // put assigns the key that read will see first. The strings then follow as title,
            // content, img, and read must take them in that order.
            parcel.writeInt(identityCollection.put(detailInfoEntity));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "content"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "img"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail.DataEntity.DetailInfoEntity getParcel() {
        return detailInfoEntity$$0;
    }

    public static VillDetail.DataEntity.DetailInfoEntity read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail.DataEntity.DetailInfoEntity detailInfoEntity;
        int identityKey = parcel.readInt();
        // A reserved key means the object is still being built further up this read, so a
        // reference back to it cannot be resolved.
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            detailInfoEntity = identityCollection.get(identityKey);
        } else {
            // The entity is registered under a reservation before its fields are read, and under
            // the parcel's key afterwards, so later references to that key find the finished
            // object.
            int nextReservation = identityCollection.reserve();
            detailInfoEntity = new VillDetail.DataEntity.DetailInfoEntity();
            identityCollection.put(nextReservation, detailInfoEntity);
            InjectionUtil.setField(VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "title", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "content", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.DetailInfoEntity.class, detailInfoEntity, "img", parcel.readString());
            identityCollection.put(identityKey, detailInfoEntity);
        }
        return detailInfoEntity;
    }
}
