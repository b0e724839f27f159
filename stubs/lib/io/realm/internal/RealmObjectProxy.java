/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm.internal;

import io.realm.ProxyState;

/** A proxy that Realm's annotation processor makes for a model class; the in-memory Realm makes none. */
public interface RealmObjectProxy {
    ProxyState realmGet$proxyState();

    void realm$injectObjectContext();
}
