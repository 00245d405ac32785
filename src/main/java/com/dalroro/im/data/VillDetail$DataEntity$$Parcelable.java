/*
 * Carries a VillDetail.DataEntity across an Android Parcel: five String fields, then four lists of
 * nested entities, each handed to its own wrapper with the shared IdentityCollection. Every list
 * is written as a count followed by its items, with -1 standing for a null list, and read rebuilds
 * each one as an ArrayList of that count. The parcel layout is therefore fixed by the order of
 * steps in write, and read must walk it identically. A field added to one side only would shift
 * every later value.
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
 * Parceler's wrapper for VillDetail.DataEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class VillDetail$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<VillDetail.DataEntity> {

    /**
     * The wrapped instance given to the constructor; getParcel hands it back as is.
     */
    private VillDetail.DataEntity dataEntity$$0;

    public static final Creator<VillDetail$DataEntity$$Parcelable> CREATOR = new Creator<VillDetail$DataEntity$$Parcelable>() {
        @Override
        public VillDetail$DataEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection, because keys only have meaning within the parcel being
            // read.
            return new VillDetail$DataEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VillDetail$DataEntity$$Parcelable[] newArray(int size) {
            return new VillDetail$DataEntity$$Parcelable[size];
        }
    };

    public VillDetail$DataEntity$$Parcelable(VillDetail.DataEntity dataEntity) {
        dataEntity$$0 = dataEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VillDetail.DataEntity dataEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this object has not been written yet in this parcel; an object already written
        // is emitted as its key alone, and no field follows.
        int identityKey = identityCollection.getKey(dataEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identityCollection.put(dataEntity));
            // Strings are written in the order name, en_name, destination, price, price_info; read
            // takes them back in that same order.
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.class, dataEntity, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.class, dataEntity, "en_name"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.class, dataEntity, "destination"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.class, dataEntity, "price"));
            parcel.writeString(InjectionUtil.getField(String.class, VillDetail.DataEntity.class, dataEntity, "price_info"));
            // The list is fetched by field name together with its generic type; renaming the field
            // in DataEntity needs this string and the one in read changed too.
            List<VillDetail.DataEntity.BannerEntity> banner = InjectionUtil.getField(new InjectionUtil.GenericType<List<VillDetail.DataEntity.BannerEntity>>(), VillDetail.DataEntity.class, dataEntity, "banner");
            if (banner == null) {
                // -1 marks a null list and differs from 0, an empty list, so read restores null
                // and empty as they were. For example, two banners write 2 and then each banner's
                // key and fields, while a null list writes just -1.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(banner.size());
                for (VillDetail.DataEntity.BannerEntity item : banner) {
                    // Each item goes through the banner wrapper with this collection, so a banner
                    // already written earlier in the parcel is emitted as its key alone.
                    VillDetail$DataEntity$BannerEntity$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
            // Same count-then-items layout as banner, here for discounts.
            List<VillDetail.DataEntity.DiscountEntity> discount = InjectionUtil.getField(new InjectionUtil.GenericType<List<VillDetail.DataEntity.DiscountEntity>>(), VillDetail.DataEntity.class, dataEntity, "discount");
            if (discount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(discount.size());
                for (VillDetail.DataEntity.DiscountEntity item : discount) {
                    VillDetail$DataEntity$DiscountEntity$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
            // Same layout again, for room_info.
            List<VillDetail.DataEntity.RoomInfoEntity> room_info = InjectionUtil.getField(new InjectionUtil.GenericType<List<VillDetail.DataEntity.RoomInfoEntity>>(), VillDetail.DataEntity.class, dataEntity, "room_info");
            if (room_info == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(room_info.size());
                for (VillDetail.DataEntity.RoomInfoEntity item : room_info) {
                    VillDetail$DataEntity$RoomInfoEntity$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
            // Same layout for detail_info, the last value of this entity in the parcel.
            List<VillDetail.DataEntity.DetailInfoEntity> detail_info = InjectionUtil.getField(new InjectionUtil.GenericType<List<VillDetail.DataEntity.DetailInfoEntity>>(), VillDetail.DataEntity.class, dataEntity, "detail_info");
            if (detail_info == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(detail_info.size());
                for (VillDetail.DataEntity.DetailInfoEntity item : detail_info) {
                    VillDetail$DataEntity$DetailInfoEntity$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VillDetail.DataEntity getParcel() {
        return dataEntity$$0;
    }

    public static VillDetail.DataEntity read(Parcel parcel, IdentityCollection identityCollection) {
        VillDetail.DataEntity dataEntity;
        // Read before anything else, since write put the key first.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dataEntity = identityCollection.get(identityKey);
        } else {
            // The instance is stored under a fresh reservation before any nested read, so an item
            // further down that refers back to this DataEntity resolves to it rather than tripping
            // the reserved check.
            int nextReservation = identityCollection.reserve();
            dataEntity = new VillDetail.DataEntity();
            identityCollection.put(nextReservation, dataEntity);
            // The same five Strings, in write's order; a null String reads back as null.
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "name", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "en_name", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "destination", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "price", parcel.readString());
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "price_info", parcel.readString());
            // The count that write left: -1 keeps banner null, 0 yields an empty list, and n reads
            // n banners in order.
            int bannerSize = parcel.readInt();
            ArrayList<VillDetail.DataEntity.BannerEntity> banner = null;
            if (bannerSize >= 0) {
                // Sized from the count, so the list needs no regrowth while it is filled.
                banner = new ArrayList<>(bannerSize);
                for (int i = 0; i < bannerSize; i++) {
                    banner.add(VillDetail$DataEntity$BannerEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "banner", banner);
            // Discounts follow banners in the parcel, under the same -1, 0 or n rule.
            int discountSize = parcel.readInt();
            ArrayList<VillDetail.DataEntity.DiscountEntity> discount = null;
            if (discountSize >= 0) {
                discount = new ArrayList<>(discountSize);
                for (int i = 0; i < discountSize; i++) {
                    discount.add(VillDetail$DataEntity$DiscountEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "discount", discount);
            // Then room_info, under the same rule.
            int room_infoSize = parcel.readInt();
            ArrayList<VillDetail.DataEntity.RoomInfoEntity> room_info = null;
            if (room_infoSize >= 0) {
                room_info = new ArrayList<>(room_infoSize);
                for (int i = 0; i < room_infoSize; i++) {
                    room_info.add(VillDetail$DataEntity$RoomInfoEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "room_info", room_info);
            // detail_info comes last; once it is read, the parcel position sits just past this
            // entity.
            int detail_infoSize = parcel.readInt();
            ArrayList<VillDetail.DataEntity.DetailInfoEntity> detail_info = null;
            if (detail_infoSize >= 0) {
                detail_info = new ArrayList<>(detail_infoSize);
                for (int i = 0; i < detail_infoSize; i++) {
                    detail_info.add(VillDetail$DataEntity$DetailInfoEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            InjectionUtil.setField(VillDetail.DataEntity.class, dataEntity, "detail_info", detail_info);
            // Records the finished object under the parcel's key, so a later occurrence of that
            // key returns this instance.
            identityCollection.put(identityKey, dataEntity);
        }
        return dataEntity;
    }
}
