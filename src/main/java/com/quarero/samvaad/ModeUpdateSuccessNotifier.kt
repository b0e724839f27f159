/*
 * After a successful mode update, calls DCSamvaadSDK.updateGroupRecvReadMap with the topic name on
 * the promise's thread, then posts onSuccess to the main looper, so that call has already run when
 * the caller hears of success.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener

internal class ModeUpdateSuccessNotifier(
    private val sdk: DCSamvaadSDK,
    private val topicName: String?,
    private val listener: IOResponseListener?
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // topicName may be null and is passed through unchanged.
        sdk.updateGroupRecvReadMap(topicName)
        // A null listener is ignored.
        Handler(Looper.getMainLooper()).post { listener?.let { notifySuccess(it) } }
        return null
    }

    companion object {
        fun notifySuccess(listener: IOResponseListener) {
            listener.onSuccess()
        }
    }
}
