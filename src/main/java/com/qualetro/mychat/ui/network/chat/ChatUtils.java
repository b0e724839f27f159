/*
 * Prepares chat messages for local storage and controls a battery-optimization banner. Most update
 * methods stamp the dialog ID, sender and recipient onto the given message, wrap it in a
 * one-element list and pass it to the shared ChatMessageDBWork instance through backgroundWork.
 * getupdatedToDB stamps the same fields but returns the message instead of saving it.
 * updateOnFailed routes through the seven-argument updateToDB with the holder flag set to true.
 * batteryOptimizationWork reads stored preferences to decide whether the banner shows and what it
 * says.
 */
package com.qualetro.mychat.ui.network.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.qualetro.core.GlobalSetting;
import com.qualetro.mychat.ui.network.chat.c.ChatMessageDBWork;
import com.qualetro.util.Validation;
import com.qualetro.utilres.UtilsUserInfo;

import java.util.ArrayList;

public class ChatUtils {
    public static final String connection_reciver = "com.qualetro.mychat.chat.connection_reciver";
    public static final String TAG = "ChatUtils";

    public static void updateToDB(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, boolean addholderd, boolean isRecived, String msg_id, final int id, int mDialogId, final boolean isSystemMessage) {
    }

    public static void updateCompressToDB(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, boolean addholderd, boolean isRecived, String msg_id, final int id, int mDialogId, final boolean isSystemMessage) {
        // Mutates the caller's message in place: mDialogId is written as the sender and id as the
        // recipient, and id is also the first argument to backgroundWork.
        mQbChatMessage.setDialogId(qbChatDialog.getDialogId());
        mQbChatMessage.setSenderId(mDialogId);
        /** getOpponent Id**/
        mQbChatMessage.setRecipientId(id);

        ArrayList<QBChatMessage> qbChatMessageArrayList = new ArrayList<QBChatMessage>();
        qbChatMessageArrayList.add(mQbChatMessage);

        // Here addholderd and isRecived fill the second and third backgroundWork arguments, which
        // the other overloads fill with isUnread and isHolderd, in that order.
        ChatMessageDBWork.getInstance().backgroundWork(id, addholderd, isRecived, msg_id, isSystemMessage, qbChatMessageArrayList);
    }

    public static void updateToDB(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, boolean isUnread, boolean isHolderd, int receiverId, int senderId, boolean isSystemMessage) {
        // qbChatDialog must be non-null because its ID is read first; the same message object is
        // modified and queued.
        mQbChatMessage.setDialogId(qbChatDialog.getDialogId());
        mQbChatMessage.setSenderId(senderId);
        mQbChatMessage.setRecipientId(receiverId);

        ArrayList<QBChatMessage> qbChatMessageArrayList = new ArrayList<QBChatMessage>();
        qbChatMessageArrayList.add(mQbChatMessage);

        // Passes a null message ID, unlike the overload below, which forwards mMsgId.
        ChatMessageDBWork.getInstance().backgroundWork(receiverId, isUnread, isHolderd, null, isSystemMessage, qbChatMessageArrayList);
    }

    public static void updateToDB(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, String mMsgId, boolean isUnread, boolean isHolderd, int recipientId, int senderId, boolean isSystemMessage) {
        mQbChatMessage.setDialogId(qbChatDialog.getDialogId());
        mQbChatMessage.setSenderId(senderId);
        mQbChatMessage.setRecipientId(recipientId);

        ArrayList<QBChatMessage> qbChatMessageArrayList = new ArrayList<QBChatMessage>();
        qbChatMessageArrayList.add(mQbChatMessage);

        ChatMessageDBWork.getInstance().backgroundWork(recipientId, isUnread, isHolderd, mMsgId, isSystemMessage, qbChatMessageArrayList);
    }

    public static void updateToDBForID(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, boolean isUnread, boolean isHolderd, int recipientId, int senderId, boolean isSystemMessage) {
        mQbChatMessage.setDialogId(qbChatDialog.getDialogId());
        mQbChatMessage.setSenderId(senderId);
        mQbChatMessage.setRecipientId(recipientId);

        ArrayList<QBChatMessage> qbChatMessageArrayList = new ArrayList<QBChatMessage>();
        qbChatMessageArrayList.add(mQbChatMessage);

        // Same steps as the seven-argument updateToDB, including the null message ID.
        ChatMessageDBWork.getInstance().backgroundWork(recipientId, isUnread, isHolderd, null, isSystemMessage, qbChatMessageArrayList);
    }

    /**
     * Only stamps the fields and hands back the same object; nothing is queued for storage.
     */
    public static QBChatMessage getupdatedToDB(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, int recipientId, int senderId) {
        mQbChatMessage.setDialogId(qbChatDialog.getDialogId());
        mQbChatMessage.setSenderId(senderId);
        mQbChatMessage.setRecipientId(recipientId);
        return mQbChatMessage;

    }

    public static void updateOnFailed(final QBChatDialog qbChatDialog, QBChatMessage mQbChatMessage, boolean isUnread, int recipientId, int senderId, boolean isSystemMessage) {
        mQbChatMessage.setRecipientId(recipientId);

        // Passes true as the holder flag; the recipient set just above is set again inside
        // updateToDB.
        ChatUtils.updateToDB(qbChatDialog, mQbChatMessage, isUnread, true, recipientId, senderId, isSystemMessage);


    }

    /**
     * context must be an Activity because the click handler casts it. That cast runs at click
     * time, outside the try block, so a failure there is not caught here.
     */
    public static void batteryOptimizationWork(TextView tvBatteryOptimizationMsg, View chatMessageBatteryView, final UtilsUserInfo utilsUserInfo, final Context context) {
        try {
            // The banner shows only when receiveNotificationKilledState is false and
            // batteryOptimizationFlag equals "1", ignoring case. For example, a flag of "0" or an
            // empty flag hides it.
            if (utilsUserInfo.getFromPreferencesForBoolean("receiveNotificationKilledState")==false)
            {
                if (!Validation.INSTANCE.isEmptyString(utilsUserInfo.getFromPreferences("batteryOptimizationFlag")) && utilsUserInfo.getFromPreferences("batteryOptimizationFlag").equalsIgnoreCase("1"))
                {
                    chatMessageBatteryView.setVisibility(View.VISIBLE);

                    // An empty stored message keeps whatever text the view already had; a
                    // non-empty one is rendered as HTML.
                    if (!Validation.INSTANCE.isEmptyString(utilsUserInfo.getFromPreferences("batteryOptimizationMsg")))
                    {
                        tvBatteryOptimizationMsg.setText(GlobalSetting.getHtmlFromString(utilsUserInfo.getFromPreferences("batteryOptimizationMsg")));
                    }

                    // Opens the general system settings screen for a result with request code
                    // 9003, which comes back to the hosting activity's onActivityResult.
                    chatMessageBatteryView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_SETTINGS);
                            ((Activity)context).startActivityForResult(intent, 9003);
                        }
                    });
                }
                else
                {
                    chatMessageBatteryView.setVisibility(View.GONE);
                }
            }
            else
            {
                chatMessageBatteryView.setVisibility(View.GONE);

            }

        }
        catch (Exception e)
        {
            // Any exception from the preference reads or view updates is logged, and the banner
            // keeps whatever visibility it had at that point.
            Log.e(TAG,"batteryOptimizationWork: ex"+e.getMessage());
        }

    }
}
