/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.auth.session;

public class QBSessionParameters {
    private final String userLogin;
    private final int userId;

    public QBSessionParameters(String userLogin, int userId) { this.userLogin = userLogin; this.userId = userId; }
    public String getUserLogin() { return userLogin; }
    public int getUserId() { return userId; }
}
