/*
 * Writes a VillDetail.DataEntity.RoomInfoEntity into a Parcel and rebuilds it, using the same
 * identity-key scheme as the other VillDetail wrappers. Three strings and one int travel in the
 * order room_name, content, img, price. The static write and read can share an IdentityCollection
 * with a caller, while writeToParcel and CREATOR each start a new one. Fields are read and set by
 * name through InjectionUtil, so these strings must track the entity's field names.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper for VillDetail.DataEntity.RoomInfoEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$DataEntity$RoomInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<VillDetail.DataEntity.RoomInfoEntity> {

    /**
     * The wrapped entity, handed back unchanged by getParcel.
     */
    private VillDetail.DataEntity.RoomInfoEntity roomInfoEntity$$0;

    public static final Creator<VillDetail$DataEntity$RoomInfoEntity$$Parcelable> CREATOR = new Creator<VillDetail$DataEntity$RoomInfoEntity$$Parcelable>() {
        @Override
        public VillDetail$DataEntity$RoomInfoEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts its own IdentityCollection, so keys from one parcel never
            // resolve objects from another.
            return new VillDetail$DataEntity$RoomInfoEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$DataEntity$RoomInfoEntity$$Parcelable[] newArray(int size) {
            return new VillDetail$DataEntity$RoomInfoEntity$$Parcelable[size];
        }
    };

    public VillDetail$DataEntity$RoomInfoEntity$$Parcelable(VillDetail.DataEntity.RoomInfoEntity roomInfoEntity) {
        roomInfoEntity$$0 = roomInfoEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roomInfoEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail.DataEntity.RoomInfoEntity roomInfoEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written yet in this parcel. Any other value is
        // written alone so read can reuse the earlier object.
        int identityKey = identityCollection.getKey(roomInfoEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identityCollection.put(roomInfoEntity));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "room_name"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "content"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "img"));
            // price is a primitive int, so it is fetched with Integer.TYPE and unboxed. Unlike the
            // strings, it can never be null.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "price").intValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail.DataEntity.RoomInfoEntity getParcel() {
        return roomInfoEntity$$0;
    }

    public static VillDetail.DataEntity.RoomInfoEntity read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail.DataEntity.RoomInfoEntity roomInfoEntity;
        int identityKey = parcel.readInt();
        // A key seen before returns the earlier object, unless that object is still being built,
        // which ends the read with an exception.
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            roomInfoEntity = identityCollection.get(identityKey);
        } else {
            // The reservation holds a key for the new entity while its fields are read, and the
            // final put files it under the key read from the parcel.
            int nextReservation = identityCollection.reserve();
            roomInfoEntity = new VillDetail.DataEntity.RoomInfoEntity();
            identityCollection.put(nextReservation, roomInfoEntity);
            InjectionUtil.setField(VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "room_name", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "content", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "img", parcel.readString());
            // The int is boxed because setField takes an Object; reflection stores it back into
            // the primitive field.
            InjectionUtil.setField(VillDetail.DataEntity.RoomInfoEntity.class, roomInfoEntity, "price", Integer.valueOf(parcel.readInt()));
            identityCollection.put(identityKey, roomInfoEntity);
        }
        return roomInfoEntity;
    }
}
