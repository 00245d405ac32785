// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Flowable;

/** The objects a query found when it ran; asFlowable runs the query again after each commit to its class. */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        // The results are a snapshot taken when made, and later commits leave them unchanged,
        // unlike Realm's results, which follow later writes.
        super(query.find());
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        if (sortField != null) {
            final Field field = Realm.field(query.type(), sortField);
            Comparator<E> comparator = Comparator.comparing(
                    object -> (Comparable) Realm.read(field, object), Comparator.nullsFirst(Comparator.naturalOrder()));
            Collections.sort(this, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    /** Throws IndexOutOfBoundsException when there are no results, as Realm does. */
    public E first() {
        return get(0);
    }

    /** Emits these results, then the query's results again after each commit that wrote to its class. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this).concatWith(query.commits().map(written -> new RealmResults<>(query, sortField, sortOrder)));
    }
}
