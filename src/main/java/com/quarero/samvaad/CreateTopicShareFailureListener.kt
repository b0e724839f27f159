/*
 * Passes any failure of the attached promise to the optional share listener's onFailure without
 * the error itself, and returns null.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener

class CreateTopicShareFailureListener (private val listener: ShareMessageIOResponseListener?):
    PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        listener?.onFailure()
        return null
    }
}
