/*
 * Chooses the follow-up to a successful mode change on a ComTopic: report success at once, leave
 * through DCSamvaadSDK.leaveBlockUnblockUserTopic when muted, or for mode "+JPB" resubscribe and
 * let the subscribe listeners answer the IOResponseListener.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

// This class is used in DCSamvaadSDK
internal class ModeUpdateSuccessListener(
    private val mode: String?,
    private val muted: Boolean?,
    private val topic: ComTopic<VxCard>,
    private val sdk: DCSamvaadSDK,
    private val listener: IOResponseListener?
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // Handle mode update success
        if (mode != "+JPB") {
            if (muted != true) {
                listener?.onSuccess()
                return null
            }
        }

        // Handle blocked user topic
        if (mode != "+JPB") {
            // Reached only with muted true.
            sdk.leaveBlockUnblockUserTopic(topic, listener)
        } else {
            // Requests later messages up to MESSAGES_TO_LOAD plus description and subscriptions.
            val metaBuilder = topic.getMetaGetBuilder()?.withLaterData(sdk.MESSAGES_TO_LOAD)?.withDesc()?.withSub()
            val pr = topic.subscribe(null, metaBuilder?.build())
            pr?.thenApply(
                ModeSubscribeSuccessListener(sdk, topic, listener) as PromisedReply.SuccessListener<ServerMessage<Any?, Any?, Any?, Any?>?>?
            )?.thenCatch(
                ModeSubscribeFailureListener(listener) as PromisedReply.FailureListener<ServerMessage<Any?, Any?, Any?, Any?>?>?
            )
        }

        return null
    }
}
