package com.qualetro.util.threadPool

import android.os.Bundle
import android.os.Message

/** Builds the messages that the chat send queue hands to the UI thread (DefaultExecutorSupplier.sendMessageToUiThread). */
object ThreadUtil {
    /** A message whose data holds the dialog id, the message id and the outcome ("success" or "failed"). */
    fun createMessage(dialogId: String?, messageId: String?, status: String): Message =
        Message.obtain().apply {
            data = Bundle().apply {
                putString("dialogId", dialogId)
                putString("messageId", messageId)
                putString("status", status)
            }
        }
}
