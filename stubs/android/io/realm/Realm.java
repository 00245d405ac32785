// Stands in for Realm's in-memory parts: realm-android-library's native core does not load on the
// JVM. Objects are kept per configuration name for the life of the process; only what the app
// calls is here.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.realm.annotations.PrimaryKey;

public class Realm implements java.io.Closeable {
    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
    /** Each commit sends the tables it wrote to. */
    private static final Subject<List<RealmObject>> COMMITS = PublishSubject.<List<RealmObject>>create().toSerialized();
    /** Like Realm's cache: one instance a thread and configuration, so calls share the transaction. */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> store;
    private final Set<List<RealmObject>> touched = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean inTransaction;
    /** Like Realm's reference count: each getDefaultInstance opens the instance once more, each close ends one. */
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(Map<Class<?>, List<RealmObject>> store) {
        this.store = store;
    }

    /** The first call sets a default configuration, "default.realm", as Realm does. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
            if (configuration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        Realm realm = INSTANCES.get().get(configuration.name);
        if (realm == null) {
            synchronized (STORES) {
                Map<Class<?>, List<RealmObject>> store = STORES.get(configuration.name);
                if (store == null) {
                    store = new HashMap<>();
                    STORES.put(configuration.name, store);
                }
                realm = new Realm(store);
            }
            INSTANCES.get().put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    /** The instances of the configuration this thread has opened and not closed. */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = INSTANCES.get().get(configuration.name);
        return realm == null ? 0 : realm.references;
    }

    @Override
    public void close() {
        // This only lowers the count: the instance stays cached and usable at zero, and the count
        // can go below zero. Realm closes the instance on its last close and throws
        // IllegalStateException when a closed instance is used.
        references--;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        List<List<RealmObject>> written = new ArrayList<>(touched);
        touched.clear();
        for (List<RealmObject> table : written) {
            // Subscribers of asFlowable run here, on the committing thread, before
            // commitTransaction returns. Realm delivers its change notifications later, on each
            // listener's looper thread.
            COMMITS.onNext(table);
        }
    }

    /** Runs the transaction and commits it; an error ends it, undoes nothing and is thrown again. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            // Realm cancels the transaction and rolls back its writes. Here, objects stored before
            // the error stay in their tables, and no commit is sent for them.
            inTransaction = false;
            touched.clear();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on this thread and commits it; an error ends it, undoes nothing and goes to onError. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        // The transaction gets this same instance, so this throws if a write transaction is
        // already open. Realm runs it on a background thread with its own instance and returns a
        // RealmAsyncTask.
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copy(object, false));
        }
        return copied;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copy(object, true));
        }
        return copied;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        List<RealmObject> table = table(clazz);
        checkInTransaction();
        synchronized (table) {
            table.clear();
        }
        touched.add(table);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, table(clazz));
    }

    /** Stores the object itself; one already stored is returned as it is, as Realm does. */
    private <E extends RealmObject> E copy(E object, boolean update) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (table) {
            for (int i = 0; i < table.size(); i++) {
                RealmObject stored = table.get(i);
                if (stored == object) {
                    return object;
                }
                if (key != null && Objects.equals(read(key, stored), read(key, object))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + read(key, object));
                    }
                    table.set(i, object);
                    touched.add(table);
                    return object;
                }
            }
            table.add(object);
        }
        touched.add(table);
        return object;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        synchronized (store) {
            List<RealmObject> table = store.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                store.put(clazz, table);
            }
            return table;
        }
    }

    static Flowable<List<RealmObject>> commits(final List<RealmObject> table) {
        return COMMITS.filter(written -> written == table).toFlowable(BackpressureStrategy.BUFFER);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
