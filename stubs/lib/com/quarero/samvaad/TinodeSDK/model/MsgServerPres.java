/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** A change of a user's or topic's presence: on, off, access changed, ... */
public class MsgServerPres {
    public enum What { ON, OFF, UPD, GONE, TERM, ACS, MSG, READ, RECV, DEL, TAGS, UNKNOWN }

    public String topic, src, what, dacs;
    public int seq;

    public MsgServerPres() {}

    public MsgServerPres(String topic, String src, String what) { this.topic = topic; this.src = src; this.what = what; }

    public static What parseWhat(String what) {
        if (what == null) return What.UNKNOWN;
        try { return What.valueOf(what.toUpperCase()); } catch (IllegalArgumentException e) { return What.UNKNOWN; }
    }
}
