/*
 * Writes a VillDetail.DataEntity.DiscountEntity into a Parcel and rebuilds it from one, in the
 * same way as the other VillDetail wrappers. Besides five strings it carries the room list as a
 * count followed by that many strings. The static write and read take an IdentityCollection so a
 * caller walking a larger object graph can share one. writeToParcel and CREATOR start a new
 * collection per parcel.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parceler's wrapper for VillDetail.DataEntity.DiscountEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$DataEntity$DiscountEntity$$Parcelable implements Parcelable, ParcelWrapper<VillDetail.DataEntity.DiscountEntity> {

    private VillDetail.DataEntity.DiscountEntity discountEntity$$0;

    public static final Creator<VillDetail$DataEntity$DiscountEntity$$Parcelable> CREATOR = new Creator<VillDetail$DataEntity$DiscountEntity$$Parcelable>() {
        @Override
        public VillDetail$DataEntity$DiscountEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new VillDetail$DataEntity$DiscountEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$DataEntity$DiscountEntity$$Parcelable[] newArray(int size) {
            return new VillDetail$DataEntity$DiscountEntity$$Parcelable[size];
        }
    };

    public VillDetail$DataEntity$DiscountEntity$$Parcelable(VillDetail.DataEntity.DiscountEntity discountEntity) {
        discountEntity$$0 = discountEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(discountEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail.DataEntity.DiscountEntity discountEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A repeated instance is written as its key alone. On read, that key returns the object
        // already rebuilt instead of a second copy.
        int identityKey = identityCollection.getKey(discountEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identityCollection.put(discountEntity));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DiscountEntity.class, discountEntity, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DiscountEntity.class, discountEntity, "subhead"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DiscountEntity.class, discountEntity, "start_date"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DiscountEntity.class, discountEntity, "end_date"));
            // The list is fetched with a generic type token because List<String> cannot be named
            // as a class literal.
            List<String> room = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), VillDetail.DataEntity.DiscountEntity.class, discountEntity, "room");
            if (room == null) {
                // -1 marks a null list, so read can give back null rather than an empty list.
                parcel.writeInt(-1);
            } else {
                // For room = ["A", "B"] the parcel gets 2, "A", "B". An empty list gets just 0.
                parcel.writeInt(room.size());
                for (String item : room) {
                    parcel.writeString(item);
                }
            }
            // content comes after the room strings, so read must finish the list before reading
            // it.
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.DiscountEntity.class, discountEntity, "content"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail.DataEntity.DiscountEntity getParcel() {
        return discountEntity$$0;
    }

    public static VillDetail.DataEntity.DiscountEntity read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail.DataEntity.DiscountEntity discountEntity;
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A reserved key belongs to an object still under construction in this read, so it
            // cannot be handed out yet.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            discountEntity = identityCollection.get(identityKey);
        } else {
            // Reserving first and filling fields afterwards keeps the key order the same as on the
            // write side.
            int nextReservation = identityCollection.reserve();
            discountEntity = new VillDetail.DataEntity.DiscountEntity();
            identityCollection.put(nextReservation, discountEntity);
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "title", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "subhead", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "start_date", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "end_date", parcel.readString());
            int roomSize = parcel.readInt();
            ArrayList<String> room = null;
            // Any negative count, which write only produces as -1, leaves room null. A count of 0
            // gives an empty ArrayList, and 2 reads back exactly two strings.
            if (roomSize >= 0) {
                room = new ArrayList<>(roomSize);
                for (int i = 0; i < roomSize; i++) {
                    room.add(parcel.readString());
                }
            }
            // The rebuilt list is always an ArrayList, whatever List type was written.
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "room", room);
            InjectionUtil.setField(VillDetail.DataEntity.DiscountEntity.class, discountEntity, "content", parcel.readString());
            identityCollection.put(identityKey, discountEntity);
        }
        return discountEntity;
    }
}
