/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.model.PrivateType;

/** A group or one-to-one chat. */
public class ComTopic<DP> extends Topic<DP, PrivateType, DP, PrivateType> {
    public static class ComListener<DP> extends Topic.Listener<DP, PrivateType, DP, PrivateType> {}

    public ComTopic(Tinode tinode, String name, Topic.Listener<DP, PrivateType, DP, PrivateType> listener) {
        super(tinode, name, listener);
    }

    /** Drops a message of the topic that is still pending in the store. */
    public boolean discardMsg(Topic<?, ?, ?, ?> topic, long messageDbId) {
        return tinode.store() != null && tinode.store().msgDiscard(messageDbId);
    }
}
