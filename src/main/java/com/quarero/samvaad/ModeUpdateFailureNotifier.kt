/*
 * Reports a failed mode update like the direct failure listener, but posts the call to the main
 * looper so onFailure reaches the caller on the UI thread.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

internal class ModeUpdateFailureNotifier(
    private val listener: IOResponseListener?
) : PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // The error is dropped and only onFailure is posted. A null listener is ignored.
        Handler(Looper.getMainLooper()).post { listener?.let { notifyFailure(it) } }
        // No follow-up promise is supplied to the chain.
        return null
    }

    companion object {
        fun notifyFailure(listener: IOResponseListener) {
            listener.onFailure()
        }
    }
}
