/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.media;

import com.quarero.samvaad.TinodeSDK.model.TheCard;

import java.io.Serializable;

/** The app's card: full name in parts, a group's name, the avatar (dp), the doctor's speciality and public id. */
public class VxCard extends TheCard {
    public static class Dp implements Serializable {
        public String data;

        public Dp() {}
        public Dp(String data) { this.data = data; }
    }

    public static class Misc implements Serializable {
        public String speciality;

        public Misc() {}
        public Misc(String speciality) { this.speciality = speciality; }
    }

    public String mn, ln, name, publicId;
    public Dp dp;
    public Misc misc;

    public VxCard() {}

    public VxCard(String fn) { super(fn); }

    public VxCard(String fn, String ln, String publicId) { super(fn); this.ln = ln; this.publicId = publicId; }
}
