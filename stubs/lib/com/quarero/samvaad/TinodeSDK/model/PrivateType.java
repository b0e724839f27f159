/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.util.HashMap;

/** A topic's private data as its subscriber keeps it (comment, archived flag). */
public class PrivateType extends HashMap<String, Object> {
    public String getComment() { Object c = get("comment"); return c instanceof String ? (String) c : null; }
    public void setComment(String comment) { put("comment", comment); }
}
