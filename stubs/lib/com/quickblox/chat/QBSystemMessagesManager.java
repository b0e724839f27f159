/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;

import java.util.ArrayList;
import java.util.List;

public class QBSystemMessagesManager {
    private final QBChatService service;
    private final List<QBSystemMessageListener> listeners = new ArrayList<>();

    QBSystemMessagesManager(QBChatService service) { this.service = service; }

    public synchronized void addSystemMessageListener(QBSystemMessageListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public synchronized void removeSystemMessageListener(QBSystemMessageListener l) { listeners.remove(l); }

    /** Reaches the system listeners here; not stored in any dialog's history. */
    public void sendSystemMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        if (!service.isLoggedIn()) throw new SmackException.NotConnectedException("Not connected to chat");
        message.setSenderId(service.getUser().getId());
        final QBChatMessage m = message.copy();
        final List<QBSystemMessageListener> ls;
        synchronized (this) { ls = new ArrayList<>(listeners); }
        service.post(() -> { for (QBSystemMessageListener l : ls) l.processMessage(m); });
    }
}
