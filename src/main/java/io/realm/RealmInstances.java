package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * Reaches the Realm instance makers that Realm keeps to its own package, for the object-server callbacks
 * (ObjectServerFacade.RealmInstanceFactory and RealmCacheAccessor) that the app implements.
 */
public final class RealmInstances {

    private RealmInstances() {
    }

    /** A Realm on the given shared realm. */
    public static Realm create(OsSharedRealm sharedRealm) {
        return Realm.createInstance(sharedRealm);
    }

    /** The cached Realm of the configuration at the given version, made when there is none. */
    public static Realm createOrGetFromCache(RealmConfiguration configuration, OsSharedRealm.VersionID versionID) {
        return RealmCache.createRealmOrGetFromCache(configuration, Realm.class, versionID);
    }
}
