package com.qualetro.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.RemoteInput;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.qualetro.core.NotificationBuilder;
import com.qualetro.core.DocApplication;
import com.qualetro.core.quickBlock.QuickBlock_Core;
import com.qualetro.core.quickBlock.managers.DialogsManager;
import com.qualetro.core.quickBlock.utils.DCTimeUtils;
import com.qualetro.core.quickBlock.utils.chat.ChatHelper;
import com.qualetro.core.quickBlock.utils.qb.QbDialogHolder;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.core.realm.model.ChatQB;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel;
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel;
import com.qualetro.util.DCAsyncForChat;
import com.qualetro.util.LogEx;
import com.qualetro.util.SingleInstace;
import com.qualetro.util.Validation;
import com.qualetro.utilres.UtilsUserInfo;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import src.dcapputils.utilities.DCSharedPrefUtils;

/**
 * Handles the inline reply action on a chat notification. It stores the typed text locally, sends
 * it through the chat service, updates the dialog's last-message and unread state, and then clears
 * the notification.
 */
public class ReplyBroadcastReceiver extends BroadcastReceiver {

    private final static String TAG = ReplyBroadcastReceiver.class.getSimpleName();


    /**
     * Builds a QBChatMessage from a stored ChatQB row. An attachment is added only when the row
     * has a non-empty attachment URL. The sender id is stored as a string and parsed here, so a
     * non-numeric value throws NumberFormatException.
     */
    private QBChatMessage getChatMessage(ChatQB chatQB, int self_id, int chat_dialog_id, QBChatDialog qbChatDialog) {
        QBChatMessage chatMessage = new QBChatMessage();
        if (!Validation.INSTANCE.isEmptyString(chatQB.getAttachments_url())) {
            QBAttachment att = new QBAttachment(chatQB.getAttachments_type());
            att.setId(chatQB.getAttachments_id());
            att.setUrl(chatQB.getAttachments_url());
            chatMessage.addAttachment(att);
        }
        Collection<Integer> arrayList = new Collection<Integer>() {
            @Override
            public int size() {
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public boolean contains(Object o) {
                return false;
            }

            @NonNull
            @Override
            public Iterator<Integer> iterator() {
                return null;
            }

            @NonNull
            @Override
            public Object[] toArray() {
                return new Object[0];
            }

            @NonNull
            @Override
            public <T> T[] toArray(@NonNull T[] a) {
                return null;
            }

            @Override
            public boolean add(Integer o) {
                return false;
            }

            @Override
            public boolean remove(Object o) {
                return false;
            }

            @Override
            public boolean containsAll(@NonNull Collection<?> c) {
                return false;
            }

            @Override
            public boolean addAll(@NonNull Collection<? extends Integer> c) {
                return false;
            }

            @Override
            public boolean removeAll(@NonNull Collection<?> c) {
                return false;
            }

            @Override
            public boolean retainAll(@NonNull Collection<?> c) {
                return false;
            }

            @Override
            public void clear() {

            }
        };
        arrayList.add(self_id);
        chatMessage.setReadIds(arrayList);
        chatMessage.setRecipientId(chat_dialog_id);
        chatMessage.setBody(NotificationBuilder.getOnetoOneNotificationTxt());
        chatMessage.setBody(chatQB.getMessage());
        chatMessage.setDateSent(chatQB.getDate_sent());
        chatMessage.setMarkable(true);
        chatMessage.setDialogId(qbChatDialog.getDialogId());
        chatMessage.setSenderId(Integer.parseInt(chatQB.getSender_id()));
        chatMessage.setId(chatQB.getServerId());
        // Marks the message for storage in the server-side dialog history.
        chatMessage.setProperty("save_to_history", "1");


        return chatMessage;
    }

    /**
     * Returns the text typed into the notification's reply field, or null when the intent carries
     * no RemoteInput results. "KEY_REPLY" must match the key the notification action registers its
     * RemoteInput under.
     */
    private CharSequence getReplyMessage(Intent intent) {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            return remoteInput.getCharSequence("KEY_REPLY");
        }
        return null;
    }

    /**
     * Binds the dialog to the chat service so messages can be sent on it. Failures are only
     * logged, so the send still goes ahead.
     */
    private void initiliseChat(QBChatDialog chatDialog) {
        try {
            chatDialog.initForChat(QBChatService.getInstance());
        } catch (Exception e) {
            LogEx.logExecption(TAG, "initiliseChat", e);
        }
    }


