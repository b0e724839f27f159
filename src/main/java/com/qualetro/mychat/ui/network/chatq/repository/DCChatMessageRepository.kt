/*
 * Fetches a dialog's chat messages from the QuickBlox REST service and converts them into app
 * message models. It stores them in the local Realm database, adding one time-separator row for
 * each calendar day. getDialogChatMessages signs the chat user in, asks for one page sorted newest
 * first, and passes a non-empty page to manipulateListData. That method builds the rows on an IO
 * thread through getFinalInsertingList and writes them on the main thread. manipulateData and
 * manipulateDataTwo build and write the same kind of rows on the calling thread. Progress goes out
 * through the shared mProgressState LiveData, and results go to the OnGlobalCallListener passed
 * in.
 */
package com.qualetro.mychat.ui.network.chatq.repository

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBPagedRequestBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.qualetro.core.GlobalSetting
import com.qualetro.core.quickBlock.managers.DialogsManager
import com.qualetro.core.quickBlock.utils.DCTimeUtils
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.quarero.chat.interfaces.OnQbEntityCallbackWrapper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatQB
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.util.DCAsyncForChat
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.concurrent.Callable

import src.dcapputils.utilities.DCEnumAnnotation

/**
 * mProgressState is set to DCEnumAnnotation(1) when a non-silent request starts and to
 * DCEnumAnnotation(3) when a request ends in data, an empty result or an error. A caller can pass
 * in its own LiveData to observe these changes. Because it is written with .value (setValue), each
 * write has to run on the main thread.
 */
class DCChatMessageRepository(var mProgressState: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) {
    val TAG: kotlin.String = DCChatMessageRepository::class.java.simpleName

