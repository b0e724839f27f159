/*
 * Works out the preview of a dialog's last message: its time in seconds, sender id, status, stored
 * message id and display text. Each constructor reads one source: a ChatDialogDb row, a server
 * QBChatDialog or another instance. When isBlockMessage flags the source text, every field keeps
 * its default. For the database row and the copy, the text is found again by looking up the stored
 * message in Realm, so a type 4 message shows its parsed header instead of its raw body.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.quickblox.chat.model.QBChatDialog
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatDialogDb
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAppSupportUtils
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import java.io.Serializable
import java.util.Calendar

class DCChatLastMessageBModel : Serializable {
    val TAG: String = DCChatLastMessageBModel::class.java.simpleName
    @SerializedName("mLastMessageTime")
    var mLastMessageTime:Long=0
    @SerializedName("mLastMessage")
    var mLastMessage: String? = null
    @SerializedName("mLastMessageUserId")
    var mLastMessageUserId:Int?=0
    var mLastMessageStatus:Int?=0
    @SerializedName("mLastMessageId")
    var mLastMessageId: String? = null

    constructor(mDialog: ChatDialogDb) : super() {
        LogEx.e(TAG,"mLastMessageTime from db last message")
        // A blocked message skips the whole block, leaving time 0, text and id null, and user id
        // and status 0.
        if (!DCAppSupportUtils.isBlockMessage(mDialog.getLast_message())) {

            // 13 digits means a millisecond timestamp; store it in seconds
            mLastMessageTime =if (mDialog.getLast_message_date_sent().toString().length == 13) {
                // For example 1234567890123 has 13 digits and becomes 1234567890, while a 10-digit
                // value is kept as it is.
                mDialog.getLast_message_date_sent()!!.toLong().div(1000)
            }else{
                mDialog.getLast_message_date_sent()!!.toLong()
            }
            mLastMessageUserId = mDialog.getLast_message_user_id()
            mLastMessageStatus = mDialog.getLast_message_status()
            mLastMessageId = mDialog.getLast_message_id()
            try{
                // Only a non-empty message id can find the stored message; the lookup uses both
                // the dialog's qid and that id.
                if (!DCValidation.isInputPurelyEmpty(mDialog.getLast_message_id())) {
                    val msgs =
                        DCRealmController.getChatMessages(SingleInstace.getInstace().realm, mDialog.getQid()!!, mDialog.getLast_message_id()!!)
                    // If nothing is stored under that id, the raw text from the row is used.
                    if (msgs != null) {
                        LogEx.e(TAG, "chatQb is not null")
                        val msgBModel = DCChatMessageBModel(msgs)
                        LogEx.e(TAG, "msgBModel.mMessageType is ${msgBModel.mMessageType}")
                        // message type 4 carries a case header in extraMessage
                        if (msgBModel.mMessageType != null && msgBModel.mMessageType == 4) {
                            // An empty extraMessage leaves nothing to parse, so the localized case
                            // notification text is shown.
                            if (!DCValidation.isInputPurelyEmpty(msgs.extraMessage)) {
                                LogEx.e(TAG, "chatQb.extraMessage is not empty")
                                val dcGrandRoundBModel = DcGrandRoundBModel().parseHeaderOnly(msgs.extraMessage)
                                mLastMessage = dcGrandRoundBModel.header
                            } else {
                                LogEx.e(TAG, "chatQb.extraMessage is empty")
                                mLastMessage = DCLocale.getInstance().caseNotificationText
                            }
                        } else {
                            mLastMessage = mDialog.getLast_message()
                        }
                    } else {
                        mLastMessage = mDialog.getLast_message()
                    }

                } else {
                    LogEx.e(TAG, "mDialog.last_message_id is null or empty")
                    mLastMessage = mDialog.getLast_message()
                }
            }catch (e:Throwable){
                e.printStackTrace()
                mLastMessage = mDialog.getLast_message()
            }
        }
    }

    constructor(mDialog: QBChatDialog) : super() {
        LogEx.e(TAG,"mLastMessageTime from qb last message")
        if (!DCAppSupportUtils.isBlockMessage(mDialog.lastMessage)) {
            mLastMessage = mDialog.lastMessage
            // Tries to match the server text with the message DCRealmController.getLastChatMessage
            // returns for this dialog, in order to get back that message's server id.
            var msg = DCRealmController.getLastChatMessage(SingleInstace.getInstace().realm, mDialog.dialogId)
            try {
               // The id is taken only when both the text and the sender id match the stored
               // message. A null mLastMessage makes the !! throw inside the try, so in that case
               // the id stays null.
               if(mLastMessage?.equals(msg?.message)!!){
                   if(mDialog.getLastMessageUserId()==msg?.sender_id?.toInt()){
                       LogEx.e(TAG,"fetched last message Id")

                       mLastMessageId = msg?.serverId
                   }
               }
            }catch (e:Throwable){
                e.printStackTrace()
            }

          var time =mDialog.lastMessageDateSent.toString()
            // A missing or zero sent time is replaced by the dialog's updatedAt. This value is
            // written back into the passed QBChatDialog, so the caller's object changes too.
            if(DCValidation.isInputPurelyEmpty(time)||time.equals("0")){
                val newCalender = Calendar.getInstance()
                Log.e(TAG,"newCalender mDialog"+mDialog)
                Log.e(TAG,"newCalender"+newCalender)
                Log.e(TAG,"newCalender dialogId"+mDialog.dialogId)
                Log.e(TAG,"newCalender time"+newCalender.time)
                Log.e(TAG,"newCalender updatedAt"+mDialog.updatedAt)
                newCalender.setTime(mDialog.updatedAt)
                // Calendar gives milliseconds, so this value normally has 13 digits and is divided
                // by 1000 below.
                mDialog.lastMessageDateSent = newCalender.timeInMillis
                time =mDialog.lastMessageDateSent.toString()
            }

            LogEx.e(TAG,"time is ${time}")
            // The length test uses the string form, while the division reads the dialog field
            // itself; the two agree because of the write-back above.
            mLastMessageTime =if (time.length == 13) {
                mDialog.lastMessageDateSent.div(1000)
            }else{
                mDialog.lastMessageDateSent
            }

            LogEx.e(TAG,"mLastMessageTime is ${mLastMessageTime}")
            mLastMessageUserId = mDialog.getLastMessageUserId()
        }
    }

    /**
     * Leaves every field at its default: time 0, text and id null.
     */
    constructor() : super() {

    }

    /**
     * Copies time, sender, status and id from another instance, but not the text. The text is
     * looked up again by message id, with the same type 4 rule as the database constructor.
     */
    constructor(mDialog: DCChatLastMessageBModel) : super() {
        LogEx.e(TAG,"mLastMessageTime from locale last message")
        if (!DCAppSupportUtils.isBlockMessage(mDialog.mLastMessage)) {
            mLastMessageTime = mDialog.mLastMessageTime
            mLastMessageUserId = mDialog.mLastMessageUserId
            mLastMessageStatus = mDialog.mLastMessageStatus
            mLastMessageId = mDialog.mLastMessageId

            try{
                if (!DCValidation.isInputPurelyEmpty(mDialog.mLastMessageId)) {
                    val msgs =
                        DCRealmController.getChatMessageViaId(SingleInstace.getInstace().realm,mDialog.mLastMessageId!!)
                    if (msgs != null) {
                        LogEx.e(TAG, "chatQb is not null")
                        val msgBModel = DCChatMessageBModel(msgs)
                        LogEx.e(TAG, "msgBModel.mMessageType is ${msgBModel.mMessageType}")
                        if (msgBModel.mMessageType != null && msgBModel.mMessageType == 4) {
                            if (!DCValidation.isInputPurelyEmpty(msgs.extraMessage)) {
                                LogEx.e(TAG, "chatQb.extraMessage is not empty")
                                val dcGrandRoundBModel = DcGrandRoundBModel().parseHeaderOnly(msgs.extraMessage)
                                mLastMessage = dcGrandRoundBModel.header
                            } else {
                                LogEx.e(TAG, "chatQb.extraMessage is empty")
                                mLastMessage = DCLocale.getInstance().caseNotificationText
                            }
                        } else {
                            mLastMessage = mDialog.mLastMessage
                        }
                    } else {
                        mLastMessage = mDialog.mLastMessage
                    }

                } else {
                    LogEx.e(TAG, "mDialog.last_message_id is null or empty")
                    mLastMessage = mDialog.mLastMessage
                }
            }catch (e :Throwable){
                // On any failure, the source's text is copied unchanged.
                e.printStackTrace()
                mLastMessage = mDialog.mLastMessage
            }
        }

    }
}
