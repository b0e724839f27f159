/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

public class QBPresence {
    public enum Type { online, offline }
    public enum Mode { available, away, chat, dnd, xa }

    private Integer userId;
    private final Type type;
    private final String status;
    private final int priority;
    private final Mode mode;

    public QBPresence(Type type, String status, int priority, Mode mode) {
        this.type = type; this.status = status; this.priority = priority; this.mode = mode;
    }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Type getType() { return type; }
    public String getStatus() { return status; }
    public int getPriority() { return priority; }
    public Mode getMode() { return mode; }
}
