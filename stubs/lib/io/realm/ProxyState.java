/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import io.realm.internal.Row;

/** The row behind a proxy of a kept object. The in-memory Realm keeps the objects themselves and makes no proxies. */
public final class ProxyState {
    private final Row row;

    public ProxyState(Row row) {
        this.row = row;
    }

    public Row getRow$realm() {
        return row;
    }
}
