/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** A notice that a user read, received or is typing in a topic; src is the topic as the notice's sender sees it. */
public class MsgServerInfo {
    public enum What { READ, RECV, KP, CALL, UNKNOWN }

    /** The content of a notice the server sends on its own (the profile nudge, for one). */
    public static class Content {
        public String eventName, title, body, cta;
    }

    public String topic, from, what, src;
    public int seq;
    public Content content;

    public MsgServerInfo() {}

    public MsgServerInfo(String topic, String src, String from, String what, int seq) {
        this.topic = topic; this.src = src; this.from = from; this.what = what; this.seq = seq;
    }

    public static What parseWhat(String what) {
        if (what == null) return null;
        switch (what) {
            case "read": return What.READ;
            case "recv": return What.RECV;
            case "kp": return What.KP;
            case "call": return What.CALL;
            default: return What.UNKNOWN;
        }
    }
}
