/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** A new public and/or private part of a topic's description; for fnd, the public part is the search query. */
public class MetaSetDesc<DP, DR> {
    public DP pub;
    public DR priv;
    public String defacsAuth, defacsAnon;

    public MetaSetDesc(DP pub, DR priv) { this.pub = pub; this.priv = priv; }
}
