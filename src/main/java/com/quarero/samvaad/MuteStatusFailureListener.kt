/*
 * Swallows a failed mute-status request: the error is discarded, no callback is made and no
 * follow-up promise is returned.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

// This class is used in DCSamvaadSDK
internal class MuteStatusFailureListener() : PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        return null
    }
}
