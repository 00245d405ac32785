// Stands in for Realm's in-memory parts (realm-android-library's native core does not load on the JVM).
package io.realm;

/**
 * Given to RealmConfiguration.Builder.migration. The stand-in starts empty in each process, so
 * there is never an older schema to migrate and nothing calls a migration.
 */
public interface RealmMigration {
}
