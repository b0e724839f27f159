/*
 * Passes the result of a pin or unpin request to an OnGlobalCallListener. An exception's message
 * or a failure message goes to onError, and a success message goes to onSuccess. When that message
 * is null, the listener is not called at all.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.network.DCNetworkRequest

class PinUnpinResponse(private val listener: OnGlobalCallListener) :DCNetworkRequest.IOnResponse{
    override fun onException(t: Throwable?) {
         t?.message?.let { listener.onError(it) }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        message?.let { listener.onError(it) }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        message?.let { listener.onSuccess(message) }
    }

}
