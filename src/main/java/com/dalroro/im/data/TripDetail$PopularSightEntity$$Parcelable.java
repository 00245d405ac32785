/*
 * Converts TripDetail.PopularSightEntity to and from a Parcel, reaching its private fields by name
 * through InjectionUtil. write puts an identity key first. For an instance not yet seen, it then
 * writes ten Strings, the two String lists as a size plus items, and the nested ticket_info
 * through its own wrapper; read consumes everything in the same order. One IdentityCollection is
 * shared across each whole parcel, so an object met twice is written once and read back as the
 * same instance. CREATOR is the entry point Android uses to rebuild the wrapper, and getParcel
 * returns the wrapped entity.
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
 * Parceler's wrapper for TripDetail.PopularSightEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class TripDetail$PopularSightEntity$$Parcelable implements Parcelable, ParcelWrapper<TripDetail.PopularSightEntity> {

    /**
     * The entity this wrapper carries, set by the constructor directly or by CREATOR after read.
     */
    private TripDetail.PopularSightEntity popularSightEntity$$0;

    public static final Creator<TripDetail$PopularSightEntity$$Parcelable> CREATOR = new Creator<TripDetail$PopularSightEntity$$Parcelable>() {
        @Override
        public TripDetail$PopularSightEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel gets a new IdentityCollection. The keys inside a parcel make
            // sense only together with that collection.
            return new TripDetail$PopularSightEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TripDetail$PopularSightEntity$$Parcelable[] newArray(int size) {
            return new TripDetail$PopularSightEntity$$Parcelable[size];
        }
    };

    public TripDetail$PopularSightEntity$$Parcelable(TripDetail.PopularSightEntity popularSightEntity) {
        popularSightEntity$$0 = popularSightEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new IdentityCollection, matching the new one CREATOR uses on read, so both
        // sides number objects from the same starting point.
        write(popularSightEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TripDetail.PopularSightEntity popularSightEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this parcel. Any other value means
        // the instance was already written, so only its key goes out, and read resolves it to the
        // earlier object.
        int identityKey = identityCollection.getKey(popularSightEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // put registers the instance and returns its new key. The key is written ahead of the
            // fields so read can reserve the same slot before reading them.
            parcel.writeInt(identityCollection.put(popularSightEntity));
            // This field sequence is the parcel layout, and read sets fields in exactly this
            // order. Adding, removing or reordering a field must be done the same way in both
            // methods.
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "type"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "en_name"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "cover"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "city_name"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "android_link"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "summary"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "address"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.class, popularSightEntity, "tip"));
            // A list is written as its size followed by that many Strings, with -1 for null so
            // read can restore null rather than an empty list. Example: ["a","b"] becomes 2, "a",
            // "b", and an empty list becomes just 0.
            List<String> img = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), TripDetail.PopularSightEntity.class, popularSightEntity, "img");
            if (img == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(img.size());
                for (String item : img) {
                    parcel.writeString(item);
                }
            }
            List<String> tag_info = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), TripDetail.PopularSightEntity.class, popularSightEntity, "tag_info");
            if (tag_info == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tag_info.size());
                for (String item : tag_info) {
                    parcel.writeString(item);
                }
            }
            // Written with the same identityCollection, so an object already written elsewhere in
            // this parcel is sent as its key only.
            TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable.write(InjectionUtil.getField(TripDetail.PopularSightEntity.TicketInfoEntity.class, TripDetail.PopularSightEntity.class, popularSightEntity, "ticket_info"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values are file descriptors.
        return 0;
    }

    @Override
    public TripDetail.PopularSightEntity getParcel() {
        return popularSightEntity$$0;
    }

    public static TripDetail.PopularSightEntity read(Parcel parcel, IdentityCollection identityCollection) {
        TripDetail.PopularSightEntity popularSightEntity;
        // The first int is the key that write stored. A key already in the collection means this
        // object was read earlier in the same parcel.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A key that is reserved but still has no instance points to a loop that cannot be
            // resolved, so reading stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            popularSightEntity = identityCollection.get(identityKey);
        } else {
            // Reserves a slot and puts the new, still empty entity there before reading any field.
            // A reference back to it from inside ticket_info then resolves to this same object
            // instead of looping.
            int nextReservation = identityCollection.reserve();
            popularSightEntity = new TripDetail.PopularSightEntity();
            identityCollection.put(nextReservation, popularSightEntity);
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "id", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "type", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "name", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "en_name", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "cover", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "city_name", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "android_link", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "summary", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "address", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "tip", parcel.readString());
            // A size of -1 leaves the list null, and 0 gives an empty list. Example: 3, "x", "y",
            // "z" reads back as ["x","y","z"].
            int imgSize = parcel.readInt();
            ArrayList<String> img = null;
            if (imgSize >= 0) {
                img = new ArrayList<>(imgSize);
                for (int i = 0; i < imgSize; i++) {
                    img.add(parcel.readString());
                }
            }
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "img", img);
            int tag_infoSize = parcel.readInt();
            ArrayList<String> tag_info = null;
            if (tag_infoSize >= 0) {
                tag_info = new ArrayList<>(tag_infoSize);
                for (int i = 0; i < tag_infoSize; i++) {
                    tag_info.add(parcel.readString());
                }
            }
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "tag_info", tag_info);
            // Read last because it was written last. It consumes its own key and fields from the
            // current position in the parcel.
            InjectionUtil.setField(TripDetail.PopularSightEntity.class, popularSightEntity, "ticket_info", TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable.read(parcel, identityCollection));
            // Also maps the entity under the key read from the parcel, so any later occurrence of
            // that key in the parcel returns this instance.
            identityCollection.put(identityKey, popularSightEntity);
        }
        return popularSightEntity;
    }
}
