/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.util.Date;

/** A topic's description as one subscriber sees it. */
public class Description<DP, DR> {
    public Date created, updated, touched;
    public int seq, read, recv, clear;
    public Acs acs;
    public DP pub;
    public DR priv;
    public boolean online;
}
