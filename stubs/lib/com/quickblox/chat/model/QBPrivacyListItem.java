/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

public class QBPrivacyListItem {
    public enum Type { USER_ID, GROUP_USER_ID }

    private Type type;
    private String valueForType;
    private boolean allow;

    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public String getValueForType() { return valueForType; }
    public void setValueForType(String valueForType) { this.valueForType = valueForType; }
    public boolean isAllow() { return allow; }
    public void setAllow(boolean allow) { this.allow = allow; }
}
