package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.network.DCNetworkRequest

class DCFeedBModelDeletePostFromCommunityCallback(
    val listener: OnGlobalCallListener
): DCNetworkRequest.IOnResponse{

    override fun onException(t: Throwable?) {
        // A throwable without a message is reported with empty text.
        listener.onError(t?.message ?: "")
    }

    /**
     * Null failure messages are reported to the listener as empty text.
     */
    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        listener?.onError(message ?: "")
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        message?.let {
            listener?.onSuccess(it)
        }
    }
}
