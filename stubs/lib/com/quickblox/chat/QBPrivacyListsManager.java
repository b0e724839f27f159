/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBPrivacyListListener;

import java.util.ArrayList;
import java.util.List;

public class QBPrivacyListsManager {
    private final List<QBPrivacyListListener> listeners = new ArrayList<>();

    public synchronized void addPrivacyListListener(QBPrivacyListListener l) { listeners.add(l); }

    public synchronized void removePrivacyListListener(QBPrivacyListListener l) { listeners.remove(l); }
}
