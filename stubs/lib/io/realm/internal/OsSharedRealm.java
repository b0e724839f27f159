/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm.internal;

import io.realm.RealmConfiguration;

/** The Realm that Realms of one configuration share: its objects, held by the configuration. */
public final class OsSharedRealm {
    public final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** A version of a Realm's objects; the in-memory Realm has only the current one. */
    public static final class VersionID {
    }
}
