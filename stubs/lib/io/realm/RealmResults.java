/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** The objects a query found, in its order. */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }

    /** Everything is in memory already. */
    public boolean load() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        for (E object : this) ((RealmObject) object).deleteFromRealm();
        clear();
        return true;
    }
}
