// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm;

/** Base class of the stored models. */
public abstract class RealmObject {
}
