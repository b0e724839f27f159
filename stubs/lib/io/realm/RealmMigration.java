/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

/** Steps a kept schema to a newer version. An in-memory Realm starts at the current one, so none runs here. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
