/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

/** Realms are not cached: each opening reads the configuration's objects. */
final class RealmCache {
    static <E extends Realm> E createRealmOrGetFromCache(RealmConfiguration configuration, Class<E> realmClass, OsSharedRealm.VersionID version) {
        return realmClass.cast(Realm.getInstance(configuration));
    }
}
