/*
 * Takes a failed reply, reads its error message and returns null; no listener is called.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class TopicAttachFailureListener() :
    PromisedReply.FailureListener<ServerMessage<*, *, *, *>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<*, *, *, *>>? {
        err?.message
        return null
    }
}
