/*
 * Swallows any failure of the promise it is attached to: no callback runs and null is returned.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class ConnectToSamvaadFailureListener: PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        return null
    }
}
