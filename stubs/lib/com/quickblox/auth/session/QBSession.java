/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.auth.session;

public class QBSession {
    private final String token;
    private final int userId;

    public QBSession(String token, int userId) { this.token = token; this.userId = userId; }
    public String getToken() { return token; }
    public int getUserId() { return userId; }
}
