/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

/** A kept object: the configuration whose Realms keep it, once one did. */
public abstract class RealmObject implements RealmModel {
    transient RealmConfiguration configuration;

    public final void deleteFromRealm() {
        if (configuration == null) return;
        synchronized (configuration.objects) {
            configuration.objects.get(getClass()).removeIf(it -> it == this);
        }
        configuration = null;
    }
}
