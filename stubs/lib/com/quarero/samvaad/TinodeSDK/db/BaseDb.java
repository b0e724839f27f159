/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.db;

/** The process's local store. */
public class BaseDb {
    /** In this order: the pending states come before SENDING, then FAILED and SYNCED. */
    public enum Status { UNDEFINED, DRAFT, QUEUED, SENDING, FAILED, SYNCED, DELETED_HARD, DELETED_SOFT }

    private static BaseDb instance;
    private final SqlStore store = new SqlStore();

    public static synchronized BaseDb getInstance() {
        if (instance == null) instance = new BaseDb();
        return instance;
    }

    public SqlStore getStore() { return store; }
}
