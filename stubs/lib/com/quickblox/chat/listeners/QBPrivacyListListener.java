/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.model.QBPrivacyListItem;

import java.util.List;

public interface QBPrivacyListListener {
    void setPrivacyList(String listName, List<QBPrivacyListItem> listItem);

    void updatedPrivacyList(String listName);
}
