/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.io.Serializable;

/**
 * Access mode of a user to a topic: what the user wants, what the topic gives, and the mode in force (both).
 * Letters: J join, R read, W write, P presence, A approve, S share, D delete, O owner, N none; B is the buzzer (sound).
 */
public class Acs implements Serializable {
    public String want, given, mode;

    public Acs() {}

    public Acs(String given, String want) { this.given = given; this.want = want; this.mode = both(given, want); }

    static String both(String a, String b) {
        if (a == null || b == null) return "N";
        StringBuilder s = new StringBuilder();
        for (char c : a.toCharArray()) if (c != 'N' && b.indexOf(c) >= 0) s.append(c);
        return s.length() == 0 ? "N" : s.toString();
    }

    /** Applies a change like "+JPB", "-B" or a full mode such as "JRWPS" to a mode string. */
    public static String apply(String mode, String change) {
        if (change == null || change.isEmpty()) return mode;
        char first = change.charAt(0);
        if (first != '+' && first != '-') return change;
        StringBuilder s = new StringBuilder("N".equals(mode) || mode == null ? "" : mode);
        boolean add = true;
        for (char c : change.toCharArray()) {
            if (c == '+') add = true;
            else if (c == '-') add = false;
            else if (add && s.indexOf(String.valueOf(c)) < 0) s.append(c);
            else if (!add) { int i = s.indexOf(String.valueOf(c)); if (i >= 0) s.deleteCharAt(i); }
        }
        return s.length() == 0 ? "N" : s.toString();
    }

    public String getMode() { return mode; }
    private boolean has(char c) { return mode != null && mode.indexOf(c) >= 0; }
    public boolean isJoiner() { return has('J'); }
    public boolean isReader() { return has('R'); }
    public boolean isWriter() { return has('W'); }
    public boolean isOwner() { return has('O'); }
    public boolean isBuzzer() { return has('B'); }
    public boolean isMuted() { return !has('B'); }
    public boolean isNone() { return mode == null || "N".equals(mode) || mode.isEmpty(); }
}
