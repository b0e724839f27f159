/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

/** The classes of a schema, by name. */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema created = new RealmObjectSchema();
        classes.put(className, created);
        return created;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public void remove(String className) {
        classes.remove(className);
    }
}
