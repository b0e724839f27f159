/*
 * Reports a successful mode update to an IOResponseListener by posting onSuccess to the main
 * looper, so the caller's callback runs on the UI thread whatever thread resolved the promise; the
 * server reply itself is ignored.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

internal class BlockModeUpdateNotifier(
    private val listener: IOResponseListener?
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        Handler(Looper.getMainLooper()).post { notifySuccess(listener) }
        return null
    }

    companion object {
        fun notifySuccess(listener: IOResponseListener?) {
            listener?.onSuccess()
        }
    }
}
