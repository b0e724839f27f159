/*
 * Sends chat messages, delivery receipts, read receipts and photo attachments through the
 * QuickBlox dialog held by each DCChatDialogBModel, and records each outcome in Realm through
 * DCRealmController. Text sends, delivered marks and read marks are each handed to a background
 * executor, one task per call. Photos go through a queue that compresses and uploads one file at a
 * time and then queues the text send with the uploaded attachment. When executeSendMessage fails,
 * it logs the session out and reconnects, and after a good reconnect pendingMessageWork resends
 * what Realm holds as pending. Shared state is the photo queue plus a few busy flags, which
 * clearAllPendingTasksToFailed empties and resets.
 */
package com.qualetro.util

import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.quickblox.chat.QBChatService
import com.quickblox.chat.model.QBAttachment
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.QBProgressCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.core.DocApplication
import com.qualetro.core.quickBlock.QuickBlock_Core
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.model.ModelPoJo
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.util.threadPool.DefaultExecutorSupplier
import com.qualetro.util.threadPool.OnThreadCallBack
import com.qualetro.util.threadPool.ThreadUtil
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * A Kotlin object, so the queue and flags below are a single process-wide instance shared by every
 * caller and every thread that calls in; only removeCompressUpload takes the object's lock.
 */
object DCAsyncForChat {
    /**
     * Result of one image compression; requestCompress calls one of these two methods, on the
     * Android main thread.
     */
    interface IOnFileCompressListener {
        fun onSuccess(compressedFilePath: String )
        fun onFailed()
    }
    /**
     * Outcome of one send, receipt or upload step. In this object onSuccess means the server
     * accepted the request, or for sender id 0 that the local Realm update ran; every other
     * ending, including a reconnect that worked, reports onError.
     */
    interface IOnCallBackListener {
        fun onSuccess()
        fun onError()
    }
    private val TAG: String = DCAsyncForChat::class.java.simpleName
    /**
     * Queue of photo jobs, created lazily by insertAndCompress. Its head is the job being
     * compressed and uploaded, and it stays in the list until that job's callback removes it, so
     * new jobs always line up behind the running one.
     */
    @Volatile private var listCompressChatPhotos: MutableList<ModelPoJo>? = null
    /**
     * Single-flight guard for the photo queue: true from the moment runTaskToCompressAndUpload
     * starts the head job until that job's callback clears it, so calls in between return without
     * starting a second job.
     */
    private var isProcessCompressUpload: Boolean = false
    /**
     * Set to true by executeSendMessage; only clearAllPendingTasksToFailed sets it back to false.
     */
    private var isProcessStarted: Boolean = false
    /**
     * Set to true by executeImageCompress; only clearAllPendingTasksToFailed sets it back to
     * false.
     */
    private var isProcessUploadStarted: Boolean = false
    /**
     * Set to true by executeDelevered; only clearAllPendingTasksToFailed sets it back to false.
     */
    private var isMarkDeliveredStatus: Boolean = false
    /**
     * Set to true by executeRead; only clearAllPendingTasksToFailed sets it back to false.
     */
    private var isMarkReadStatus: Boolean = false
    var isFirstTime: Boolean = true


    /**
     * callBackListener
     */
    private var uiCallBackListener = object : OnThreadCallBack {
        // Logs each message it receives and does nothing else with it.
        override fun publishToUiThread(message: Message?) {
            LogEx.e(TAG,"message is $message")
        }
    }


