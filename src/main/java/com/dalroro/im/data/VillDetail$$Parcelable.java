/*
 * Carries a VillDetail across an Android Parcel. Its only field, data, is handed to
 * VillDetail$DataEntity$$Parcelable, which in turn calls the banner, discount, room and detail
 * wrappers. All of these share the one IdentityCollection created in writeToParcel or CREATOR.
 * Sharing it keeps keys consistent across the whole object tree, so an object met twice anywhere
 * in it is written once and read back as one instance.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper for VillDetail, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$$Parcelable implements Parcelable, ParcelWrapper<VillDetail> {

    private VillDetail villDetail$$0;

    public static final Creator<VillDetail$$Parcelable> CREATOR = new Creator<VillDetail$$Parcelable>() {
        @Override
        public VillDetail$$Parcelable createFromParcel(Parcel parcel) {
            // read fills the whole tree, DataEntity included, before the wrapper is built around
            // it.
            return new VillDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$$Parcelable[] newArray(int size) {
            return new VillDetail$$Parcelable[size];
        }
    };

    public VillDetail$$Parcelable(VillDetail villDetail) {
        villDetail$$0 = villDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(villDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail villDetail, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identityKey = identityCollection.getKey(villDetail);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identityCollection.put(villDetail));
            // Nested write with the same identityCollection and flags; the DataEntity's key and
            // fields follow this object's key directly in the parcel.
            VillDetail$DataEntity$$Parcelable.write(InjectionUtil.getField(VillDetail.DataEntity.class, VillDetail.class, villDetail, "data"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail getParcel() {
        return villDetail$$0;
    }

    public static VillDetail read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail villDetail;
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            villDetail = identityCollection.get(identityKey);
        } else {
            // Reserved and filled before data is read, so any reference back to this VillDetail
            // met while reading data resolves to this object.
            int nextReservation = identityCollection.reserve();
            villDetail = new VillDetail();
            identityCollection.put(nextReservation, villDetail);
            // Must mirror write: the nested read consumes exactly what the nested write produced,
            // key first.
            InjectionUtil.setField(VillDetail.class, villDetail, "data", VillDetail$DataEntity$$Parcelable.read(parcel, identityCollection));
            identityCollection.put(identityKey, villDetail);
        }
        return villDetail;
    }
}
