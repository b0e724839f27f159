/*
 * On a failed reply, calls listener.onFailure directly, without posting to the main thread, and
 * skips the call when listener is null; the error is not passed on.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

class UpdateModeFailureListener(private val listener: IOResponseListener?) :
    PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        listener?.onFailure()
        return null
    }
}
