/*
 * Forwards a failed mode update to an IOResponseListener by calling onFailure directly on the
 * thread that rejected the promise; the exception itself is not passed on.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

internal class ModeUpdateFailureListener(
    private val listener: IOResponseListener?
) : PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // Handle mode update failure
        listener?.onFailure()
        return null
    }
}