    /**
     * Loads one page of a dialog's messages from the server and hands it on for local storage.
     * totalMessageCount is stored only when isToClearDB is set. timeStamp is not read by the body.
     */
    public fun getDialogChatMessages(isSilentCall: Boolean = false, isToClearDB: Boolean = false, totalMessageCount: Int? = 0, skipCount: Int? = 0, timeStamp: Long = Calendar.getInstance().timeInMillis, mDialog: QBChatDialog, listener: OnGlobalCallListener = object : OnGlobalCallListener {
        override fun onSuccess(value: Any) {}
        override fun onError(value: Any) {}
    }) {
        if (!isSilentCall)
            mProgressState.value = DCEnumAnnotation(1)

        val messageGetBuilder = QBMessageGetBuilder()
        LogEx.e(TAG, "skipCount" + skipCount)
        // Local time-separator rows are not on the server, so they are taken off the skip count
        val chatMessageTimeCount = DCRealmController.getChatMessageTimeCount(SingleInstace.getInstace().realm, mDialog.dialogId)
        // Example: skipCount 45 with 3 separator rows stored for the dialog gives a server skip of
        // 42. A skipCount of 0 keeps the skip at 0 however many separator rows exist, so the first
        // page always starts at the newest message.
        var count = 0
        if (skipCount != 0)
            count = skipCount!! - chatMessageTimeCount
        messageGetBuilder.setSkip(count)


        // Newest messages come first, and GlobalSetting.CHAT_MESSAGE_SIZE caps the page size, so
        // growing skip values walk back through older history.
        messageGetBuilder.sortDesc("date_sent")
        messageGetBuilder.setLimit(GlobalSetting.CHAT_MESSAGE_SIZE)

        LogEx.e(TAG, "skipCount" + count)
        LogEx.e(TAG, "qbchatDialog" + mDialog.toString())
        LogEx.e(TAG, "messageGetBuilder" + messageGetBuilder.toString())

        // Both sign-in branches send the same request, so the fetch runs whether or not sign-in
        // succeeds. Only an error from the fetch itself reaches listener.onError.
        ChatHelper.getInstance().signInChatUserOnly(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                QBRestChatService.getDialogMessages(mDialog, messageGetBuilder)
                        .performAsync(object : OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(null) {
                            override fun onError(exception: QBResponseException) {
                                mProgressState.value = DCEnumAnnotation(3)
                                listener?.onError(exception)
                            }

                            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {
                                Log.e(TAG, "qbChatMessages onSuccess: " + qbChatMessages.size)
                                if (qbChatMessages.size > 0) {
                                    // The positional flags set isToUpdateTotalCount true,
                                    // isToSendNotification false and isToInsertMessage true, so a
                                    // fetched page is always stored and never triggers push
                                    // notifications.
                                    manipulateListData(qbChatMessages, isToClearDB, totalMessageCount, mDialog, true, false, true, isSilentCall, listener)
                                } else {
                                    // An empty page stores nothing and does not clear the dialog
                                    // even when isToClearDB is set. The listener gets an empty
                                    // list, and the progress state goes to 3 even for a silent
                                    // call.
                                    val arrayList = ArrayList<DCChatMessageBModel>();
                                    mProgressState.value = DCEnumAnnotation(3)
                                    listener?.onSuccess(arrayList)
                                }

                            }
                        })
            }

            override fun onError(value: Any) {
                // This duplicates the success branch so a failed sign-in still attempts the REST
                // fetch.
                QBRestChatService.getDialogMessages(mDialog, messageGetBuilder)
                        .performAsync(object : OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(null) {
                            override fun onError(exception: QBResponseException) {
                                mProgressState.value = DCEnumAnnotation(3)
                                listener?.onError(exception)
                            }

                            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {
                                Log.e(TAG, "qbChatMessages onSuccess: " + qbChatMessages.size)
                                if (qbChatMessages.size > 0) {
                                    manipulateListData(qbChatMessages, isToClearDB, totalMessageCount, mDialog, true, false, true, isSilentCall, listener)
                                } else {
                                    val arrayList = ArrayList<DCChatMessageBModel>();
                                    mProgressState.value = DCEnumAnnotation(3)
                                    listener?.onSuccess(arrayList)
                                }
                            }
                        })
            }
        })
    }

    /**
     * Fetches a single message of the dialog by its server _id. The message is returned as a raw
     * QBChatMessage and is not stored locally.
     */
    public fun getDialogChatMessageById(isSilentCall: Boolean = false, messageId: String, mDialog: QBChatDialog, listener: OnGlobalCallListener = object : OnGlobalCallListener {
        override fun onSuccess(value: Any) {}
        override fun onError(value: Any) {}
    }) {
        if (!isSilentCall)
            mProgressState.value = DCEnumAnnotation(1)

        val messageGetBuilder = QBMessageGetBuilder()
        messageGetBuilder.sortDesc("date_sent")
        messageGetBuilder.eq("_id", messageId)
        messageGetBuilder.limit = 1
        // markAsRead(false) asks the server not to mark the message as read, so looking a message
        // up does not change its read state.
        messageGetBuilder.markAsRead(false)

        LogEx.e(TAG, "qbchatDialog" + mDialog.toString())
        LogEx.e(TAG, "messageGetBuilder" + messageGetBuilder.toString())

        ChatHelper.getInstance().signInChatUserOnly(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                QBRestChatService.getDialogMessages(mDialog, messageGetBuilder)
                        .performAsync(object : OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(null) {
                            override fun onError(exception: QBResponseException) {
                                mProgressState.value = DCEnumAnnotation(3)
                                listener?.onError(exception)
                            }

                            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {

                                // Only the first element is passed on, as the QBChatMessage
                                // itself. When no message matches, onError gets a plain Any
                                // instead of an exception.
                                if (!qbChatMessages.isEmpty()) {
                                    mProgressState.value = DCEnumAnnotation(3)
                                    Log.e(TAG, "qbChatMessages onSuccess: " + qbChatMessages[0].toString())
                                    listener?.onSuccess(qbChatMessages[0])
                                } else {
                                    mProgressState.value = DCEnumAnnotation(3)
                                    listener?.onError(Any())
                                }
                            }
                        })
            }

            override fun onError(value: Any) {
                // This duplicates the success branch so a failed sign-in still attempts the
                // lookup.
                QBRestChatService.getDialogMessages(mDialog, messageGetBuilder)
                        .performAsync(object : OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(null) {
                            override fun onError(exception: QBResponseException) {
                                mProgressState.value = DCEnumAnnotation(3)
                                listener?.onError(exception)
                            }

                            override fun onSuccess(qbChatMessages: ArrayList<QBChatMessage>, bundle: Bundle) {

                                if (!qbChatMessages.isEmpty()) {
                                    mProgressState.value = DCEnumAnnotation(3)
                                    Log.e(TAG, "qbChatMessages onSuccess: " + qbChatMessages[0].toString())
                                    listener?.onSuccess(qbChatMessages[0])
                                } else {
                                    mProgressState.value = DCEnumAnnotation(3)
                                    listener?.onError(Any())
                                }
                            }
                        })
            }
        })
    }

    public  fun getUsersInfo(userIdInt : MutableList<Int>,onGlobalCallListener: OnGlobalCallListener){

        // The request asks for page 1 with 100 users per page, so at most the first 100 matching
        // users come back.
        val pagedRequestBuilder = QBPagedRequestBuilder()
        pagedRequestBuilder.setPage(1)
        pagedRequestBuilder.setPerPage(100)

        QBUsers.getUsersByIDs(userIdInt, pagedRequestBuilder);



        QBUsers.getUsersByIDs(userIdInt, pagedRequestBuilder).performAsync(object : QBEntityCallback<ArrayList<QBUser>> {

            override fun onSuccess(users: ArrayList<QBUser>?, params: Bundle?) {}

            override fun onError(e: QBResponseException?) {}
        })
    }
    /**
     * Converts server messages, stores them with separator rows and reports the converted models,
     * all on the calling thread. The dialog must already be stored locally, because it is
     * dereferenced with !! once any message is kept. Each kept message is also marked as
     * delivered.
     */
    public   fun manipulateData(value: ArrayList<QBChatMessage>, isToClearDB: Boolean = false, totalMessageCount: Int? = 0, mDialog: QBChatDialog, isToUpdateTotalCount: Boolean? = true, isToSendNotification: Boolean = false, isToInsertMessage: Boolean = true, listener: OnGlobalCallListener) {
        val messageModels = ArrayList<DCChatMessageBModel>()
        val dbModels = ArrayList<ChatQB>()

        val list1 = HashSet<String>()

        val qbchatDialog = DCRealmController.getDialogById(SingleInstace.getInstace().realm, mDialog.dialogId)
        val muteFlag = qbchatDialog?.mMuteFlag
        var dialogLocalId = qbchatDialog?.mDialogLocalId

        for (item in value) {
            val messageItem = DCChatMessageBModel(item)

            // Messages whose detail type is 12 are skipped entirely: they are not reported, not
            // stored, not marked delivered and not counted toward a separator day.
            val detailMessageType = messageItem.getDetailMessageType()!!
            if (detailMessageType != 12) {

                DCAsyncForChat.markMessageAsDelivered(qbchatDialog!!, DCChatMessageBModel(item))

                // 13 digits means milliseconds
                val time = messageItem.mMessageTime!!
                // Example: a 13-digit value is divided by 1000 before formatting, while a 10-digit
                // value is formatted as it is. Both end up as the same day string for the same
                // moment.
                val dateTime = if (time.toString().length == 13) DCTimeUtils.getTimeDateAndMonth(time!! / 1000) else DCTimeUtils.getTimeDateAndMonth(time!!)

                // Because this is a set, messages on the same day add one entry. Three messages
                // spread over two days give two entries, so two separator rows are built.
                list1.add(dateTime)

                messageModels.add(messageItem)
                dbModels.add(messageItem.getDBModel())

                if (isToSendNotification) {
                    // A missing local dialog id falls back to 0, and a null unread count is sent
                    // as 1. The stored mute flag must not be null, because it goes through !!.
                    if (dialogLocalId == null)
                        dialogLocalId = 0
                    if (mDialog.unreadMessageCount != null)
                        DialogsManager().sendPushNotification(item, qbchatDialog!!.mName, dialogLocalId!!, mDialog.unreadMessageCount!!, muteFlag!!, false, true)
                    else
                        DialogsManager().sendPushNotification(item, qbchatDialog!!.mName, dialogLocalId!!, 1, muteFlag!!, false, true)
                }
            }
        }

        // One time-separator row (type 5) per distinct day
        for (item in list1) {
            val messageModel = DCChatMessageBModel()
            messageModel.mMessageTime = DCTimeUtils.getTimeStamp(item)
            messageModel.mDialogId = mDialog.dialogId
            // The id joins the dialog id and the day's timestamp, so the same day in the same
            // dialog always gives the same separator id.
            messageModel.mMessageId = mDialog.dialogId + DCTimeUtils.getTimeStamp(item).toString()
            messageModel.mMessageType = 5
            dbModels.add(messageModel.getDBModelForTime())
        }

        // Failed messages are read before the delete and then appended to dbModels, so locally
        // failed sends are written back after the dialog's rows are wiped. Their days get no
        // separator rows here.
        if (isToClearDB) {
            val failedMeassages = DCRealmController.getFailedMessages(SingleInstace.getInstace().realm, mDialog.dialogId)
            DCRealmController.deleteAllChatMessage(SingleInstace.getInstace().realm, mDialog.dialogId)
            for (item in failedMeassages)
                dbModels.add(item.getDBModel())
        }

        if (isToInsertMessage) {
            // The listener is called only from the insert's completion callback. When
            // isToInsertMessage is false, nothing is written and neither the listener nor
            // mProgressState is touched.
            DCRealmController.insertChatMessage(SingleInstace.getInstace().realm, dbModels, object : DCRealmController.Notify {
                override fun notifyItem() {
                    // The dialog's total message count is stored only on a full clear, and only
                    // after the insert has finished.
                    if (isToClearDB && isToUpdateTotalCount!!) {
                        val chatDialog = DCChatDialogBModel(mDialog)
                        chatDialog.mTotalMessageCount = totalMessageCount
                        DCRealmController.insertChatDialogTotalMessageCount(SingleInstace.getInstace().realm, DCChatDialogDBModel(chatDialog))
                    }
                    mProgressState.value = DCEnumAnnotation(3)
                    // The listener gets only the converted server messages, without the separator
                    // rows or the re-added failed messages.
                    listener?.onSuccess(messageModels)
                }
            })

        }
    }

    /**
     * Follows the same steps as manipulateData, including the delivered marking, but sends no push
     * notifications.
     */
    public  fun manipulateDataTwo(value: ArrayList<QBChatMessage>, isToClearDB: Boolean = false, totalMessageCount: Int? = 0, mDialog: QBChatDialog, isToUpdateTotalCount: Boolean? = true, isToInsertMessage: Boolean = true, listener: OnGlobalCallListener) {
        val messageModels = ArrayList<DCChatMessageBModel>()
        val dbModels = ArrayList<ChatQB>()

        val list1 = HashSet<String>()

        val qbchatDialog = DCRealmController.getDialogById(SingleInstace.getInstace().realm, mDialog.dialogId)
        qbchatDialog?.mMuteFlag
        qbchatDialog?.mDialogLocalId

        for (item in value) {
            val messageItem = DCChatMessageBModel(item)
            val detailMessageType = messageItem.getDetailMessageType()!!
            if (detailMessageType != 12) {

                DCAsyncForChat.markMessageAsDelivered(qbchatDialog!!, DCChatMessageBModel(item))

                // 13 digits means milliseconds
                val time = messageItem.mMessageTime!!
                val dateTime = if (time.toString().length == 13) DCTimeUtils.getTimeDateAndMonth(time!! / 1000) else DCTimeUtils.getTimeDateAndMonth(time!!)

                list1.add(dateTime)
                messageModels.add(messageItem)
                dbModels.add(messageItem.getDBModel())
            }
        }

        // One time-separator row (type 5) per distinct day
        for (item in list1) {
            val messageModel = DCChatMessageBModel()
            messageModel.mMessageTime = DCTimeUtils.getTimeStamp(item)
            messageModel.mDialogId = mDialog.dialogId
            messageModel.mMessageId = mDialog.dialogId + DCTimeUtils.getTimeStamp(item).toString()
            messageModel.mMessageType = 5
            dbModels.add(messageModel.getDBModelForTime())
        }

        if (isToClearDB) {
            val failedMeassages = DCRealmController.getFailedMessages(SingleInstace.getInstace().realm, mDialog.dialogId)
            DCRealmController.deleteAllChatMessage(SingleInstace.getInstace().realm, mDialog.dialogId)
            for (item in failedMeassages)
                dbModels.add(item.getDBModel())
        }

        if (isToInsertMessage) {
            DCRealmController.insertChatMessage(SingleInstace.getInstace().realm, dbModels, object : DCRealmController.Notify {
                override fun notifyItem() {
                    if (isToClearDB && isToUpdateTotalCount!!) {
                        val chatDialog = DCChatDialogBModel(mDialog)
                        chatDialog.mTotalMessageCount = totalMessageCount
                        DCRealmController.insertChatDialogTotalMessageCount(SingleInstace.getInstace().realm, DCChatDialogDBModel(chatDialog))
                    }
                    mProgressState.value = DCEnumAnnotation(3)
                    listener?.onSuccess(messageModels)
                }
            })

        }
    }

    /**
     * Splits the work across threads. Failed messages are read on the calling thread, the row
     * lists are built on an IO thread, and the delete and insert run on the main thread after
     * observeOn. Only that last part writes mProgressState.
     */
    public  fun manipulateListData(value: ArrayList<QBChatMessage>, isToClearDB: Boolean = false, totalMessageCount: Int? = 0, mDialog: QBChatDialog, isToUpdateTotalCount: Boolean? = true, isToSendNotification: Boolean = false, isToInsertMessage: Boolean = true, isSilentCall: Boolean = false, listener: OnGlobalCallListener) {

        var failedMeassages = ArrayList<DCChatMessageBModel>()

        if (isToClearDB) {
            // With isToClearDB set, the failed messages are passed into the builder, which puts
            // them and their days into the insert list.
            failedMeassages = DCRealmController.getFailedMessages(SingleInstace.getInstace().realm, mDialog.dialogId)
        }

        Single.fromCallable(object : Callable<ReturnListModel> {
            override fun call(): ReturnListModel {
                return getFinalInsertingList(value, isToClearDB, failedMeassages, mDialog, isToSendNotification)
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ReturnListModel> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(returnModel: ReturnListModel) {
                // A silent call skips the delete even when isToClearDB is set. The built rows,
                // including failed messages, are then inserted over the existing ones without a
                // wipe.
                if (isToClearDB && !isSilentCall)
                    DCRealmController.deleteAllChatMessage(SingleInstace.getInstace().realm, mDialog.dialogId)
                if (isToInsertMessage) {
                    // The delete comes after the list is fully built, so the dialog's rows are
                    // emptied only right before they are written again.
                    DCRealmController.insertChatMessage(SingleInstace.getInstace().realm, returnModel.listDB, object : DCRealmController.Notify {
                        override fun notifyItem() {
                            if (isToClearDB && isToUpdateTotalCount!!) {
                                val chatDialog = DCChatDialogBModel(mDialog)
                                chatDialog.mTotalMessageCount = totalMessageCount
                                DCRealmController.insertChatDialogTotalMessageCount(SingleInstace.getInstace().realm, DCChatDialogDBModel(chatDialog))
                            }
                            mProgressState.value = DCEnumAnnotation(3)
                            listener?.onSuccess(returnModel.list)
                        }
                    })
                }

            }

            // Any exception thrown while getFinalInsertingList runs ends up here, including one
            // from a null hit by its !! checks. It ends progress and is passed to the listener as
            // a Throwable.
            override fun onError(e: Throwable) {
                mProgressState.value = DCEnumAnnotation(3)
                listener?.onError(e)
            }

        })


    }

    /**
     * Builds the storage and display lists without writing anything, so it can run off the main
     * thread. Unlike manipulateData, it does not mark messages as delivered. It also gives
     * separator days to failed messages when the dialog is being cleared.
     */
    private  fun getFinalInsertingList(value: ArrayList<QBChatMessage>, isToClearDB: Boolean, failedMessage: List<DCChatMessageBModel>, mDialog: QBChatDialog, isToSendNotification: Boolean): ReturnListModel {
        val returnModel = ReturnListModel()
        val messageModels = ArrayList<DCChatMessageBModel>()
        val dbModels = ArrayList<ChatQB>()

        val list1 = HashSet<String>()

        val qbchatDialog = DCRealmController.getDialogById(SingleInstace.getInstace().realm, mDialog.dialogId)
        val muteFlag = qbchatDialog?.mMuteFlag
        var dialogLocalId = qbchatDialog?.mDialogLocalId

        if (isToClearDB) {
            // Failed messages go first in dbModels, and their days go into list1, so they keep a
            // separator row after the dialog is cleared.
            for (item in failedMessage) {
                dbModels.add(item.getDBModel())
                val time = item.mMessageTime!!
                val dateTime = if (time.toString().length == 13) DCTimeUtils.getTimeDateAndMonth(time!! / 1000) else DCTimeUtils.getTimeDateAndMonth(time!!)
                list1.add(dateTime)
            }
        }

        for (item in value) {
            // This passes the stored dialog's occupant ids into the model. If the dialog is not
            // stored locally, the value is null.
            val messageItem = DCChatMessageBModel(item, qbchatDialog?.mChatOccupantIds)
            val detailMessageType = messageItem.getDetailMessageType()!!
            if (detailMessageType != 12) {

                // 13 digits means milliseconds
                val time = messageItem.mMessageTime!!
                val dateTime = if (time.toString().length == 13) DCTimeUtils.getTimeDateAndMonth(time!! / 1000) else DCTimeUtils.getTimeDateAndMonth(time!!)

                list1.add(dateTime)

                messageModels.add(messageItem)
                dbModels.add(messageItem.getDBModel())

                if (isToSendNotification) {
                    if (dialogLocalId == null)
                        dialogLocalId = 0
                    if (mDialog.unreadMessageCount != null)
                        // Notifications here take the server dialog's name, where manipulateData
                        // uses the name of the locally stored dialog.
                        DialogsManager().sendPushNotification(item, mDialog.name, dialogLocalId!!, mDialog.unreadMessageCount!!, muteFlag!!, false, true)
                    else
                        DialogsManager().sendPushNotification(item, mDialog.name, dialogLocalId!!, 1, muteFlag!!, false, true)
                }
            }
        }

        // One time-separator row (type 5) per distinct day
        for (item in list1) {
            val messageModel = DCChatMessageBModel()
            messageModel.mMessageTime = DCTimeUtils.getTimeStamp(item)
            messageModel.mDialogId = mDialog.dialogId
            messageModel.mMessageId = mDialog.dialogId + DCTimeUtils.getTimeStamp(item).toString()
            messageModel.mMessageType = 5
            dbModels.add(messageModel.getDBModelForTime())
        }

        returnModel.list = messageModels
        returnModel.listDB = dbModels
        return returnModel
    }

    /**
     * Carries the builder's two results back to the main thread. list holds only the converted
     * server messages reported to the listener, and listDB holds every row to insert: failed
     * messages, kept messages and separator rows.
     */
    private class ReturnListModel {
        var list: List<DCChatMessageBModel> = ArrayList()
        var listDB: List<ChatQB> = ArrayList()
    }

}
