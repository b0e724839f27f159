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
        // The error is dropped and only onFailure is posted. listener must be non-null, or the
        // posted block throws on the main thread.
        Handler(Looper.getMainLooper()).post { notifyFailure(listener!!) }
        return null
    }

    companion object {
        fun notifyFailure(listener: IOResponseListener) {
            listener.onFailure()
        }
    }
}
