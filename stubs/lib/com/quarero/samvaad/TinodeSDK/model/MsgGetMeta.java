/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** What to fetch: the description, subscriptions, tags and/or messages (seq range, or a limit). */
public class MsgGetMeta {
    public boolean desc, sub, tags, cred, data;
    public Integer since, before, limit;

    public static MsgGetMeta desc() { MsgGetMeta m = new MsgGetMeta(); m.desc = true; return m; }
    public static MsgGetMeta sub() { MsgGetMeta m = new MsgGetMeta(); m.sub = true; return m; }
}
