package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

/**
 * After an unblock, the topic is attached again: the chat shows its history and the listener hears of success.
 */
internal class ModeSubscribeSuccessListener(
    private val sdk: DCSamvaadSDK,
    private val topic: ComTopic<VxCard>,
    private val listener: IOResponseListener?
) : PromisedReply.SuccessListener<ServerMessage<Any?, Any?, Any?, Any?>?>() {
    override fun onSuccess(result: ServerMessage<Any?, Any?, Any?, Any?>?): PromisedReply<ServerMessage<Any?, Any?, Any?, Any?>?>? {
        if (topic.name == sdk.topicName) sdk.runMessagesLoader()
        sdk.chatMessageUpdateListener?.setUserBlockedStatus(false)
        listener?.onSuccess()
        return null
    }
}
