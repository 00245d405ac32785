// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<RealmObject> table;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz, List<RealmObject> table) {
        this.clazz = clazz;
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, value);
    }

    private RealmQuery<E> where(String fieldName, Object value) {
        // This checks only that the field exists: a value of another type than the field's simply
        // matches nothing, where Realm throws IllegalArgumentException.
        Realm.field(clazz, fieldName);
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    /** Runs at once: the results are loaded when they are returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** A new list of the stored objects that match, in the order they were stored. */
    List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (table) {
            for (RealmObject object : table) {
                boolean matches = true;
                for (int i = 0; i < fields.size() && matches; i++) {
                    Field field = Realm.field(clazz, fields.get(i));
                    matches = Objects.equals(Realm.read(field, object), values.get(i));
                }
                if (matches) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    io.reactivex.Flowable<List<RealmObject>> commits() {
        return Realm.commits(table);
    }

    Class<E> type() {
        return clazz;
    }
}
