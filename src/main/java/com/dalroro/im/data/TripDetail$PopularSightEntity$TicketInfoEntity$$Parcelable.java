/*
 * Carries a TicketInfoEntity across an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read, which copy the four String
 * fields by name through InjectionUtil. The first time an object appears it is written as an
 * identity key followed by its fields, and after that as the key alone. read must therefore
 * consume the parcel in exactly the sequence that write produced it.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper for TripDetail.PopularSightEntity.TicketInfoEntity, in the form Parceler generates (see
 * Order$$Parcelable): write and read must list the same fields in the same order.
 */
public class TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable implements Parcelable, ParcelWrapper<TripDetail.PopularSightEntity.TicketInfoEntity> {

    /**
     * Set once by the constructor; CREATOR passes in the instance that read rebuilt, and getParcel
     * hands it back as is.
     */
    private TripDetail.PopularSightEntity.TicketInfoEntity ticketInfoEntity$$0;

    public static final Creator<TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable> CREATOR = new Creator<TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable>() {
        @Override
        public TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read, so keys from one parcel are never
            // matched against objects from another.
            return new TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable[] newArray(int size) {
            return new TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable[size];
        }
    };

    public TripDetail$PopularSightEntity$TicketInfoEntity$$Parcelable(TripDetail.PopularSightEntity.TicketInfoEntity ticketInfoEntity) {
        ticketInfoEntity$$0 = ticketInfoEntity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ticketInfoEntity$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TripDetail.PopularSightEntity.TicketInfoEntity ticketInfoEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet recorded in this collection; any other value means
        // it was already written earlier in the same parcel, so only its key is emitted and read
        // returns the shared instance.
        int identityKey = identityCollection.getKey(ticketInfoEntity);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // put records the object and returns its new key; writing that key first lets read
            // tell a first appearance from a repeat.
            parcel.writeInt(identityCollection.put(ticketInfoEntity));
            // Fields are looked up by string, so renaming a field in TicketInfoEntity needs the
            // matching string changed here and in read; a null String round-trips as null through
            // Parcel.
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "time"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "start"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "end"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TripDetail.PopularSightEntity.TicketInfoEntity getParcel() {
        return ticketInfoEntity$$0;
    }

    public static TripDetail.PopularSightEntity.TicketInfoEntity read(Parcel parcel, IdentityCollection identityCollection) {
        TripDetail.PopularSightEntity.TicketInfoEntity ticketInfoEntity;
        // The key written by write is read before any field, because a repeat carries no fields at
        // all.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A key that is reserved but not yet filled means an instance is still being built
            // while something refers back to it.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ticketInfoEntity = identityCollection.get(identityKey);
        } else {
            // The empty instance is stored under its reservation before its fields are read, so
            // any back-reference met while reading resolves to this object instead of failing the
            // reserved check.
            int nextReservation = identityCollection.reserve();
            ticketInfoEntity = new TripDetail.PopularSightEntity.TicketInfoEntity();
            identityCollection.put(nextReservation, ticketInfoEntity);
            // Reads must follow write's order: name, time, start, end; swapping two would silently
            // put one value into the other's field.
            InjectionUtil.setField(TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "name", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "time", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "start", parcel.readString());
            InjectionUtil.setField(TripDetail.PopularSightEntity.TicketInfoEntity.class, ticketInfoEntity, "end", parcel.readString());
            // Stores the finished object under the key taken from the parcel, so a later repeat of
            // that key returns this same instance.
            identityCollection.put(identityKey, ticketInfoEntity);
        }
        return ticketInfoEntity;
    }
}
