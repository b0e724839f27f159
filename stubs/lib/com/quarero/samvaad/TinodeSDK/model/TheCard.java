/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.io.Serializable;

/** A user's or topic's public card. */
public class TheCard implements Serializable {
    public static class Photo implements Serializable {
        public String type, ref, data;
        public int width, height;

        public Photo() {}
        public Photo(String type, String ref) { this.type = type; this.ref = ref; }
    }

    /** Full name. */
    public String fn;
    public Photo photo;

    public TheCard() {}

    public TheCard(String fn) { this.fn = fn; }
}
