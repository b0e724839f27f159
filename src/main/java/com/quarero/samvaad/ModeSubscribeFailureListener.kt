package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

/**
 * The topic could not be attached after an unblock.
 */
internal class ModeSubscribeFailureListener(
    private val listener: IOResponseListener?
) : PromisedReply.FailureListener<ServerMessage<Any?, Any?, Any?, Any?>?>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any?, Any?, Any?, Any?>?>? {
        listener?.onFailure()
        return null
    }
}
