package com.qualetro.core.quickBlock.utils.qb;

import com.quickblox.chat.model.QBChatDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The QuickBlox dialogs the chat holds in this process, by dialog id: ChatHelper adds the dialogs
 * it creates, ReplyBroadcastReceiver the one it replies in, and QuickBlock_Core.logout clears them.
 */
public class QbDialogHolder {

    private static QbDialogHolder instance;
    private final Map<String, QBChatDialog> dialogsMap = new HashMap<>();

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    public synchronized void addDialog(QBChatDialog dialog) {
        if (dialog != null) {
            dialogsMap.put(dialog.getDialogId(), dialog);
        }
    }

    public synchronized QBChatDialog getChatDialogById(String dialogId) {
        return dialogsMap.get(dialogId);
    }

    public synchronized void clear() {
        dialogsMap.clear();
    }
}
