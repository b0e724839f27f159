package com.qualetro.core.quickBlock.managers;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.qualetro.core.DocApplication;
import com.qualetro.core.NotificationBuilder;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel;
import com.qualetro.mychat.ui.network.chatq.repository.DCChatMessageRepository;
import com.qualetro.util.LogEx;
import com.qualetro.util.SingleInstace;
import com.qualetro.util.Validation;
import com.qualetro.utilres.UtilsUserInfo;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jivesoftware.smack.SmackException;

import src.dcapputils.utilities.DCGlobalDataHolder;

/**
 * Handles the chat events that reach the app outside an open chat: messages and system messages
 * from QuickBlox, the notifications of unread dialogs after a connect, and the notices to the
 * registered ManagingDialogsCallbacks.
 */
public class DialogsManager {

    private static final String TAG = "DialogsManager";
    private final Set<ManagingDialogsCallbacks> managingDialogsCallbackListener = new CopyOnWriteArraySet<>();

    public interface ManagingDialogsCallbacks {
        void onDialogCreated(QBChatDialog chatDialog);

        void onDialogUpdated(String chatDialog);

        void onNewDialogLoaded(QBChatDialog chatDialog);
    }

    public void addManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        if (listener != null) {
            managingDialogsCallbackListener.add(listener);
        }
    }

    public void removeManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        managingDialogsCallbackListener.remove(listener);
    }

    /**
     * A message of a dialog that no chat screen holds: the dialog's last message and unread count
     * are updated, and the message is stored (DCChatMessageRepository.manipulateData, which also
     * posts its notification when isToSendNotification). A dialog not stored yet is fetched and
     * stored first.
     */
    public void onGlobalMessageReceived(String dialogId, QBChatMessage qbChatMessage, boolean isToClearDB, boolean isToSendNotification) {
        if (dialogId == null || qbChatMessage == null) {
            return;
        }
        DCChatDialogBModel stored = DCRealmController.INSTANCE.getDialogById(SingleInstace.getInstace().getRealm(), dialogId);
        if (stored != null) {
            storeMessage(stored, qbChatMessage, isToClearDB, isToSendNotification);
            return;
        }
        final DCChatDialogBModel model = new DCChatDialogBModel();
        model.setMDialogId(dialogId);
        model.getDialogByIdForFirstTime(true, new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object value) {
                for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
                    listener.onNewDialogLoaded(model.getMBDialog());
                }
                DCChatDialogBModel loaded = DCRealmController.INSTANCE.getDialogById(SingleInstace.getInstace().getRealm(), dialogId);
                storeMessage(loaded != null ? loaded : model, qbChatMessage, isToClearDB, isToSendNotification);
            }

            @Override
            public void onError(@NotNull Object value) {
                LogEx.e(TAG, "onGlobalMessageReceived: dialog " + dialogId + " not found");
            }
        });
    }

    private void storeMessage(DCChatDialogBModel dialog, QBChatMessage message, boolean isToClearDB, boolean isToSendNotification) {
        Integer unread = dialog.getMUnreadMessagesCount();
        dialog.setMUnreadMessagesCount((unread == null ? 0 : unread) + 1);
        dialog.getMBDialog().setUnreadMessageCount(dialog.getMUnreadMessagesCount());
        if (dialog.getMLastMessage() != null) {
            dialog.getMLastMessage().setMLastMessage(message.getBody());
            dialog.getMLastMessage().setMLastMessageTime(message.getDateSent());
            dialog.getMLastMessage().setMLastMessageUserId(message.getSenderId());
            dialog.getMLastMessage().setMLastMessageId(message.getId());
        }
        DCRealmController.INSTANCE.updateChatDialogLastMessage(SingleInstace.getInstace().getRealm(), new DCChatDialogDBModel(dialog));
        ArrayList<QBChatMessage> messages = new ArrayList<>();
        messages.add(message);
        new DCChatMessageRepository(new MutableLiveData<>()).manipulateData(messages, isToClearDB, 0, dialog.getMBDialog(), false, isToSendNotification, true, new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object value) {
                for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
                    listener.onDialogUpdated(dialog.getMDialogId());
                }
            }

            @Override
            public void onError(@NotNull Object value) {
            }
        });
    }

    /**
     * Every system message that names a dialog tells the callbacks that this dialog changed.
     */
    public void onSystemMessageReceived(QBChatMessage qbChatMessage) {
        Object dialogId = qbChatMessage.getProperty("dialogId");
        if (dialogId instanceof String) {
            for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
                listener.onDialogUpdated((String) dialogId);
            }
        }
    }

    /**
     * Tells every other occupant of the new dialog with a "created" system message (the one
     * QuickBlock_Core's SystemMessagesListener handles). A null manager is taken from the chat
     * service.
     */
    public void sendSystemMessageAboutCreatingDialog(QBSystemMessagesManager systemMessagesManager, QBChatDialog dialog) {
        QBSystemMessagesManager manager = systemMessagesManager != null ? systemMessagesManager : QBChatService.getInstance().getSystemMessagesManager();
        try {
            for (Integer occupantId : dialog.getOccupants()) {
                if (occupantId != null && occupantId != DCGlobalDataHolder.INSTANCE.getMyChatId()) {
                    QBChatMessage systemMessage = new QBChatMessage();
                    systemMessage.setProperty("dialogId", dialog.getDialogId());
                    systemMessage.setProperty("systemAlert", "created");
                    systemMessage.setRecipientId(occupantId);
                    manager.sendSystemMessage(systemMessage);
                }
            }
        } catch (SmackException.NotConnectedException | IllegalStateException e) {
            LogEx.e(TAG, "sendSystemMessageAboutCreatingDialog " + e.getMessage());
        }
        for (ManagingDialogsCallbacks listener : managingDialogsCallbackListener) {
            listener.onDialogCreated(dialog);
        }
    }

    /**
     * Posts one notification for each dialog that has unread messages (the messages that came while
     * the chat was not connected); the listener, if any, gets the total unread count. Nothing runs
     * without a chat id.
     */
    public void firstTimeUnreadUpdate(OnGlobalCallListener listener, UtilsUserInfo userInfo) {
        String chatId = userInfo.getFromPreferences("chat_id", DocApplication.getContext());
        if (Validation.INSTANCE.isEmptyString(chatId) || chatId.equalsIgnoreCase("0")) {
            return;
        }
        QBRestChatService.getChatDialogs(null, new QBRequestGetBuilder()).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                int total = 0;
                for (QBChatDialog dialog : dialogs) {
                    Integer unread = dialog.getUnreadMessageCount();
                    if (unread == null || unread <= 0) {
                        continue;
                    }
                    total += unread;
                    DCChatDialogBModel stored = DCRealmController.INSTANCE.getDialogById(SingleInstace.getInstace().getRealm(), dialog.getDialogId());
                    int localId = stored != null ? stored.getMDialogLocalId() : 0;
                    Integer muteFlag = stored != null ? stored.getMMuteFlag() : null;
                    new NotificationBuilder(DocApplication.getContext()).sendNotificationOnetoOneChat(dialog.getLastMessage(), dialog.getName(), unread, dialog.getDialogId(), localId, muteFlag == null ? 0 : muteFlag, false, true);
                }
                if (listener != null) {
                    listener.onSuccess(total);
                }
            }

            @Override
            public void onError(QBResponseException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    /**
     * The notification of one received message: its text, or the photo text for a message that
     * only carries an attachment.
     */
    public void sendPushNotification(QBChatMessage message, String dialogName, int dialogLocalId, int unreadCount, int muteFlag, boolean isSilent, boolean isToReply) {
        String text = message.getBody();
        if (Validation.INSTANCE.isEmptyString(text) && message.getAttachments() != null && !message.getAttachments().isEmpty()) {
            text = NotificationBuilder.getOnetoOneNotificationTxt();
        }
        new NotificationBuilder(DocApplication.getContext()).sendNotificationOnetoOneChat(text, dialogName, unreadCount, message.getDialogId(), dialogLocalId, muteFlag, isSilent, isToReply);
    }
}
