package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.network.DCNetworkRequest

class DCFeedBModelDeletePostFromCommunityCallback(
    val listener: OnGlobalCallListener
): DCNetworkRequest.IOnResponse{

    override fun onException(t: Throwable?) {
        // A throwable without a message reaches no listener callback.
        t?.message?.let {
            listener.onError(it)
        }
    }

    /**
     * Null messages are dropped on every path, so the listener hears nothing.
     */
    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        message?.let {
            listener?.onError(it)
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        message?.let {
            listener?.onSuccess(it)
        }
    }
}
