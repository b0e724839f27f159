/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The callbacks through which the object-server (sync) part opens Realms. */
public class ObjectServerFacade {
    public interface RealmInstanceFactory {
        Realm createInstance(OsSharedRealm sharedRealm);
    }

    public interface RealmCacheAccessor {
        Realm createRealmOrGetFromCache(RealmConfiguration configuration, OsSharedRealm.VersionID versionID);
    }
}