    /**
     * Sends the reply for the dialog named by the "dialogId" extra. The dialog is registered and
     * initialised first, the message is then inserted locally, and only after that is it sent from
     * the insert callback.
     */
    private void sendMessage(final Context context, Intent intent) {

        String dialogId = intent.getStringExtra("dialogId");

        CharSequence replyMessage = getReplyMessage(intent);
        Log.e(TAG, "onReceive: " + replyMessage);

        DCChatDialogBModel chatDialog = DCRealmController.INSTANCE.getDialogById(SingleInstace.getInstace().getRealm(), dialogId);
        // getChatDialogById on the next line reads from the holder, so the dialog must be added
        // before it.
        QbDialogHolder.getInstance().addDialog(chatDialog.getMBDialog());
        initiliseChat(QbDialogHolder.getInstance().getChatDialogById(dialogId));
        Log.e(TAG, "onReceive: dialog" + chatDialog);
        // A receiver may run in a process where the preferences helper has no context yet. It has
        // to be initialised before "chat_id" is read below.
        if (DCSharedPrefUtils.Companion.getInstance().getContext() == null) {
            DCSharedPrefUtils.Companion.getInstance().initContext(context);
        }


        // Throws if the intent has no reply text (toString on null) or if "chat_id" does not hold
        // an integer string.
        final DCChatMessageBModel chatMessage = new DCChatMessageBModel(replyMessage.toString(),
                chatDialog.getMDialogId(),
                Integer.parseInt(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("chat_id")),
                false, new Object());


        List<Object> insertionDbList = new ArrayList<>();

        // When no stored message matches this dialog and date key, a time row (type 5) is built
        // before the reply.
        ChatQB chatQB = DCRealmController.INSTANCE.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), dialogId, DCTimeUtils.INSTANCE.getTimeDateAndMonth(System.currentTimeMillis()));
        if (chatQB == null) {
            DCChatMessageBModel timeMessage = new DCChatMessageBModel();
            Long timeDateIn = DCTimeUtils.INSTANCE.getTimeDateAndMonth(System.currentTimeMillis() / 1000);
            long lMessage_time = DCTimeUtils.INSTANCE.getTimeStamp(timeDateIn);
            timeMessage.setMMessageTime(lMessage_time);
            // The id is the dialog id followed by the timestamp, e.g. "abc" and 1700000000 give
            // "abc1700000000".
            timeMessage.setMMessageId(dialogId + lMessage_time);
            timeMessage.setMDialogId(dialogId);
            timeMessage.setMMessageType(5);
            insertionDbList.add(timeMessage.getDBModelForTime());
        }
        insertionDbList.add(chatMessage.getDBModel());
        // The network send is started only from the insert callback, so the message is already
        // stored locally before it goes out.
        DCRealmController.INSTANCE.insertChatMessage(SingleInstace.getInstace().getRealm(), chatMessage.getDBModel(), new DCRealmController.Notify() {
            @Override
            public void notifyItem() {

                DCAsyncForChat.INSTANCE.sendMessageQB(chatDialog, chatMessage);

                // If any field update here throws, the finally block still persists the dialog's
                // last message. Times are in seconds (millis / 1000).
                try {
                    chatDialog.getMBDialog().setLastMessage(chatMessage.getMMessageBody());
                    chatDialog.getMBDialog().setLastMessageDateSent(Calendar.getInstance().getTimeInMillis() / 1000);
                    chatDialog.getMBDialog().setLastMessageUserId(chatMessage.getMSenderId());
                    chatDialog.getMLastMessage().setMLastMessage(chatMessage.getMMessageBody());
                    chatDialog.getMLastMessage().setMLastMessageTime(Calendar.getInstance().getTimeInMillis() / 1000);
                    chatDialog.getMLastMessage().setMLastMessageUserId(chatMessage.getMSenderId());
                    chatDialog.getMLastMessage().setMLastMessageStatus(chatMessage.getMMessageStatus());
                    chatDialog.setMTotalMessageCount(chatDialog.getMTotalMessageCount() + 1);
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {


                    try {
                        DCRealmController.INSTANCE.updateChatDialogLastMessage(SingleInstace.getInstace().getRealm(), new DCChatDialogDBModel(chatDialog));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        new DialogsManager().firstTimeUnreadUpdate(null, new UtilsUserInfo(DocApplication.getContext()));

        // For dialogs of type 3, every received message not yet marked is marked read, so a reply
        // also clears read state for them.
        if (chatDialog.getMType() == 3) {
            RealmResults<ChatQB> chatQBS = DCRealmController.INSTANCE.getUnMarkedReceivedMessages(SingleInstace.getInstace().getRealm(), dialogId, Integer.parseInt(DCSharedPrefUtils.Companion.getInstance().getFromPreferences("chat_id")));
            if (chatQBS != null && chatQBS.size() > 0) {
                for (ChatQB chItem : chatQBS) {
                    DCAsyncForChat.INSTANCE.markMessageAsRead(chatDialog, new DCChatMessageBModel(chItem));
                }
            }
        }

        try {
            DCRealmController.INSTANCE.updateDialogLastMessageDelivered(SingleInstace.getInstace().getRealm(), chatDialog.getMLastMessage().getMLastMessageId(), chatDialog.getMDialogId());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The dialog's local id serves as the notification id, so it must equal the id the
        // notification was posted with.
        cancelNotification(context, chatDialog.getMDialogLocalId());
        NotificationBuilder notificationBuilder = new NotificationBuilder(context);
        notificationBuilder.clearNotificationDecision();
        // Both callbacks are empty, so a failed reset is not reported.
        chatDialog.resetDialogUnReadCount(new OnGlobalCallListener() {
            @Override
            public void onSuccess(@NotNull Object success) {
            }

            @Override
            public void onError(@NotNull Object error) {
            }
        });
    }

    public void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ctx.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    /**
     * Only REPLY_ACTION intents are handled; all others are ignored. When chat is not logged in,
     * it connects first and sends from both the success and the failure callback, so the reply is
     * attempted even if login fails.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (NotificationBuilder.REPLY_ACTION.equals(intent.getAction())) {
            String dialogId = intent.getStringExtra("dialogId");
            // Null when no dialog row exists for the id; notifyLoginSuccess would then throw.
            final DCChatDialogBModel chatDialog = DCRealmController.INSTANCE.getDialogById(SingleInstace.getInstace().getRealm(), dialogId);
            if (!ChatHelper.getInstance().isLogged()) {
                QuickBlock_Core.getquickBlockInstance().connect(false, new QuickBlock_Core.notifyLoginSuccess() {
                    @Override
                    public void notifyLoginSuccess() {
                        chatDialog.getMBDialog().initForChat(QBChatService.getInstance());
                        sendMessage(context, intent);
                    }

                    @Override
                    public void notifyFail() {
                        sendMessage(context, intent);
                    }
                });
            } else {
                sendMessage(context, intent);
            }
        }
    }


}
