/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

public enum QBDialogType {
    PUBLIC_GROUP(1), GROUP(2), PRIVATE(3);

    private final int code;

    QBDialogType(int code) { this.code = code; }

    public int getCode() { return code; }

    public static QBDialogType parseByCode(int code) {
        for (QBDialogType t : values()) if (t.code == code) return t;
        return null;
    }
}
