/*
 * After a sync reply succeeds, refreshes the UI for pending messages, then either posts one stored
 * message to the message list or shows the history.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class SyncMessagesSuccessListener(
    private val messageId: Long,
    private val dcSamvaadSDK: DCSamvaadSDK
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        dcSamvaadSDK.updateUiForPendingMessages()
        // Positive ids select a single message; 0 or -1 take the history path. An id with no
        // stored message posts nothing.
        if (messageId > 0) {
            val message: StoredMessage? = dcSamvaadSDK.getMessageById(messageId)
            if (message != null) {
                dcSamvaadSDK.postValueToMessageList(message)
                Thread.currentThread().id
                Thread.currentThread().name
            }
        } else {
            dcSamvaadSDK.showMessageHistoryFromSyncMessage()
        }
        return null
    }
}
