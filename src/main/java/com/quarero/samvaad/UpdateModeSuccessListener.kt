/*
 * After a successful reply, passes topic and listener on to leaveBlockUnblockUserTopic and returns
 * null; the reply's contents are not read, and this listener never calls listener itself.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

class UpdateModeSuccessListener(
    private val dcSamvaadSDK: DCSamvaadSDK,
    private val topic: ComTopic<VxCard>,
    private val listener: IOResponseListener,
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        dcSamvaadSDK.leaveBlockUnblockUserTopic(topic, listener)
        return null
    }
}
