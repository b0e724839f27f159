/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** Seq ids from low up to, not including, hi. */
public class MsgRange {
    public int low;
    public Integer hi;

    public MsgRange(int low, Integer hi) { this.low = low; this.hi = hi; }
}
