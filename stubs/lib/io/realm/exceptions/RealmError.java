/*
 * Stand-in for Realm's Java API (io.realm), in memory, as Realm's native library can't load on the JVM this build runs
 * on (see Realm.java). Only the members the app calls.
 */
package io.realm.exceptions;

/** An unrecoverable error of a Realm; the in-memory Realm raises none. */
public class RealmError extends Error {
}
