/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.HashMap;

public class QBDialogCustomData implements Serializable {
    private String className;
    private final HashMap<String, Object> fields = new HashMap<>();

    public QBDialogCustomData() {}
    public QBDialogCustomData(String className) { this.className = className; }

    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public HashMap<String, Object> getFields() { return fields; }
    public void putInteger(String key, Integer value) { fields.put(key, value); }
    public void putString(String key, String value) { fields.put(key, value); }
    public void put(String key, Object value) { fields.put(key, value); }
    public Object get(String key) { return fields.get(key); }
    public String getString(String key) { Object v = fields.get(key); return v == null ? null : v.toString(); }
    public Integer getInteger(String key) { Object v = fields.get(key); return v instanceof Integer ? (Integer) v : null; }
}
