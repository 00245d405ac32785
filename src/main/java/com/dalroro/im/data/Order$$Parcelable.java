/*
 * Lets an Order be passed through an Android Parcel. writeToParcel and CREATOR delegate to the
 * static write and read methods, which copy the fields one by one through InjectionUtil
 * reflection, so Order needs no Parcelable code of its own. An IdentityCollection maps each Order
 * instance to an integer key, so an instance met again in the same pass is written as just its key
 * and read back as the same object. read must consume values in exactly the order write produced
 * them: 19 fields, Strings with writeString/readString and ints with writeInt/readInt.
 */
package com.dalroro.im.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Order$$Parcelable implements Parcelable, ParcelWrapper<Order> {

    /**
     * The wrapped Order, returned unchanged by getParcel.
     */
    private Order order$$0;

    /**
     * Android calls this to rebuild the wrapper, and each call starts a new IdentityCollection, so
     * shared identities are resolved only within one read.
     */
    public static final Creator<Order$$Parcelable> CREATOR = new Creator<Order$$Parcelable>() {
        @Override
        public Order$$Parcelable createFromParcel(Parcel parcel) {
            return new Order$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Order$$Parcelable[] newArray(int size) {
            return new Order$$Parcelable[size];
        }
    };

    public Order$$Parcelable(Order order) {
        order$$0 = order;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per write means a repeated Order is recognised only within this
        // single writeToParcel call.
        write(order$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Order order, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this order has not been put in this pass. Otherwise only the
        // earlier key is written, so a first occurrence writes a key plus 19 values and a repeat
        // writes one int.
        int identityKey = identityCollection.getKey(order);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // put registers the instance and returns its new key, which is written first so that
            // read can look it up before any field.
            parcel.writeInt(identityCollection.put(order));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "has_integral"));
            // int fields come back from reflection as Integer and are unboxed. is_app is @Ignore
            // in Order but is still carried in the parcel.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "is_app").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "total_price"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "opid"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "destination"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "mobile"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "created_at"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "op_name"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "real_name"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "has_trip").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "cover"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "has_paid"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "pay_status").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "days").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "id"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "people_cnt").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "order_sn"));
            parcel.writeString(InjectionUtil.getField(String.class, Order.class, order, "start_date"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Order.class, order, "status").intValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Order getParcel() {
        return order$$0;
    }

    public static Order read(Parcel parcel, IdentityCollection identityCollection) {
        Order order;
        // The first int of each Order in the parcel is the identity key that write put there.
        int identityKey = parcel.readInt();
        if (identityCollection.containsKey(identityKey)) {
            // A key that is reserved but not yet filled means an Order refers back to one that is
            // still being built, and reading cannot finish, so it throws.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known key means this order's fields came earlier in the parcel, so that object is
            // reused and nothing more is read for it.
            order = identityCollection.get(identityKey);
        } else {
            // The new Order is registered under a reserved slot before its fields are read, so the
            // collection already holds it while the reads below run.
            int nextReservation = identityCollection.reserve();
            order = new Order();
            identityCollection.put(nextReservation, order);
            // These reads must follow the exact order of write. One read out of step would shift
            // every later value into the wrong field or read a String as an int.
            InjectionUtil.setField(Order.class, order, "has_integral", parcel.readString());
            InjectionUtil.setField(Order.class, order, "is_app", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Order.class, order, "total_price", parcel.readString());
            InjectionUtil.setField(Order.class, order, "opid", parcel.readString());
            InjectionUtil.setField(Order.class, order, "destination", parcel.readString());
            InjectionUtil.setField(Order.class, order, "mobile", parcel.readString());
            InjectionUtil.setField(Order.class, order, "created_at", parcel.readString());
            InjectionUtil.setField(Order.class, order, "op_name", parcel.readString());
            InjectionUtil.setField(Order.class, order, "real_name", parcel.readString());
            InjectionUtil.setField(Order.class, order, "has_trip", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Order.class, order, "cover", parcel.readString());
            InjectionUtil.setField(Order.class, order, "has_paid", parcel.readString());
            InjectionUtil.setField(Order.class, order, "pay_status", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Order.class, order, "days", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Order.class, order, "id", parcel.readString());
            InjectionUtil.setField(Order.class, order, "people_cnt", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Order.class, order, "order_sn", parcel.readString());
            InjectionUtil.setField(Order.class, order, "start_date", parcel.readString());
            InjectionUtil.setField(Order.class, order, "status", Integer.valueOf(parcel.readInt()));
            // The order is also stored under the key read from the parcel, so later occurrences of
            // that key in this parcel resolve to this same object.
            identityCollection.put(identityKey, order);
        }
        return order;
    }
}
