/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Rich message content: plain text with styles (fmt) over entities (ent: an image, a link). The app's system messages
 * also carry target(s), the group's new and old name, and whether a group description update changed its photo.
 */
public class Drafty implements Serializable {
    public static class Style implements Serializable {
        public String tp;
        public int at, len;
        public Integer key;

        public Style() {}
        public Style(String tp, int at, int len) { this.tp = tp; this.at = at; this.len = len; }
    }

    public static class Entity implements Serializable {
        public String tp;
        public Map<String, Object> data;

        public Entity() {}
        public Entity(String tp, Map<String, Object> data) { this.tp = tp; this.data = data; }
    }

    /** Renders a Drafty into T. */
    public interface Formatter<T> {
        T apply(String text, Style[] fmt, Entity[] ent);
    }

    public String txt;
    public Style[] fmt;
    public Entity[] ent;
    public String target;
    public String[] targets;
    public String name;
    public String oldName;
    public Boolean photo;

    public Drafty() {}

    public Drafty(String txt) { this.txt = txt; }

    public static Drafty parse(String content) { return new Drafty(content == null ? "" : content.trim()); }

    /** An image message: one IM entity holding the image's reference and size, with an optional caption. */
    public static Drafty image(String mime, String ref, int width, int height, String caption) {
        Drafty d = new Drafty(caption == null ? " " : caption);
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        data.put("mime", mime);
        data.put("ref", ref);
        data.put("width", width);
        data.put("height", height);
        d.fmt = new Style[]{new Style(null, 0, 1)};
        d.fmt[0].key = 0;
        d.ent = new Entity[]{new Entity("IM", data)};
        return d;
    }

    public boolean isPlain() { return ent == null && fmt == null; }

    public <T> T format(Formatter<T> formatter) { return formatter.apply(txt, fmt, ent); }

    @Override public String toString() { return txt == null ? "" : txt; }
}
