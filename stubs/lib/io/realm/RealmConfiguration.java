/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the objects of every Realm opened on it, by class. */
public class RealmConfiguration {
    final Map<Class<?>, List<RealmModel>> objects = new HashMap<>();

    /** The file's name, key, schema, migration and thread rules have no use in memory. */
    public static class Builder {
        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
