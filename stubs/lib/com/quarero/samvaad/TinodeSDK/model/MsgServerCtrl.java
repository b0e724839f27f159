/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MsgServerCtrl {
    public String id, topic, text;
    public int code;
    public Date ts = new Date();
    public Map<String, Object> params = new HashMap<>();

    public MsgServerCtrl() {}

    public MsgServerCtrl(String topic, int code, String text) { this.topic = topic; this.code = code; this.text = text; }

    public String getStringParam(String key, String def) { Object v = params.get(key); return v instanceof String ? (String) v : def; }
}
