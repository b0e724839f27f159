/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBRosterListener;
import com.quickblox.chat.listeners.QBSubscriptionListener;
import com.quickblox.chat.model.QBPresence;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The chat user's contacts and the presences sent in this process. */
public class QBRoster {
    public enum SubscriptionMode { mutual, manual }

    private static final Map<Integer, QBPresence> presences = new HashMap<>();
    private final QBChatService service;
    private final Set<Integer> entries = new LinkedHashSet<>();
    private final Set<Integer> subscribed = new LinkedHashSet<>();
    private final List<QBRosterListener> listeners = new ArrayList<>();

    QBRoster(QBChatService service, SubscriptionMode mode, QBSubscriptionListener listener) { this.service = service; }

    public synchronized void addRosterListener(QBRosterListener l) { listeners.add(l); }

    public synchronized boolean contains(int userId) { return entries.contains(userId); }

    private void check() throws SmackException.NotConnectedException {
        if (!service.isLoggedIn()) throw new SmackException.NotConnectedException("Not connected to chat");
    }

    public synchronized void createEntry(int userId, String[] groups)
            throws XMPPException, SmackException.NotLoggedInException, SmackException.NotConnectedException, SmackException.NoResponseException {
        check();
        entries.add(userId);
        subscribed.add(userId);
        final List<QBRosterListener> ls = new ArrayList<>(listeners);
        service.post(() -> { for (QBRosterListener l : ls) l.entriesAdded(Collections.singleton(userId)); });
    }

    public synchronized void subscribe(int userId) throws SmackException.NotConnectedException { check(); subscribed.add(userId); }

    public synchronized void unsubscribe(int userId) throws SmackException.NotConnectedException { check(); subscribed.remove(userId); }

    public synchronized void confirmSubscription(int userId)
            throws SmackException.NotConnectedException, SmackException.NotLoggedInException, XMPPException, SmackException.NoResponseException {
        check();
        entries.add(userId);
        subscribed.add(userId);
    }

    /** Records the chat user's presence and tells the roster listeners. */
    public void sendPresence(QBPresence presence) throws SmackException.NotConnectedException {
        check();
        presence.setUserId(service.getUser().getId());
        synchronized (presences) { presences.put(presence.getUserId(), presence); }
        final List<QBRosterListener> ls;
        synchronized (this) { ls = new ArrayList<>(listeners); }
        service.post(() -> { for (QBRosterListener l : ls) l.presenceChanged(presence); });
    }

    /** The last presence a subscribed contact sent, or null. */
    public synchronized QBPresence getPresence(int userId) {
        if (!subscribed.contains(userId)) return null;
        synchronized (presences) { return presences.get(userId); }
    }
}
