/*
 * Maps the PicCountry model onto a Realm table row that holds one nullable string column and three
 * link lists to other model classes. Column indexes are resolved once per schema into
 * PicCountryColumnInfo. realm$injectObjectContext then gives each proxy its Realm, row and column
 * info, after which the getters and setters read and write that row directly. Static helpers move
 * data into and out of the Realm: they parse JSON objects or streams, copy unmanaged object graphs
 * in, do bulk insert and insertOrUpdate by row index, and make detached copies down to a depth
 * limit. Each recursive helper passes along an identity cache map, so an object reached twice maps
 * to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalroro.im.data.DestTrip;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicCountryMatchResultEntity;
import com.dalroro.im.data.PicCountryRelateResultEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements each accessor by reading and writing the backing row held in proxyState. The three
 * list getters keep their RealmList wrappers in instance fields after first use.
 */
public class PicCountryRealmProxy extends PicCountry
    implements RealmObjectProxy, PicCountryRealmProxyInterface {

    /**
     * Holds the table column index of each of the four persisted fields, looked up by name, so the
     * accessors do not depend on the column order in the file. copy(boolean) builds a new instance
     * that carries the same indexes.
     */
    static final class PicCountryColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position in the PicCountry table. The accessors and the static
         * insert helpers pass these values straight to Row, Table and OsList calls.
         */
        long keywordIndex;
        long match_resultIndex;
        long relate_resultIndex;
        long tripIndex;

        PicCountryColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 4, the number of columns registered below. It matches the four
            // addColumnDetails calls and the property count given to the schema builder.
            super(4);
            // The lookup uses the table's model name, the same string that getSimpleClassName
            // returns and that createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PicCountry");
            this.keywordIndex = addColumnDetails("keyword", objectSchemaInfo);
            this.match_resultIndex = addColumnDetails("match_result", objectSchemaInfo);
            this.relate_resultIndex = addColumnDetails("relate_result", objectSchemaInfo);
            this.tripIndex = addColumnDetails("trip", objectSchemaInfo);
        }

        /**
         * The base class takes the source and the mutability flag, then copy transfers the four
         * indexes, so the new instance points at exactly the source's columns.
         */
        PicCountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PicCountryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PicCountryColumnInfo, or the casts throw ClassCastException.
            // Any index field left out of this method would stay at its Java default of 0 in
            // copies.
            final PicCountryColumnInfo src = (PicCountryColumnInfo) rawSrc;
            final PicCountryColumnInfo dst = (PicCountryColumnInfo) rawDst;
            dst.keywordIndex = src.keywordIndex;
            dst.match_resultIndex = src.match_resultIndex;
            dst.relate_resultIndex = src.relate_resultIndex;
            dst.tripIndex = src.tripIndex;
        }
    }

    /**
     * Built once at class load. Every caller of getExpectedObjectSchemaInfo receives this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Sized for the four fields and wrapped unmodifiable, so an attempt to change the list
        // returned by getFieldNames throws UnsupportedOperationException. The order follows the
        // column order used in PicCountryColumnInfo.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("keyword");
        fieldNames.add("match_result");
        fieldNames.add("relate_result");
        fieldNames.add("trip");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState are filled by realm$injectObjectContext. They stay null on an
     * instance that has not been through it.
     */
    private PicCountryColumnInfo columnInfo;
    private ProxyState<PicCountry> proxyState;
    /**
     * Wrappers over the row's native lists. Each is created on the first call to its getter and
     * returned unchanged afterwards.
     */
    private RealmList<PicCountryMatchResultEntity> match_resultRealmList;
    private RealmList<PicCountryRelateResultEntity> relate_resultRealmList;
    private RealmList<DestTrip> tripRealmList;

    PicCountryRealmProxy() {
        // proxyState has no initializer, so this line needs realm$injectObjectContext to have set
        // it already, or it throws NullPointerException. After this call the setters no longer
        // take their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeat calls harmless and keeps the
        // first Realm, row and column info bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context supplies the Realm, the row, the column info and the two construction flags.
        // The cast assumes the column info stored there belongs to the PicCountry table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PicCountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PicCountry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are kept for the setters, which consult
        // them only while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$keyword() {
        // The Realm is checked before each row read, so a getter on a Realm that can no longer be
        // used throws instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordIndex);
    }

    public void realmSet$keyword(String value) {
        // While construction is in progress the value goes to the table with the trailing flag set
        // to true and the method returns. This skips the validity check that the normal path below
        // performs.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set before the object was added to a Realm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // these changes are made during default value interception. Ignore.
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null value is stored as a column null, not as an empty string. This relies on
            // keyword being declared nullable in createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keywordIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: the Realm is validated, then the write goes through the row. A null value
        // clears the column and returns before setString is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keywordIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<PicCountryMatchResultEntity> realmGet$match_result() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (match_resultRealmList != null) {
            return match_resultRealmList;
        } else {
            // The wrapper is bound to this row's list column, not to a snapshot, so later changes
            // to the stored list are visible through the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.match_resultIndex);
            match_resultRealmList = new RealmList<PicCountryMatchResultEntity>(PicCountryMatchResultEntity.class, osList, proxyState.getRealm$realm());
            return match_resultRealmList;
        }
    }

    public void realmSet$match_result(RealmList<PicCountryMatchResultEntity> value) {
        // During construction the call does nothing when defaults are refused or when the field is
        // in the exclude list. This lets createOrUpdateUsingJsonObject fill the list from JSON
        // without a default list being written first.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set before the object was added to a Realm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // these changes are made during default value interception. Ignore.
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("match_result")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and managed items are kept as they
            // are, and unmanaged items are copied in with copyToRealm so every entry has a row to
            // link to. Example: [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a typed Realm instance, since copyToRealm
                // is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PicCountryMatchResultEntity> original = value;
                value = new RealmList<PicCountryMatchResultEntity>();
                for (PicCountryMatchResultEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. links is the row's native list and is changed in place below.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.match_resultIndex);
        // When the lengths match, each position is overwritten in place with setRow, so assigning
        // the field's own list back never empties it before it is read. Example: 3 stored links
        // and a 3-item value give 3 setRow calls and no removal.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row index is read. The cast to
                // RealmObjectProxy that follows assumes a managed proxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the lengths differ or the value is null, the stored list is emptied first. A
            // null value therefore leaves an empty list, not a null field. Example: 3 stored links
            // and a 2-item value give removeAll, then 2 addRow calls.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<PicCountryRelateResultEntity> realmGet$relate_result() {
        // Same lazy, cached wrapper as realmGet$match_result, over the relate_result column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relate_resultRealmList != null) {
            return relate_resultRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relate_resultIndex);
            relate_resultRealmList = new RealmList<PicCountryRelateResultEntity>(PicCountryRelateResultEntity.class, osList, proxyState.getRealm$realm());
            return relate_resultRealmList;
        }
    }

    public void realmSet$relate_result(RealmList<PicCountryRelateResultEntity> value) {
        // Follows the same steps as realmSet$match_result for the relate_result column, including
        // the exclude-list check under its own field name.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set before the object was added to a Realm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // these changes are made during default value interception. Ignore.
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("relate_result")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so that every element has a row
            // index to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PicCountryRelateResultEntity> original = value;
                value = new RealmList<PicCountryRelateResultEntity>();
                for (PicCountryRelateResultEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.relate_resultIndex);
        // With equal lengths each position is overwritten in place. Otherwise the list is emptied
        // and refilled, and a null value leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DestTrip> realmGet$trip() {
        // Same lazy, cached wrapper as the other list getters, over the trip column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tripRealmList != null) {
            return tripRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tripIndex);
            tripRealmList = new RealmList<DestTrip>(DestTrip.class, osList, proxyState.getRealm$realm());
            return tripRealmList;
        }
    }

    public void realmSet$trip(RealmList<DestTrip> value) {
        // Follows the same steps as the other list setters for the trip column. While under
        // construction, the field name checked in the exclude list is "trip".
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set before the object was added to a Realm
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // these changes are made during default value interception. Ignore.
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("trip")) {
                return;
            }
            // Unmanaged DestTrip items are copied into the Realm and managed or null items are
            // kept, so the link loop below sees managed entries.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DestTrip> original = value;
                value = new RealmList<DestTrip>();
                for (DestTrip item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.tripIndex);
        // With equal lengths each position is overwritten in place. Otherwise the list is emptied
        // and refilled, and a null value leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: four persisted properties and zero computed ones,
     * matching the count passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PicCountry", 4, 0);
        // keyword is a plain string column. The setters write null into it, so it has to accept
        // null.
        builder.addPersistedProperty("keyword", RealmFieldType.STRING, false, false, false);
        // Each list property names the table it links to. That name must match the simple class
        // name that the linked model's own proxy registers.
        builder.addPersistedLinkProperty("match_result", RealmFieldType.LIST, "PicCountryMatchResultEntity");
        builder.addPersistedLinkProperty("relate_result", RealmFieldType.LIST, "PicCountryRelateResultEntity");
        builder.addPersistedLinkProperty("trip", RealmFieldType.LIST, "DestTrip");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, not a new one.
        return expectedObjectSchemaInfo;
    }

    public static PicCountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new PicCountryColumnInfo by resolving the four column indexes from the given
        // schema.
        return new PicCountryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the name used by the schema builder and by the PicCountryColumnInfo
        // lookup, since all three refer to the same table.
        return "PicCountry";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed PicCountry from a JSONObject and fills only the keys that are present.
     * A new row is made on every call, and update is only forwarded to the nested calls. Throws
     * JSONException when a present key has the wrong JSON type, for example a string where an
     * array is expected.
     */
    @SuppressWarnings("cast")
    public static PicCountry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three list keys. Each list key present in the JSON makes its
        // setter ignore a default list during creation, because the JSON will supply the list.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("match_result")) {
            excludeFields.add("match_result");
        }
        if (json.has("relate_result")) {
            excludeFields.add("relate_result");
        }
        if (json.has("trip")) {
            excludeFields.add("trip");
        }
        // true accepts default values from the model's construction for every field not excluded
        // above.
        PicCountry obj = realm.createObjectInternal(PicCountry.class, true, excludeFields);

        final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) obj;
        // An absent key leaves the field as creation set it. An explicit JSON null writes a column
        // null.
        if (json.has("keyword")) {
            if (json.isNull("keyword")) {
                objProxy.realmSet$keyword(null);
            } else {
                objProxy.realmSet$keyword(json.getString("keyword"));
            }
        }
        if (json.has("match_result")) {
            // A JSON null for a list goes through the setter, which empties the stored list.
            if (json.isNull("match_result")) {
                objProxy.realmSet$match_result(null);
            } else {
                // Clearing first makes the JSON array replace the list instead of extending it.
                // Example: an array of two objects gives an empty list, then two nested objects
                // created and added in array order.
                objProxy.realmGet$match_result().clear();
                JSONArray array = json.getJSONArray("match_result");
                for (int i = 0; i < array.length(); i++) {
                    // Every array element must be a JSON object, or getJSONObject throws
                    // JSONException.
                    PicCountryMatchResultEntity item = PicCountryMatchResultEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$match_result().add(item);
                }
            }
        }
        if (json.has("relate_result")) {
            if (json.isNull("relate_result")) {
                objProxy.realmSet$relate_result(null);
            } else {
                // Same replace-by-clearing as match_result. Nested entries are created through the
                // relate_result entity's own JSON helper.
                objProxy.realmGet$relate_result().clear();
                JSONArray array = json.getJSONArray("relate_result");
                for (int i = 0; i < array.length(); i++) {
                    PicCountryRelateResultEntity item = PicCountryRelateResultEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relate_result().add(item);
                }
            }
        }
        if (json.has("trip")) {
            if (json.isNull("trip")) {
                objProxy.realmSet$trip(null);
            } else {
                // Same replace-by-clearing for trip. Each element becomes a DestTrip through
                // DestTripRealmProxy, with update forwarded.
                objProxy.realmGet$trip().clear();
                JSONArray array = json.getJSONArray("trip");
                for (int i = 0; i < array.length(); i++) {
                    DestTrip item = DestTripRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$trip().add(item);
                }
            }
        }
        // Returns the managed proxy created above, with the present keys applied in the order
        // keyword, match_result, relate_result, trip.
        return obj;
    }

    /**
     * Parses one JSON object from the reader into an unmanaged PicCountry, then copies it into the
     * Realm in one step at the end. The reader must be positioned at the start of the object and
     * is left just after its end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PicCountry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created with new, so the setters below act on an unmanaged object and nothing reaches
        // the Realm before copyToRealm.
        PicCountry obj = new PicCountry();
        final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("keyword")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would meet the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$keyword(null);
                } else {
                    objProxy.realmSet$keyword(reader.nextString());
                }
            } else if (name.equals("match_result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$match_result(null);
                } else {
                    // A fresh list is set before the array is read, so the array replaces any list
                    // the model's constructor set. An empty array leaves an empty list.
                    objProxy.realmSet$match_result(new RealmList<PicCountryMatchResultEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PicCountryMatchResultEntity item = PicCountryMatchResultEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$match_result().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relate_result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relate_result(null);
                } else {
                    // Same pattern as match_result. Each array element is read in full by the
                    // entity's stream parser before the loop checks hasNext again.
                    objProxy.realmSet$relate_result(new RealmList<PicCountryRelateResultEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PicCountryRelateResultEntity item = PicCountryRelateResultEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relate_result().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trip(null);
                } else {
                    // Same pattern for trip. The array must be closed with endArray before the
                    // next key name is read.
                    objProxy.realmSet$trip(new RealmList<DestTrip>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DestTrip item = DestTripRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$trip().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their value, so extra JSON members do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the built object and its lists into the Realm and returns the managed copy
        // instead of the unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PicCountry for object. That is the same instance when it already belongs
     * to this Realm's file, a cached copy when this operation has already copied it, and otherwise
     * a new copy made by copy.
     */
    public static PicCountry copyOrUpdate(Realm realm, PicCountry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected with IllegalArgumentException
                // before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed. An object managed
                // by a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PicCountry) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies keyword and every non-null list from newObject, linking list
     * items through copyOrUpdate. A list that is null on the source leaves the copy's list as
     * creation left it.
     */
    public static PicCountry copy(Realm realm, PicCountry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PicCountry) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            PicCountry realmObject = realm.createObjectInternal(PicCountry.class, false, Collections.<String>emptyList());
            // The copy is registered before any list is walked, so a cycle that leads back to
            // newObject resolves to this copy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final PicCountryRealmProxyInterface realmObjectSource = (PicCountryRealmProxyInterface) newObject;
            final PicCountryRealmProxyInterface realmObjectCopy = (PicCountryRealmProxyInterface) realmObject;

            // keyword is always copied, null included.
            realmObjectCopy.realmSet$keyword(realmObjectSource.realmGet$keyword());

            RealmList<PicCountryMatchResultEntity> match_resultList = realmObjectSource.realmGet$match_result();
            if (match_resultList != null) {
                RealmList<PicCountryMatchResultEntity> match_resultRealmList = realmObjectCopy.realmGet$match_result();
                // Cleared before filling, so the copy holds exactly the source's items in source
                // order.
                match_resultRealmList.clear();
                for (int i = 0; i < match_resultList.size(); i++) {
                    PicCountryMatchResultEntity match_resultItem = match_resultList.get(i);
                    // An item already copied in this operation is linked again, not copied again.
                    // Duplicates in the source list therefore become repeated links to one row.
                    PicCountryMatchResultEntity cachematch_result = (PicCountryMatchResultEntity) cache.get(match_resultItem);
                    if (cachematch_result != null) {
                        match_resultRealmList.add(cachematch_result);
                    } else {
                        match_resultRealmList.add(PicCountryMatchResultEntityRealmProxy.copyOrUpdate(realm, match_resultItem, update, cache));
                    }
                }
            }

            // Same fill pattern as match_result, recursing through the relate_result entity's
            // copyOrUpdate.
            RealmList<PicCountryRelateResultEntity> relate_resultList = realmObjectSource.realmGet$relate_result();
            if (relate_resultList != null) {
                RealmList<PicCountryRelateResultEntity> relate_resultRealmList = realmObjectCopy.realmGet$relate_result();
                relate_resultRealmList.clear();
                for (int i = 0; i < relate_resultList.size(); i++) {
                    PicCountryRelateResultEntity relate_resultItem = relate_resultList.get(i);
                    PicCountryRelateResultEntity cacherelate_result = (PicCountryRelateResultEntity) cache.get(relate_resultItem);
                    if (cacherelate_result != null) {
                        relate_resultRealmList.add(cacherelate_result);
                    } else {
                        relate_resultRealmList.add(PicCountryRelateResultEntityRealmProxy.copyOrUpdate(realm, relate_resultItem, update, cache));
                    }
                }
            }

            // Same fill pattern for trip, recursing through DestTripRealmProxy.copyOrUpdate with
            // the shared cache.
            RealmList<DestTrip> tripList = realmObjectSource.realmGet$trip();
            if (tripList != null) {
                RealmList<DestTrip> tripRealmList = realmObjectCopy.realmGet$trip();
                tripRealmList.clear();
                for (int i = 0; i < tripList.size(); i++) {
                    DestTrip tripItem = tripList.get(i);
                    DestTrip cachetrip = (DestTrip) cache.get(tripItem);
                    if (cachetrip != null) {
                        tripRealmList.add(cachetrip);
                    } else {
                        tripRealmList.add(DestTripRealmProxy.copyOrUpdate(realm, tripItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through direct table calls and returns its row index without
     * creating a proxy for it. An object already managed by this Realm's file is not written
     * again; its existing row index is returned.
     */
    public static long insert(Realm realm, PicCountry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once for all writes below.
        Table table = realm.getTable(PicCountry.class);
        long tableNativePtr = table.getNativePtr();
        PicCountryColumnInfo columnInfo = (PicCountryColumnInfo) realm.getSchema().getColumnInfo(PicCountry.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are walked, so a linked item that leads back to
        // object reuses this row.
        cache.put(object, rowIndex);
        final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) object;
        String realmGet$keyword = objProxy.realmGet$keyword();
        // A null keyword is not written here, which leaves the new row's column as creation set
        // it. insertOrUpdate writes the null explicitly instead.
        if (realmGet$keyword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
        }

        RealmList<PicCountryMatchResultEntity> match_resultList = objProxy.realmGet$match_result();
        // Only non-null lists are written. Each item is linked by row index: the cached index if
        // the item was already inserted in this call, otherwise the index returned by the linked
        // class's insert. Example: a list [X, X] inserts X once and links its row twice.
        if (match_resultList != null) {
            OsList match_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.match_resultIndex);
            for (PicCountryMatchResultEntity match_resultItem : match_resultList) {
                Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                if (cacheItemIndexmatch_result == null) {
                    cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insert(realm, match_resultItem, cache);
                }
                match_resultOsList.addRow(cacheItemIndexmatch_result);
            }
        }

        RealmList<PicCountryRelateResultEntity> relate_resultList = objProxy.realmGet$relate_result();
        // Same linking pattern as match_result, through the relate_result entity's insert.
        if (relate_resultList != null) {
            OsList relate_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relate_resultIndex);
            for (PicCountryRelateResultEntity relate_resultItem : relate_resultList) {
                Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                if (cacheItemIndexrelate_result == null) {
                    cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insert(realm, relate_resultItem, cache);
                }
                relate_resultOsList.addRow(cacheItemIndexrelate_result);
            }
        }

        RealmList<DestTrip> tripList = objProxy.realmGet$trip();
        // Same linking pattern for trip. The new row's list is filled by addRow in the order of
        // the source list.
        if (tripList != null) {
            OsList tripOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tripIndex);
            for (DestTrip tripItem : tripList) {
                Long cacheItemIndextrip = cache.get(tripItem);
                if (cacheItemIndextrip == null) {
                    cacheItemIndextrip = DestTripRealmProxy.insert(realm, tripItem, cache);
                }
                tripOsList.addRow(cacheItemIndextrip);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for all
     * objects. Every element must be a PicCountry, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PicCountry.class);
        long tableNativePtr = table.getNativePtr();
        PicCountryColumnInfo columnInfo = (PicCountryColumnInfo) realm.getSchema().getColumnInfo(PicCountry.class);
        PicCountry object = null;
        while (objects.hasNext()) {
            object = (PicCountry) objects.next();
            // An object already in the cache, whether from earlier in this iteration or from a
            // nested insert, is skipped, so each is written at most once per cache.
            if(!cache.containsKey(object)) {
                // A managed object of this same file is recorded with its existing row index and
                // not rewritten, so later links to it reuse that row.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here a new object is written exactly as in the single-object insert,
                // including caching before its lists are walked.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) object;
                String realmGet$keyword = objProxy.realmGet$keyword();
                if (realmGet$keyword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
                }

                RealmList<PicCountryMatchResultEntity> match_resultList = objProxy.realmGet$match_result();
                if (match_resultList != null) {
                    OsList match_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.match_resultIndex);
                    for (PicCountryMatchResultEntity match_resultItem : match_resultList) {
                        Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                        if (cacheItemIndexmatch_result == null) {
                            cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insert(realm, match_resultItem, cache);
                        }
                        match_resultOsList.addRow(cacheItemIndexmatch_result);
                    }
                }

                RealmList<PicCountryRelateResultEntity> relate_resultList = objProxy.realmGet$relate_result();
                if (relate_resultList != null) {
                    OsList relate_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relate_resultIndex);
                    for (PicCountryRelateResultEntity relate_resultItem : relate_resultList) {
                        Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                        if (cacheItemIndexrelate_result == null) {
                            cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insert(realm, relate_resultItem, cache);
                        }
                        relate_resultOsList.addRow(cacheItemIndexrelate_result);
                    }
                }

                RealmList<DestTrip> tripList = objProxy.realmGet$trip();
                if (tripList != null) {
                    OsList tripOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tripIndex);
                    for (DestTrip tripItem : tripList) {
                        Long cacheItemIndextrip = cache.get(tripItem);
                        if (cacheItemIndextrip == null) {
                            cacheItemIndextrip = DestTripRealmProxy.insert(realm, tripItem, cache);
                        }
                        tripOsList.addRow(cacheItemIndextrip);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that the keyword column and all three lists are written even when the
     * source value is null, and linked items go through insertOrUpdate. A managed object of the
     * same file still returns its row index without any write.
     */
    public static long insertOrUpdate(Realm realm, PicCountry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PicCountry.class);
        long tableNativePtr = table.getNativePtr();
        PicCountryColumnInfo columnInfo = (PicCountryColumnInfo) realm.getSchema().getColumnInfo(PicCountry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) object;
        String realmGet$keyword = objProxy.realmGet$keyword();
        // A null keyword is written explicitly with nativeSetNull, so the column always matches
        // the source.
        if (realmGet$keyword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordIndex, rowIndex, false);
        }

        // The stored list is opened before the source is read, so that their lengths can be
        // compared.
        OsList match_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.match_resultIndex);
        RealmList<PicCountryMatchResultEntity> match_resultList = objProxy.realmGet$match_result();
        // Example: a 2-item source and 2 stored links give 2 setRow calls, while a 3-item source
        // gives removeAll, then 3 addRow calls.
        if (match_resultList != null && match_resultList.size() == match_resultOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = match_resultList.size();
            for (int i = 0; i < objects; i++) {
                PicCountryMatchResultEntity match_resultItem = match_resultList.get(i);
                Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                if (cacheItemIndexmatch_result == null) {
                    cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insertOrUpdate(realm, match_resultItem, cache);
                }
                match_resultOsList.setRow(i, cacheItemIndexmatch_result);
            }
        } else {
            // A null source empties the stored list and adds nothing in its place.
            match_resultOsList.removeAll();
            if (match_resultList != null) {
                for (PicCountryMatchResultEntity match_resultItem : match_resultList) {
                    Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                    if (cacheItemIndexmatch_result == null) {
                        cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insertOrUpdate(realm, match_resultItem, cache);
                    }
                    match_resultOsList.addRow(cacheItemIndexmatch_result);
                }
            }
        }

        // Same equal-length overwrite or clear-and-refill logic as match_result, using the
        // relate_result entity's insertOrUpdate.
        OsList relate_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relate_resultIndex);
        RealmList<PicCountryRelateResultEntity> relate_resultList = objProxy.realmGet$relate_result();
        if (relate_resultList != null && relate_resultList.size() == relate_resultOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = relate_resultList.size();
            for (int i = 0; i < objects; i++) {
                PicCountryRelateResultEntity relate_resultItem = relate_resultList.get(i);
                Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                if (cacheItemIndexrelate_result == null) {
                    cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insertOrUpdate(realm, relate_resultItem, cache);
                }
                relate_resultOsList.setRow(i, cacheItemIndexrelate_result);
            }
        } else {
            relate_resultOsList.removeAll();
            if (relate_resultList != null) {
                for (PicCountryRelateResultEntity relate_resultItem : relate_resultList) {
                    Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                    if (cacheItemIndexrelate_result == null) {
                        cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insertOrUpdate(realm, relate_resultItem, cache);
                    }
                    relate_resultOsList.addRow(cacheItemIndexrelate_result);
                }
            }
        }

        // Same logic for trip. Linked DestTrip rows come from the cache or from
        // DestTripRealmProxy.insertOrUpdate.
        OsList tripOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tripIndex);
        RealmList<DestTrip> tripList = objProxy.realmGet$trip();
        if (tripList != null && tripList.size() == tripOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = tripList.size();
            for (int i = 0; i < objects; i++) {
                DestTrip tripItem = tripList.get(i);
                Long cacheItemIndextrip = cache.get(tripItem);
                if (cacheItemIndextrip == null) {
                    cacheItemIndextrip = DestTripRealmProxy.insertOrUpdate(realm, tripItem, cache);
                }
                tripOsList.setRow(i, cacheItemIndextrip);
            }
        } else {
            tripOsList.removeAll();
            if (tripList != null) {
                for (DestTrip tripItem : tripList) {
                    Long cacheItemIndextrip = cache.get(tripItem);
                    if (cacheItemIndextrip == null) {
                        cacheItemIndextrip = DestTripRealmProxy.insertOrUpdate(realm, tripItem, cache);
                    }
                    tripOsList.addRow(cacheItemIndextrip);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skipping rules as the bulk insert. The per-list
     * size is held in objectsSize because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PicCountry.class);
        long tableNativePtr = table.getNativePtr();
        PicCountryColumnInfo columnInfo = (PicCountryColumnInfo) realm.getSchema().getColumnInfo(PicCountry.class);
        PicCountry object = null;
        while (objects.hasNext()) {
            object = (PicCountry) objects.next();
            // Cached objects are skipped, so an object reached both directly and through a link is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new object gets a row and is cached before its lists, as in the single-object
                // form.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final PicCountryRealmProxyInterface objProxy = (PicCountryRealmProxyInterface) object;
                String realmGet$keyword = objProxy.realmGet$keyword();
                if (realmGet$keyword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordIndex, rowIndex, realmGet$keyword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordIndex, rowIndex, false);
                }

                // Each list is compared in length with the stored list, then overwritten in place
                // or cleared and refilled.
                OsList match_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.match_resultIndex);
                RealmList<PicCountryMatchResultEntity> match_resultList = objProxy.realmGet$match_result();
                if (match_resultList != null && match_resultList.size() == match_resultOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = match_resultList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PicCountryMatchResultEntity match_resultItem = match_resultList.get(i);
                        Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                        if (cacheItemIndexmatch_result == null) {
                            cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insertOrUpdate(realm, match_resultItem, cache);
                        }
                        match_resultOsList.setRow(i, cacheItemIndexmatch_result);
                    }
                } else {
                    match_resultOsList.removeAll();
                    if (match_resultList != null) {
                        for (PicCountryMatchResultEntity match_resultItem : match_resultList) {
                            Long cacheItemIndexmatch_result = cache.get(match_resultItem);
                            if (cacheItemIndexmatch_result == null) {
                                cacheItemIndexmatch_result = PicCountryMatchResultEntityRealmProxy.insertOrUpdate(realm, match_resultItem, cache);
                            }
                            match_resultOsList.addRow(cacheItemIndexmatch_result);
                        }
                    }
                }

                OsList relate_resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relate_resultIndex);
                RealmList<PicCountryRelateResultEntity> relate_resultList = objProxy.realmGet$relate_result();
                if (relate_resultList != null && relate_resultList.size() == relate_resultOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = relate_resultList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PicCountryRelateResultEntity relate_resultItem = relate_resultList.get(i);
                        Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                        if (cacheItemIndexrelate_result == null) {
                            cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insertOrUpdate(realm, relate_resultItem, cache);
                        }
                        relate_resultOsList.setRow(i, cacheItemIndexrelate_result);
                    }
                } else {
                    relate_resultOsList.removeAll();
                    if (relate_resultList != null) {
                        for (PicCountryRelateResultEntity relate_resultItem : relate_resultList) {
                            Long cacheItemIndexrelate_result = cache.get(relate_resultItem);
                            if (cacheItemIndexrelate_result == null) {
                                cacheItemIndexrelate_result = PicCountryRelateResultEntityRealmProxy.insertOrUpdate(realm, relate_resultItem, cache);
                            }
                            relate_resultOsList.addRow(cacheItemIndexrelate_result);
                        }
                    }
                }

                // trip follows the same rule. A null source list leaves the stored list empty.
                OsList tripOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tripIndex);
                RealmList<DestTrip> tripList = objProxy.realmGet$trip();
                if (tripList != null && tripList.size() == tripOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = tripList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DestTrip tripItem = tripList.get(i);
                        Long cacheItemIndextrip = cache.get(tripItem);
                        if (cacheItemIndextrip == null) {
                            cacheItemIndextrip = DestTripRealmProxy.insertOrUpdate(realm, tripItem, cache);
                        }
                        tripOsList.setRow(i, cacheItemIndextrip);
                    }
                } else {
                    tripOsList.removeAll();
                    if (tripList != null) {
                        for (DestTrip tripItem : tripList) {
                            Long cacheItemIndextrip = cache.get(tripItem);
                            if (cacheItemIndextrip == null) {
                                cacheItemIndextrip = DestTripRealmProxy.insertOrUpdate(realm, tripItem, cache);
                            }
                            tripOsList.addRow(cacheItemIndextrip);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following list links down to maxDepth. Returns null
     * when currentDepth is past maxDepth or the object is null. The cache records, for each source
     * object, the copy made and the smallest depth at which it was reached.
     */
    public static PicCountry createDetachedCopy(PicCountry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PicCountry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PicCountry();
            // A new entry records the depth at which this copy is made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry reached before at the same or a shallower depth already has as many
                // levels as this call could add, so it is reused as it is. Example: cached at
                // depth 1 and now reached at depth 2, the cached copy is returned.
                return (PicCountry)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled to gain
            // deeper levels and minDepth is lowered. Example: first copied at depth 2 with
            // maxDepth 2, so its lists are null; when later reached at depth 1, its lists are
            // rebuilt with children at depth 2.
            unmanagedObject = (PicCountry)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final PicCountryRealmProxyInterface unmanagedCopy = (PicCountryRealmProxyInterface) unmanagedObject;
        final PicCountryRealmProxyInterface realmSource = (PicCountryRealmProxyInterface) realmObject;

        // keyword is copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$keyword(realmSource.realmGet$keyword());

        // Deep copy of match_result
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty. At a shallower depth, an
            // empty source list still gives an empty list.
            unmanagedCopy.realmSet$match_result(null);
        } else {
            RealmList<PicCountryMatchResultEntity> managematch_resultList = realmSource.realmGet$match_result();
            RealmList<PicCountryMatchResultEntity> unmanagematch_resultList = new RealmList<PicCountryMatchResultEntity>();
            unmanagedCopy.realmSet$match_result(unmanagematch_resultList);
            // Children are copied one level deeper. With maxDepth 0, no children are copied and
            // every list is null.
            int nextDepth = currentDepth + 1;
            int size = managematch_resultList.size();
            for (int i = 0; i < size; i++) {
                // Children share the cache, so a child that was already copied elsewhere in the
                // graph becomes the same unmanaged instance here.
                PicCountryMatchResultEntity item = PicCountryMatchResultEntityRealmProxy.createDetachedCopy(managematch_resultList.get(i), nextDepth, maxDepth, cache);
                unmanagematch_resultList.add(item);
            }
        }

        // Deep copy of relate_result
        if (currentDepth == maxDepth) {
            // Cut off at maxDepth in the same way as match_result.
            unmanagedCopy.realmSet$relate_result(null);
        } else {
            RealmList<PicCountryRelateResultEntity> managerelate_resultList = realmSource.realmGet$relate_result();
            RealmList<PicCountryRelateResultEntity> unmanagerelate_resultList = new RealmList<PicCountryRelateResultEntity>();
            unmanagedCopy.realmSet$relate_result(unmanagerelate_resultList);
            int nextDepth = currentDepth + 1;
            int size = managerelate_resultList.size();
            for (int i = 0; i < size; i++) {
                // Each relate_result child is copied with nextDepth and added in source order.
                PicCountryRelateResultEntity item = PicCountryRelateResultEntityRealmProxy.createDetachedCopy(managerelate_resultList.get(i), nextDepth, maxDepth, cache);
                unmanagerelate_resultList.add(item);
            }
        }

        // Deep copy of trip
        if (currentDepth == maxDepth) {
            // Cut off at maxDepth in the same way as the other lists.
            unmanagedCopy.realmSet$trip(null);
        } else {
            RealmList<DestTrip> managetripList = realmSource.realmGet$trip();
            RealmList<DestTrip> unmanagetripList = new RealmList<DestTrip>();
            unmanagedCopy.realmSet$trip(unmanagetripList);
            int nextDepth = currentDepth + 1;
            int size = managetripList.size();
            for (int i = 0; i < size; i++) {
                // Each trip child is copied through DestTripRealmProxy with the shared cache and
                // added in source order.
                DestTrip item = DestTripRealmProxy.createDetachedCopy(managetripList.get(i), nextDepth, maxDepth, cache);
                unmanagetripList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For an invalid object the row is not read at all, and this fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PicCountry = proxy[");
        stringBuilder.append("{keyword:");
        // A null keyword prints as the text null.
        stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{match_result:");
        stringBuilder.append("RealmList<PicCountryMatchResultEntity>[").append(realmGet$match_result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relate_result:");
        stringBuilder.append("RealmList<PicCountryRelateResultEntity>[").append(realmGet$relate_result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip:");
        stringBuilder.append("RealmList<DestTrip>[").append(realmGet$trip().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XOR of its halves. Row 5 gives 5, and row 2^32
        // + 1 gives 0, because the high 1 cancels into bits the int cast drops.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged PicCountry never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PicCountryRealmProxy aPicCountry = (PicCountryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPicCountry.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPicCountry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aPicCountry.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
