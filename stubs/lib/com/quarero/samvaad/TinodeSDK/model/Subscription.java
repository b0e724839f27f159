/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.util.Date;

/** One user's subscription to a topic (in a group, its members; in me, the user's contacts). */
public class Subscription<SP, SR> {
    /** The last message of a contact's topic, as the contact list shows it. */
    public static class LastMessage {
        public String topic, from, text;
        public int seq;
        public Date ts;

        public LastMessage() {}
        public LastMessage(String topic, String from, String text, int seq, Date ts) {
            this.topic = topic; this.from = from; this.text = text; this.seq = seq; this.ts = ts;
        }
    }

    public String user, topic;
    public Date updated, touched, deleted;
    public int read, recv, seq, clear;
    public Acs acs;
    public SP pub;
    public SR priv;
    public boolean online;
    public LastMessage lastMessage;

    public String getUnique() { return topic != null ? topic : user; }
}
