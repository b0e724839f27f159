package com.qualetro.model

import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.util.threadPool.DefaultExecutorSupplier
import java.io.File
import java.lang.ref.WeakReference

/**
 * One chat send that DCAsyncForChat queues: the dialog, the message, the file to compress and upload
 * (null for a plain send) and the executor supplier that hands the outcome to the UI thread.
 */
class ModelPoJo(
    val qbChatDialog: DCChatDialogBModel,
    val chatMessage: DCChatMessageBModel,
    val file: File?,
    val mCustomThreadPoolManagerWeakReference: WeakReference<DefaultExecutorSupplier>
)
