// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm.internal;

/**
 * Realm's generated subclasses of the models implement this. The stand-in generates none and
 * stores the models themselves, so no object is ever a RealmObjectProxy.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
