/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.Performer;
import com.quickblox.core.QBServer;
import com.quickblox.core.request.QBRequestGetBuilder;

import java.util.ArrayList;
import java.util.Collection;

/** The REST side of chat: dialogs and message history, for the signed-in user. */
public class QBRestChatService {
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return new Performer<>(() -> QBServer.createDialog(dialog));
    }

    public static Performer<QBChatDialog> getChatDialogById(String dialogId) {
        return new Performer<>(() -> QBServer.getDialog(dialogId));
    }

    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return new Performer<>(() -> QBServer.getDialogs(type, builder));
    }

    public static Performer<Integer> getChatDialogsCount(QBRequestGetBuilder builder, Bundle params) {
        return new Performer<>(() -> {
            QBRequestGetBuilder all = new QBRequestGetBuilder().setLimit(Integer.MAX_VALUE);
            if (builder != null) for (QBRequestGetBuilder.Rule r : builder.getRules()) all.addRule(r.field, r.op, r.value);
            return QBServer.getDialogs(null, all).size();
        });
    }

    public static Performer<QBChatDialog> updateChatDialog(QBChatDialog dialog, QBDialogRequestBuilder builder) {
        return new Performer<>(() -> QBServer.updateDialog(dialog,
                builder == null ? null : builder.getAdded(), builder == null ? null : builder.getRemoved()));
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBMessageGetBuilder builder) {
        return new Performer<>(() -> QBServer.getMessages(dialog.getDialogId(), builder, builder == null || builder.isMarkAsRead()));
    }

    public static Performer<Integer> getDialogMessagesCount(String dialogId) {
        return new Performer<>(() -> QBServer.countMessages(dialogId));
    }

    /** Null message ids mark the whole dialog read. */
    public static Performer<Void> markMessagesAsRead(String dialogId, Collection<String> messageIds) {
        return new Performer<>(() -> { QBServer.markRead(dialogId, messageIds); return null; });
    }
}
