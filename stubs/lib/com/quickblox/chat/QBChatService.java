/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBSubscriptionListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBServer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;

import java.util.ArrayList;
import java.util.List;

/** The chat connection of this process: one user at a time; what is sent reaches every listener here. */
public class QBChatService {
    public static class ConfigurationBuilder {
        private int port = 5223, socketTimeout;
        private boolean useTls = true, keepAlive, autojoinEnabled, autoMarkDelivered = true, reconnectionAllowed, allowListenNetwork;

        public int getPort() { return port; }
        public void setPort(int port) { this.port = port; }
        public int getSocketTimeout() { return socketTimeout; }
        public ConfigurationBuilder setSocketTimeout(int socketTimeout) { this.socketTimeout = socketTimeout; return this; }
        public boolean isUseTls() { return useTls; }
        public void setUseTls(boolean useTls) { this.useTls = useTls; }
        public boolean isKeepAlive() { return keepAlive; }
        public void setKeepAlive(boolean keepAlive) { this.keepAlive = keepAlive; }
        public boolean isAutojoinEnabled() { return autojoinEnabled; }
        public void setAutojoinEnabled(boolean autojoinEnabled) { this.autojoinEnabled = autojoinEnabled; }
        public boolean isAutoMarkDelivered() { return autoMarkDelivered; }
        public void setAutoMarkDelivered(boolean autoMarkDelivered) { this.autoMarkDelivered = autoMarkDelivered; }
        public boolean isReconnectionAllowed() { return reconnectionAllowed; }
        public void setReconnectionAllowed(boolean reconnectionAllowed) { this.reconnectionAllowed = reconnectionAllowed; }
        public boolean isAllowListenNetwork() { return allowListenNetwork; }
        public void setAllowListenNetwork(boolean allowListenNetwork) { this.allowListenNetwork = allowListenNetwork; }
    }

    private static QBChatService instance;
    private static ConfigurationBuilder configuration = new ConfigurationBuilder();
    private static boolean debug;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final QBIncomingMessagesManager incoming = new QBIncomingMessagesManager();
    private final QBSystemMessagesManager system = new QBSystemMessagesManager(this);
    private final QBPrivacyListsManager privacy = new QBPrivacyListsManager();
    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private QBRoster roster;
    private QBUser user;
    private boolean streamManagement;

    public static synchronized QBChatService getInstance() {
        if (instance == null) instance = new QBChatService();
        return instance;
    }

    public static void setDebugEnabled(boolean enabled) { debug = enabled; }
    public static void setConfigurationBuilder(ConfigurationBuilder builder) { configuration = builder; }
    public static ConfigurationBuilder getConfigurationBuilder() { return configuration; }

    public void setUseStreamManagement(boolean use) { streamManagement = use; }

    public synchronized boolean isLoggedIn() { return user != null; }

    /** The logged-in chat user, or null. */
    public synchronized QBUser getUser() { return user; }

    /** Logs in with the user's id (or login) and password; an unknown user or a wrong password fails. */
    public void login(final QBUser login, final QBEntityCallback<Void> callback) {
        final QBUser u = login == null ? null : QBServer.findUser(login);
        synchronized (this) { if (u != null) user = u; }
        main.post(() -> {
            if (u == null) { if (callback != null) callback.onError(new QBResponseException(401, "Unauthorized")); return; }
            for (ConnectionListener l : new ArrayList<>(connectionListeners)) { l.connected(null); l.authenticated(null, false); }
            if (callback != null) callback.onSuccess(null, new Bundle());
        });
    }

    public void logout(final QBEntityCallback<Void> callback) {
        synchronized (this) { user = null; roster = null; }
        main.post(() -> {
            for (ConnectionListener l : new ArrayList<>(connectionListeners)) l.connectionClosed();
            if (callback != null) callback.onSuccess(null, new Bundle());
        });
    }

    public synchronized void destroy() { user = null; roster = null; instance = null; }

    public QBIncomingMessagesManager getIncomingMessagesManager() { return incoming; }
    public QBSystemMessagesManager getSystemMessagesManager() { return system; }
    public QBPrivacyListsManager getPrivacyListsManager() { return privacy; }

    /** Null while no chat user is logged in. */
    public synchronized QBRoster getRoster(QBRoster.SubscriptionMode mode, QBSubscriptionListener listener) {
        if (user == null) return null;
        if (roster == null) roster = new QBRoster(this, mode, listener);
        return roster;
    }

    public void addConnectionListener(ConnectionListener l) { connectionListeners.add(l); }
    public void removeConnectionListener(ConnectionListener l) { connectionListeners.remove(l); }

    /** Stores the message as the logged-in user's and hands it to the dialog's and the incoming listeners. */
    public void send(final QBChatDialog dialog, QBChatMessage message) throws QBResponseException {
        QBUser me = getUser();
        if (me == null) throw new QBResponseException(0, "Not connected to chat");
        message.setSenderId(me.getId());
        message.setDialogId(dialog.getDialogId());
        if (message.getDateSent() == 0) message.setDateSent(System.currentTimeMillis() / 1000);
        final QBChatMessage stored = QBServer.store(dialog.getDialogId(), message);
        final List<QBChatDialogMessageListener> ls = dialog.getMessageListeners();
        ls.addAll(incoming.listeners());
        main.post(() -> {
            for (QBChatDialogMessageListener l : ls) l.processMessage(stored.getDialogId(), stored.copy(), stored.getSenderId());
        });
    }

    void post(Runnable r) { main.post(r); }
}
