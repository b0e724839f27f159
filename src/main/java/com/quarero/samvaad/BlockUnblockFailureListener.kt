/*
 * Reports any failure of the promise it is attached to through the optional listener's onFailure,
 * dropping the error itself, and returns null.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

class BlockUnblockFailureListener(private val listener: IOResponseListener?): PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
            listener?.onFailure()
            return null
    }
}
