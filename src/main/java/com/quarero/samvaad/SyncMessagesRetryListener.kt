/*
 * Once a reply succeeds, starts syncMessages again with the messageId and isReplyToSameThread it
 * was built with, without reading the reply.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class SyncMessagesRetryListener(
    private val dcSamvaadSDK: DCSamvaadSDK,
    private val messageId: Long,
    private val isReplyToSameThread: Boolean
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        dcSamvaadSDK.syncMessages(messageId, isReplyToSameThread)
        return null
    }
}
