/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.utils;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;

import java.util.List;

public class DialogUtils {
    public static QBChatDialog buildDialog(String name, QBDialogType type, List<Integer> occupantIds) {
        QBChatDialog d = new QBChatDialog();
        d.setName(name);
        d.setType(type);
        d.setOccupantsIds(occupantIds);
        return d;
    }
}
