/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.auth.session;

import com.quickblox.core.QBServer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

public class QBSessionManager {
    public interface QBSessionListener {
        void onSessionCreated(QBSession session);
        void onSessionUpdated(QBSessionParameters parameters);
        void onSessionDeleted();
        void onSessionRestored(QBSession session);
        void onSessionExpired();
        void onProviderSessionExpired(String provider);
    }

    private static final QBSessionManager instance = new QBSessionManager();
    private final List<QBSessionListener> listeners = new ArrayList<>();
    private QBSessionParameters parameters;

    public static QBSessionManager getInstance() { return instance; }

    public void addListener(QBSessionListener l) { listeners.add(l); }

    /** Null until a user has signed in. */
    public QBSessionParameters getSessionParameters() {
        return QBServer.getSessionUser() == null ? null : parameters;
    }

    /** Called by QBUsers.signIn. */
    public void created(QBUser u) {
        parameters = new QBSessionParameters(u.getLogin(), u.getId());
        QBSession s = new QBSession(QBServer.newId(), u.getId());
        for (QBSessionListener l : new ArrayList<>(listeners)) { l.onSessionCreated(s); l.onSessionUpdated(parameters); }
    }
}
