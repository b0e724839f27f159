/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.db;

import com.quarero.samvaad.TinodeSDK.model.MsgServerData;

/** A message as the local store keeps it: a db id, and a status while it is being sent. */
public class StoredMessage extends MsgServerData {
    public long id;
    public BaseDb.Status status = BaseDb.Status.UNDEFINED;

    public long getDbId() { return id; }
    public BaseDb.Status getStatus() { return status; }
    public boolean isPending() { return status.compareTo(BaseDb.Status.SYNCED) < 0; }

    StoredMessage copy() {
        StoredMessage m = new StoredMessage();
        m.id = id; m.status = status; m.topic = topic; m.from = from; m.seq = seq; m.ts = ts; m.content = content;
        m.head.putAll(head); m.blocked = blocked;
        return m;
    }

    @Override public boolean equals(Object o) { return o instanceof StoredMessage && ((StoredMessage) o).id == id; }
    @Override public int hashCode() { return Long.hashCode(id); }
}
