/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;

import java.util.ArrayList;
import java.util.List;

public class QBIncomingMessagesManager {
    private final List<QBChatDialogMessageListener> listeners = new ArrayList<>();

    public synchronized void addDialogMessageListener(QBChatDialogMessageListener l) { if (l != null && !listeners.contains(l)) listeners.add(l); }

    public synchronized void removeDialogMessageListrener(QBChatDialogMessageListener l) { listeners.remove(l); }

    synchronized List<QBChatDialogMessageListener> listeners() { return new ArrayList<>(listeners); }
}
