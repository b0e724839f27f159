/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.auth.session;

import android.content.Context;

import com.quickblox.core.LogLevel;
import com.quickblox.core.ServiceZone;

public class QBSettings {
    private static final QBSettings instance = new QBSettings();
    private String applicationId, authKey, authSecret, accountKey, apiEndpoint, chatEndpoint;
    private ServiceZone zone = ServiceZone.PRODUCTION;
    private LogLevel logLevel = LogLevel.NOTHING;

    public static QBSettings getInstance() { return instance; }

    public QBSettings init(Context context, String applicationId, String authKey, String authSecret) {
        this.applicationId = applicationId; this.authKey = authKey; this.authSecret = authSecret;
        return this;
    }

    public String getApplicationId() { return applicationId; }
    public String getAccountKey() { return accountKey; }
    public void setAccountKey(String accountKey) { this.accountKey = accountKey; }
    public QBSettings setEndpoints(String apiEndpoint, String chatEndpoint, ServiceZone zone) {
        this.apiEndpoint = apiEndpoint; this.chatEndpoint = chatEndpoint; this.zone = zone;
        return this;
    }
    public String getApiEndpoint() { return apiEndpoint; }
    public String getChatEndpoint() { return chatEndpoint; }
    public ServiceZone getZone() { return zone; }
    public void setZone(ServiceZone zone) { this.zone = zone; }
    public LogLevel getLogLevel() { return logLevel; }
    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }
}
