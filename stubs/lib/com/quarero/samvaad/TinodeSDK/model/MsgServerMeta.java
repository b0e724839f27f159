/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** Metadata of a topic: its description and/or subscriptions. */
public class MsgServerMeta<DP, DR, SP, SR> {
    public String topic;
    public Description<DP, DR> desc;
    public Subscription<SP, SR>[] sub;
    public String[] tags;
}
