/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.model.QBPresence;

import java.util.Collection;

public interface QBRosterListener {
    void entriesDeleted(Collection<Integer> userIds);

    void entriesAdded(Collection<Integer> userIds);

    void entriesUpdated(Collection<Integer> userIds);

    void presenceChanged(QBPresence presence);
}