    /**
     * Sends one message and reports the result to callback, writing to Realm only when
     * isToInsertOnDB is true. It differs from executeSendMessage: it does not reconnect when
     * logged out, it does not call sendPush on success, and it does not run pendingMessageWork
     * after a reconnect. The caller gets onSuccess only when the server accepted the message.
     */
    fun sendSilentMessage(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel,isToInsertOnDB:Boolean?=true,callback:IOnCallBackListener){
        try {
            // AsyncTask.execute runs the body on AsyncTask's shared serial executor, so the outer
            // catch sees only errors raised while scheduling, not those thrown inside the body.
            AsyncTask.execute({
                val instance: ChatHelper = ChatHelper.getInstance()
                // When not logged in, the call gives up at once without trying to reconnect.
                if(!instance.isLogged()) {
                    if(isToInsertOnDB!!) {
                        DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                    }
                    callback.onError()
                }else if(qbChatDialog.mType == 2){
                    LogEx.e(TAG, "qbChatDialog.mBDialog.isJoined ${qbChatDialog.mBDialog.isJoined()}")
                    if(!qbChatDialog.mBDialog.isJoined()) {
                        if(isToInsertOnDB!!) {
                            // The message is recorded as pending, not failed, which is the state
                            // pendingMessageWork later reads and resends.
                            DCRealmController.updateChatMessageToPending(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                        }
                        if (DCGlobalDataHolder.joinGroupListener != null) {
                            LogEx.e(TAG, "DCGlobalDataHolder.joinGroupListener not null")
                            DCGlobalDataHolder.joinGroupListener?.reJoinTheGroup()
                        } else {
                            LogEx.e(TAG, "DCGlobalDataHolder.joinGroupListener null")
                        }
                        // The caller hears onError even though the rejoin may still succeed; the
                        // message waits in Realm as pending.
                        callback.onError()
                    }else {
                        qbChatDialog.mBDialog.sendMessage(chatMessage.mMessageModel, object : QBEntityCallback<Void> {
                            override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                                // Status 0 marks success and 1 marks failure; it is set before the
                                // Realm copy is built so the stored row carries it.
                                chatMessage.mMessageStatus = 0
                                if(isToInsertOnDB!!) {
                                    DCRealmController.updateChatMessageToSuccess(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))

                                }
                                callback.onSuccess()

                            }

                            override fun onError(e: QBResponseException) {
                                Log.e(TAG, "onError:sendMessageQB ex "+e.message)


                                if(isToInsertOnDB!!) {
                                    chatMessage.mMessageStatus = 1
                                    DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                                }
                                // Logout followed by connect rebuilds the chat session;
                                // initForChat in the login callback then rebinds this dialog to
                                // the QBChatService instance.
                                QuickBlock_Core.getquickBlockInstance().logout()

                                QuickBlock_Core.getquickBlockInstance().connect(false, object : QuickBlock_Core.notifyLoginSuccess {
                                    override fun notifyFail() {
                                        callback.onError()
                                    }

                                    override fun notifyLoginSuccess() {
                                        Log.e(TAG, "notifyLoginSuccess: ")

                                        try {
                                            qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())

                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                        // Reports onError even after a good reconnect, because the
                                        // message itself was not sent and this path does not retry
                                        // it.
                                        callback.onError()


                                    }

                                })

                            }

                        })
                    }
                }else{
                    // Dialogs of other types send directly, with the same success, failure and
                    // reconnect handling as the joined-group branch.
                    qbChatDialog.mBDialog.sendMessage(chatMessage.mMessageModel, object : QBEntityCallback<Void> {
                        override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                            chatMessage.mMessageStatus = 0
                            if(isToInsertOnDB!!) {
                                DCRealmController.updateChatMessageToSuccess(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))

                            }
                            callback.onSuccess()

                        }

                        override fun onError(e: QBResponseException) {
                            Log.e(TAG, "onError:sendMessageQB ex "+e.message)


                            if(isToInsertOnDB!!) {
                                chatMessage.mMessageStatus = 1
                                DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                            }
                            QuickBlock_Core.getquickBlockInstance().logout()

                            QuickBlock_Core.getquickBlockInstance().connect(false, object : QuickBlock_Core.notifyLoginSuccess {
                                override fun notifyFail() {
                                    callback.onError()
                                }

                                override fun notifyLoginSuccess() {
                                    Log.e(TAG, "notifyLoginSuccess: ")

                                    try {
                                        qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())

                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                    callback.onError()


                                }

                            })

                        }

                    })
                }
            })
        }
        catch (ex:Throwable){
            ex.printStackTrace()
            // Reached only when scheduling itself throws; the row is marked failed with status 1
            // so it does not stay pending.
            if(isToInsertOnDB!!) {
                chatMessage.mMessageStatus = 1
                DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
            }
            callback.onError()
        }
    }
    /**
     * Appends a job to the photo queue and runs the queue. If a job is already running, the call
     * only enqueues; the running job's callback starts this one later.
     */
    private fun insertAndCompress(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel, mFile: File) {
        if (listCompressChatPhotos == null) {
            listCompressChatPhotos = LinkedList()
        }
        // The executor is wrapped in a WeakReference, so a queued job keeps no strong reference to
        // it.
        listCompressChatPhotos!!.add(ModelPoJo(qbChatDialog, chatMessage, mFile, WeakReference(DefaultExecutorSupplier.getInstance())))
        runTaskToCompressAndUpload()
    }

    /**
     * Hands one text send to the background executor and returns at once; the Realm status, the
     * pings and any reconnect are handled inside executeSendMessage.
     */
    private fun insert(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        Log.e(TAG, "sendMessageQB inserted new item " + chatMessage.mMessageBody)

        DefaultExecutorSupplier.getInstance()
                .forBackgroundTasks()
                .execute({
                    // ModelPoJo here only bundles the arguments: there is no file, and this path
                    // never reads the executor reference.
                    val modelPojo = ModelPoJo(qbChatDialog, chatMessage , null , WeakReference(DefaultExecutorSupplier.getInstance()))

                    // Both outcomes only log, so a failed send is seen only through its Realm
                    // status.
                    executeSendMessage(modelPojo.qbChatDialog, modelPojo.chatMessage ,object:IOnCallBackListener{
                        override fun onError() {
                            Log.e(TAG, "sendMessageQB error ended ")
                        }

                        override fun onSuccess() {
                            Log.e(TAG, "sendMessageQB success ended ")
                        }

                    })

                })
    }

    /**
     * Sends a delivered receipt on the background executor and posts the outcome to the UI thread
     * through the executor that ModelPoJo holds by weak reference.
     */
    private fun insertForDelivered(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        Log.e(TAG, "insertForDelivered inserted new item " + chatMessage.mMessageBody)

        DefaultExecutorSupplier.getInstance()
                .forBackgroundTasks()
                .execute({
                    val modelPojo = ModelPoJo(qbChatDialog, chatMessage , null , WeakReference(DefaultExecutorSupplier.getInstance()))

                    executeDelevered(modelPojo.qbChatDialog, modelPojo.chatMessage ,object:IOnCallBackListener{
                        override fun onError() {
                            // The UI thread receives the dialog id, the message id and the word
                            // failed or success.
                            val messageEx = ThreadUtil.createMessage(modelPojo.qbChatDialog.mDialogId,
                                    modelPojo.chatMessage!!.mMessageId, "failed")
                            // If the weak reference has been cleared, get returns null and nothing
                            // is posted to the UI thread.
                            val msgManager = modelPojo.mCustomThreadPoolManagerWeakReference.get() as DefaultExecutorSupplier?
                            msgManager?.sendMessageToUiThread(messageEx)
                            Log.e(TAG, "insertForDelivered error ended ")
                        }

                        override fun onSuccess() {
                            val messageEx = ThreadUtil.createMessage(modelPojo.qbChatDialog.mDialogId,
                                    modelPojo.chatMessage!!.mMessageId, "success")
                            val msgManager = modelPojo.mCustomThreadPoolManagerWeakReference.get() as DefaultExecutorSupplier?
                            msgManager?.sendMessageToUiThread(messageEx)
                            Log.e(TAG, "insertForDelivered success ended ")

                        }

                    })

                })
    }

    /**
     * Sends a read receipt on the background executor and, like insertForDelivered, posts failed
     * or success with the dialog and message ids to the UI thread.
     */
    private fun insertForRead(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        Log.e(TAG, "insertForRead inserted new item " + chatMessage.mMessageBody)

        DefaultExecutorSupplier.getInstance()
                .forBackgroundTasks()
                .execute({
                    val modelPojo = ModelPoJo(qbChatDialog, chatMessage , null , WeakReference(DefaultExecutorSupplier.getInstance()))

                    executeRead(modelPojo.qbChatDialog, modelPojo.chatMessage ,object:IOnCallBackListener{
                        override fun onError() {
                            val messageEx = ThreadUtil.createMessage(modelPojo.qbChatDialog.mDialogId,
                                    modelPojo.chatMessage!!.mMessageId, "failed")
                            val msgManager = modelPojo.mCustomThreadPoolManagerWeakReference.get() as DefaultExecutorSupplier?
                            msgManager?.sendMessageToUiThread(messageEx)
                            Log.e(TAG, "insertForRead error ended ")
                        }

                        override fun onSuccess() {
                            val messageEx = ThreadUtil.createMessage(modelPojo.qbChatDialog.mDialogId,
                                    modelPojo.chatMessage!!.mMessageId, "success")
                            val msgManager = modelPojo.mCustomThreadPoolManagerWeakReference.get() as DefaultExecutorSupplier?
                            msgManager?.sendMessageToUiThread(messageEx)
                            Log.e(TAG, "insertForRead success ended ")
                        }

                    })

                })
    }

    /**
     * Public entry point for photo messages: the file is queued, compressed, uploaded and then
     * sent as a message.
     */
    fun compressAndUploadPhotoToServer(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel, item: File) {
        Log.e(TAG, "compressAndUploadPhotoToServer insert")
        insertAndCompress(qbChatDialog, chatMessage, item)
    }

    /**
     * Public entry point for text messages; returns before the send happens.
     */
    fun sendMessageQB(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        insert(qbChatDialog, chatMessage)
    }

    /**
     * Public entry point for delivered receipts; it always queues the receipt task, and
     * executeDelevered handles sender id 0 locally.
     */
    fun markMessageAsDelivered(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        Log.e(TAG, "markMessageAsDelivered insert")
        insertForDelivered(qbChatDialog, chatMessage)
    }

    /**
     * Skips messages whose mSenderId is null or 0. executeRead checks the sender id on
     * mMessageModel again, which is a different field.
     */
    fun markMessageAsRead(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel) {
        Log.e(TAG, "markMessageAsRead insert")
        if(chatMessage.mSenderId!=null&&chatMessage.mSenderId!=0) {
            insertForRead(qbChatDialog, chatMessage)
        }
    }

    /**
     * Sends a delivered receipt for the message. When logged in, it binds the dialog to the chat
     * service and delivers at once; otherwise it connects first and delivers from the login
     * callback. Sender id 0 never reaches the server. A null callback is allowed and every outcome
     * is then dropped.
     */
    internal fun executeDelevered(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel ,callback:IOnCallBackListener?){
        isMarkDeliveredStatus = true
        if(chatMessage.mMessageModel.senderId!=0) {
            val instance: ChatHelper = ChatHelper.getInstance()
            if(instance.isLogged()) {
                // initForChat binds the dialog to the current QBChatService instance before the
                // receipt is sent.
                qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())
                qbChatDialog.mBDialog.deliverMessage(chatMessage.mMessageModel , object : QBEntityCallback<Any> {
                    override fun onSuccess(o: Any?, bundle: Bundle) {
                        if(callback!=null)
                        callback?.onSuccess()
                    }

                    override fun onError(e: QBResponseException) {
                        if(callback!=null)
                        callback?.onError()
                        e.printStackTrace()
                    }
                })
            }
            else{
                // When not logged in, the call connects first and sends the receipt from the login
                // callback; no logout is done here, unlike on the send paths.
                QuickBlock_Core.getquickBlockInstance().connect(false, object : QuickBlock_Core.notifyLoginSuccess {
                    override fun notifyFail() {
                        if(callback!=null)
                        callback?.onError()
                    }

                    override fun notifyLoginSuccess() {
                        qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())
                        qbChatDialog.mBDialog.deliverMessage(chatMessage.mMessageModel , object : QBEntityCallback<Any> {
                            override fun onSuccess(o: Any?, bundle: Bundle) {
                                if(callback!=null)
                                callback?.onSuccess()
                            }

                            override fun onError(e: QBResponseException) {
                                if(callback!=null)
                                callback?.onError()
                                e.printStackTrace()
                            }
                        })
                    }

                })
            }
        }else{
            // For sender id 0 no receipt goes to the server; the local row is marked seen and
            // success is reported.
            DCRealmController.updateReadStatusToSeen(SingleInstace.getInstace().realm, chatMessage.mMessageId!!)
            if(callback!=null)
            callback?.onSuccess()
        }
    }
    /**
     * Drops the head of the photo queue. A null or empty queue is left as it is, so a call after
     * clearAllPendingTasksToFailed has emptied the list does nothing.
     */
    @Synchronized
    internal fun removeCompressUpload() {
        if(listCompressChatPhotos==null||listCompressChatPhotos?.size==0)
            return
        listCompressChatPhotos?.removeAt(0)
    }

    /**
     * Returns the compressor's output path for an existing file. An empty or missing path yields
     * an empty string, and any exception yields null. The output target comes from
     * ImageProcess.getOutputMediaFile, and the source is passed as a file URI string.
     */
    internal fun getCompressedFile(originalPath: String): String? {
        try {
            val file = ImageProcess(DocApplication.getContext()).getOutputMediaFile("")
            if (!TextUtils.isEmpty(originalPath) && File(originalPath).exists()) {
                return AppImageCompresser.with(DocApplication.getContext())
                        .compress(Uri.fromFile(File(originalPath)).toString(), file)
            }
        } catch (ex: Exception) {
            LogEx.e(TAG, "doInBackground:ex " + ex.message)
            return null
        }

        return ""
    }

    /**
     * Runs getCompressedFile on the RxJava io scheduler and delivers the result on the main
     * thread. A null from the callable makes fromCallable signal an error, so onFailed runs and
     * the original file is uploaded instead. The Disposable is not kept, so the work cannot be
     * cancelled from here.
     */
    private fun requestCompress(originalPath: String ,listener:IOnFileCompressListener) {
        Single.fromCallable<String> { getCompressedFile(originalPath) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (object : SingleObserver<String> {
                    override fun onSuccess(compressedFilePath: String)   {
                                listener.onSuccess(compressedFilePath)
                    }

                    override fun onError(e: Throwable) {
                                listener.onFailed()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })

    }
    /**
     * Starts the head job of the photo queue unless one is already running. Example: queue [A, B].
     * A starts and the flag is set; adding B calls in again, which returns at once. When A's
     * callback fires, it removes A, clears the flag and calls in again, and B starts. An empty
     * queue just leaves the flag false.
     */
    internal fun runTaskToCompressAndUpload() {

        Log.e(TAG, "runTaskToCompressAndUpload"+isProcessCompressUpload+" && "+listCompressChatPhotos!!.size)
        if(isProcessCompressUpload){
            return
        }
        if(listCompressChatPhotos==null||listCompressChatPhotos?.size==0){
            isProcessCompressUpload = false
            return
        }
        // one item at a time; the callbacks below start the next queued item
        isProcessCompressUpload = true
        Log.e(TAG, "runTaskToCompressAndUpload started")
        // The head is read but not removed; it stays first until its callback removes it.
        val qbChatDialog: DCChatDialogBModel? = listCompressChatPhotos?.get(0)?.qbChatDialog
        val chatMessage: DCChatMessageBModel? =  listCompressChatPhotos?.get(0)?.chatMessage
        val mFile: File? =  listCompressChatPhotos?.get(0)?.file
        // Kept by identity so the callbacks can check that the queue still starts with this job.
        val head: ModelPoJo? = listCompressChatPhotos?.get(0)
        executeImageCompress(qbChatDialog!!,chatMessage!!,mFile!!,object:IOnCallBackListener {
            override fun onError() {
                Log.e(TAG, "runTaskToCompressAndUpload error ended ")
                // A stale callback must not remove another job or clear the flag for it. Example:
                // A is running, clearAllPendingTasksToFailed empties the queue, then B is added
                // and started. A's late callback sees B, not A, at the head and returns, leaving B
                // alone.
                if (listCompressChatPhotos?.firstOrNull() !== head) return
                removeCompressUpload()
                isProcessCompressUpload = false
                runTaskToCompressAndUpload()
            }

            override fun onSuccess() {
                Log.e(TAG, "runTaskToCompressAndUpload success ended ")
                // Same stale-callback guard as in onError, using the identity comparison.
                if (listCompressChatPhotos?.firstOrNull() !== head) return
                removeCompressUpload()
                isProcessCompressUpload = false
                runTaskToCompressAndUpload()
            }

        })

    }
    /**
     * Sends one message with full Realm bookkeeping. When logged out, it waits on a connect that
     * is already in progress, or else marks the message failed and reconnects. For unjoined
     * dialogs of mType 2 it marks the message pending and asks for a rejoin. Otherwise it sends:
     * success writes status 0, runs sendPush and reports onSuccess; failure writes status 1,
     * reconnects and then resends the pending messages.
     */
    internal fun executeSendMessage(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel, callback:IOnCallBackListener) {
        Log.e(TAG, "executeSendMessage called")

        isProcessStarted = true
        try {
            val instance: ChatHelper = ChatHelper.getInstance()
            if(!instance.isLogged()) {
                // While a connect is already in progress, the message is only marked pending and
                // the call returns without calling back, so a second reconnect is not started.
                if(DCGlobalDataHolder.isQBConnectInProgress){
                    DCRealmController.updateChatMessageToPending(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                    return
                }
                // Logged out and no connect running: the message is marked failed, then the
                // session is logged out and reconnected. The callback gets onError either way,
                // since this message is not resent on this path.
                DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                QuickBlock_Core.getquickBlockInstance().logout()

                QuickBlock_Core.getquickBlockInstance().connect(false, object : QuickBlock_Core.notifyLoginSuccess {
                    override fun notifyFail() {
                        callback.onError()
                        Log.e(TAG, "notifyFail: ")
                    }

                    override fun notifyLoginSuccess() {
                        Log.e(TAG, "notifyLoginSuccess: ")
                        try {
                            qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())

                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        callback.onError()

                    }

                })
            }  else {
                // Dialogs of mType 2 that are not joined stop here as pending and request a
                // rejoin; all other dialogs fall through to the send.
                if (qbChatDialog.mType == 2) {
                    LogEx.e(TAG, "qbChatDialog.mBDialog.isJoined ${qbChatDialog.mBDialog.isJoined()}")
                    if (!qbChatDialog.mBDialog.isJoined()) {
                        DCRealmController.updateChatMessageToPending(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                        if (DCGlobalDataHolder.joinGroupListener != null) {
                            LogEx.e(TAG, "DCGlobalDataHolder.joinGroupListener not null")
                            DCGlobalDataHolder.joinGroupListener?.reJoinTheGroup()
                        } else {
                            LogEx.e(TAG, "DCGlobalDataHolder.joinGroupListener null")
                        }
                        callback.onError()
                        return
                    }
                }
                qbChatDialog.mBDialog.sendMessage(chatMessage.mMessageModel, object : QBEntityCallback<Void> {
                    override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                        Log.e(TAG, "executeSendMessage onSuccess")
                        chatMessage.mMessageStatus = 0
                        DCRealmController.updateChatMessageToSuccess(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                        // The ping and the VoIP ping timer start only after the server has
                        // accepted the message.
                        sendPush(qbChatDialog, chatMessage)
                        callback.onSuccess()
                    }

                    override fun onError(e: QBResponseException) {
                        Log.e(TAG, "executeSendMessage onError:sendMessageQB ex " + e.message)
                        chatMessage.mMessageStatus = 1
                        DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
                        QuickBlock_Core.getquickBlockInstance().logout()

                        QuickBlock_Core.getquickBlockInstance().connect(false, object : QuickBlock_Core.notifyLoginSuccess {
                            override fun notifyFail() {
                                callback.onError()
                                Log.e(TAG, "notifyFail: ")
                            }

                            override fun notifyLoginSuccess() {
                                Log.e(TAG, "notifyLoginSuccess: ")
                                try {
                                    qbChatDialog.mBDialog.initForChat(QBChatService.getInstance())

                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                // onError is reported first, then every message Realm holds as
                                // pending is resent through pendingMessageWork on the new session.
                                callback.onError()
                                pendingMessageWork()

                            }

                        })
                    }
                })
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Log.e(TAG, "executeSendMessage exception ex " + ex.message)
            chatMessage.mMessageStatus = 1
            DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessage.mMessageId!!, DCChatMessageDBModel(chatMessage))
            if (callback != null) {
                callback.onError()
            }
        }
    }
    /**
     * Sends a read receipt for the message and marks the Realm row seen once the server accepts
     * it. Sender id 0 on the QuickBlox model skips the server call and is only marked seen
     * locally. A null callback is allowed.
     */
    internal fun executeRead(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel,callback:IOnCallBackListener?) {
        isMarkReadStatus = true
        if(chatMessage.mMessageModel.senderId!=null&&chatMessage.mMessageModel.senderId==0) {
            DCRealmController.updateReadStatusToSeen(SingleInstace.getInstace().realm, chatMessage.mMessageId!!)
            if(callback!=null)
                callback.onSuccess()
        }
        else {
            // The Realm row turns seen only after the server accepts the read; on error Realm is
            // left unchanged.
            qbChatDialog.mBDialog.readMessage(chatMessage.mMessageModel, object : QBEntityCallback<Any> {
                override fun onSuccess(o: Any?, bundle: Bundle) {
                    DCRealmController.updateReadStatusToSeen(SingleInstace.getInstace().realm, chatMessage.mMessageId!!)
                    if (callback != null)
                        callback.onSuccess()
                }

                override fun onError(e: QBResponseException) {
                    if(callback!=null)
                    callback?.onError()
                    e.printStackTrace()
                }
            })
        }
    }
    /**
     * Compresses the file, uploads the result as a QuickBlox attachment, writes the local path and
     * the server URL to Realm, then queues the text send through sendMessageQB. If compression
     * fails, it uploads the original file with the same steps. It requires mAttachments to have an
     * element at index 0.
     */
    private fun executeImageCompress(qbChatDialog: DCChatDialogBModel, chatMessageBModel: DCChatMessageBModel, mFile: File, callback: IOnCallBackListener?){
        Log.e(TAG, "onSuccess:file upload result")
        isProcessUploadStarted = true
        val filePaath:String = mFile.absolutePath
        requestCompress(filePaath, object : IOnFileCompressListener {
            override fun onSuccess(compressedFilePath: String) {

                // The compressed path is stored as the attachment's local path before the upload,
                // so the row points at the compressed file even if the upload fails.
                chatMessageBModel.mAttachments[0].fileUrl = compressedFilePath
                DCRealmController.updateChatMessageAttachemntLocalUri(SingleInstace.getInstace().realm, chatMessageBModel.mMessageId!!, compressedFilePath, chatMessageBModel)
                // The upload sends the compressed file, whose path is also recorded as the local
                // path.
                ChatHelper.getInstance().loadFileAsAttachment(File(compressedFilePath), object: QBEntityCallback<QBAttachment> {
                    override fun onSuccess(result: QBAttachment?, params: Bundle?) {
                        Log.e(TAG, "onSuccess:file upload ")
                        if(result!=null){
                            val attachments: MutableSet<QBAttachment> = HashSet<QBAttachment>()
                            Log.e(TAG, "execute image caption" + chatMessageBModel.mMessageBody)
                            attachments.add(result)

                            // The upload result replaces the whole attachment set, so the sent
                            // message carries exactly one attachment; mAttachments[0] pairs that
                            // result with the compressed path.
                            chatMessageBModel.mMessageModel.attachments = attachments
                            chatMessageBModel.mAttachments[0]=(DCMediaBModel(result, compressedFilePath))
                            DCRealmController.updateChatMessageAttachmentUrl(SingleInstace.getInstace().realm, chatMessageBModel.mMessageId!!, result.url, chatMessageBModel)
                            // sendMessageQB only hands the send to the background executor, so the
                            // callback below fires before the text message is sent and the photo
                            // queue moves on without waiting.
                            sendMessageQB(qbChatDialog, chatMessageBModel)

                            Log.e(TAG, "onSuccess:file upload result")


                            if(callback!=null)
                                callback.onSuccess()
                        }
                        else{
                            // A null result ends the job with onError but leaves the Realm status
                            // as it was.
                            if(callback!=null)
                                callback.onError()
                        }
                    }

                    override fun onError(error: QBResponseException) {

                        Log.e(TAG, "onError:file upload requestCompress success")

                        // An upload failure marks the message failed in Realm before the queue
                        // moves to the next job.
                        DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessageBModel.mMessageId!!, DCChatMessageDBModel(chatMessageBModel))

                        if(callback!=null)
                            callback.onError()
                    }
                } , object:QBProgressCallback {
                    override fun onProgressUpdate(progress: Int) {
                        Log.e(TAG, "on Upload Progress Update "+progress)
                    }

                })
            }

            // Compression failed, so the original file is uploaded instead; mFile's own path is
            // kept as the attachment's local path.
            override fun onFailed() {
                ChatHelper.getInstance().loadFileAsAttachment(mFile, object: QBEntityCallback<QBAttachment> {
                    override fun onSuccess(result: QBAttachment?, params: Bundle) {
                        Log.e(TAG, "onSuccess:file upload ")
                        if(result!=null){
                            Log.e(TAG, "onSuccess:file upload result")
                            val attachments: MutableSet<QBAttachment> = HashSet<QBAttachment>()
                            attachments.add(result)
                            chatMessageBModel.mMessageModel.attachments = attachments
                            chatMessageBModel.mAttachments[0] = (DCMediaBModel(result, mFile.absolutePath))
                            DCRealmController.updateChatMessageAttachmentUrl(SingleInstace.getInstace().realm, chatMessageBModel.mMessageId!!, result.url, chatMessageBModel)
                            sendMessageQB(qbChatDialog, chatMessageBModel)
                            if(callback!=null)
                                callback.onSuccess()
                        }else{

                            if(callback!=null)
                                callback.onError()
                        }
                    }

                    override fun onError(error: QBResponseException) {
                        Log.e(TAG, "onError:file upload requestCompress failed")
                        DCRealmController.updateChatMessageToFailed(SingleInstace.getInstace().realm, chatMessageBModel.mMessageId!!, DCChatMessageDBModel(chatMessageBModel))

                       if(callback!=null)
                            callback.onError()

                    }
                },  object:QBProgressCallback {
                    override fun onProgressUpdate(progress: Int) {
                        Log.e(TAG, "on Upload Progress Update "+progress)
                    }

                })
            }
        })
    }

    /**
     * Called only after a successful send in executeSendMessage: first the message ping, then the
     * VoIP ping timer for the same message.
     */
    internal fun sendPush(qbChatDialog: DCChatDialogBModel, chatMessage: DCChatMessageBModel){
        Log.e(TAG, "sendPush run start called")
        pingMessage(qbChatDialog,chatMessage)
        pingUserForVoip(qbChatDialog,chatMessage)

    }
    /**
     * Starts NetworkUtil's ping timer with the dialog's occupant ids, the QuickBlox dialog id and
     * the message id.
     */
    fun pingUserForVoip(qbChatDialog:DCChatDialogBModel,chatMessage:DCChatMessageBModel) {
        NetworkUtil.getInstance().startPingTimer(qbChatDialog.mChatOccupantIds,qbChatDialog.mBDialog.dialogId,chatMessage.mMessageId)
    }

    /**
     * Passes the dialog and message to DCGlobalUtil.pingMessage.
     */
    private fun pingMessage(qbChatDialog:DCChatDialogBModel,message:DCChatMessageBModel) {
        Log.e(TAG, "pingUserForAndroid called")
        DCGlobalUtil.pingMessage(qbChatDialog, message)
    }

    /**
     * Resends every message Realm returns as pending, each through its own queue. It does nothing
     * when the own chat id is empty or "0".
     */
    fun pendingMessageWork() {
        try {
            val realm = SingleInstace.getInstace().realm
            val pendingMessages = DCRealmController.getPendingMessages(realm)
            val expertId = DCGlobalDataHolder.myChatId.toString()
            if (Validation.isEmptyString(expertId) || expertId.equals("0", true)) {
                return
            }
            // Each message has its own try, so one bad row, such as a missing dialog or a null
            // fileUrl, does not stop the rest.
            for (message: DCChatMessageBModel in pendingMessages) {
                val chatDialog = DCRealmController.getDialogById(SingleInstace.getInstace().realm , message.mDialogId!!)
                try {
                    // An init failure is only logged, and the resend still goes ahead with this
                    // dialog.
                    chatDialog!!.mBDialog.initForChat(QBChatService.getInstance())
                } catch (e: Exception) {
                    LogEx.logExecption(TAG, "initiliseChat", e)
                }
                try {
                    if (message.mAttachments != null && message.mAttachments.size > 0) {
                        val modelpoJo = message.mAttachments.iterator().next()
                        val file = File(modelpoJo.fileUrl!!)
                        // Only the first attachment is checked. A local path goes back through the
                        // photo queue to be compressed and uploaded again; a URL means the upload
                        // already happened, so only the text send is queued.
                        val checkIsUrl = FileUtils.checkIsUrl(modelpoJo.fileUrl)
                        if (!checkIsUrl) {
                            compressAndUploadPhotoToServer(chatDialog!!, message, file)
                        } else {
                            sendMessageQB(chatDialog!!, message)
                        }
                    } else {
                        sendMessageQB(chatDialog!!, message)
                    }
                } catch (ex1: Exception) {
                    Log.e(TAG, "failedSendMessageWork: ex1" + ex1.message)
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "failedSendMessageWork: ex")
        }
    }
    /**
     * Empties the photo queue, resets every busy flag and updates read statuses in Realm through
     * updateReadStatusToFailed.
     */
    fun clearAllPendingTasksToFailed() {
        // Clearing does not stop a job that is already running; its late callback finds a
        // different head and returns without touching the queue.
        listCompressChatPhotos?.let {
            it.clear()
        }
        isMarkReadStatus = false
        isMarkDeliveredStatus = false
        isProcessUploadStarted=false
        isProcessStarted = false
        // Resetting this flag lets the next insertAndCompress start a job at once, even while an
        // older job's callbacks are still outstanding.
        isProcessCompressUpload = false

        DCRealmController.updateReadStatusToFailed(SingleInstace.getInstace().realm)
    }
}
