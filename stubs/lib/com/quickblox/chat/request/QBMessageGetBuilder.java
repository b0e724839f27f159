/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.request;

import com.quickblox.core.request.QBRequestGetBuilder;

public class QBMessageGetBuilder extends QBRequestGetBuilder {
    private boolean markAsRead = true;

    public QBMessageGetBuilder markAsRead(boolean markAsRead) { this.markAsRead = markAsRead; return this; }
    public boolean isMarkAsRead() { return markAsRead; }
}
