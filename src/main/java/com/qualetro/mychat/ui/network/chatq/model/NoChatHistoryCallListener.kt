package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.listener.OnGlobalCallListener

/*Listener adapter that forwards callbacks to the caller and normalizes count-based success to boolean.*/
class NoChatHistoryCallListener(val listener: OnGlobalCallListener) : OnGlobalCallListener {

    /*Propagates load/history error.*/
    override fun onError(value: Any) {
        /*Forward error to caller listener.*/
        listener.onError(value)
    }

    /*Maps no-history result to expected callback.*/
    override fun onSuccess(value: Any) {
        /*Interpret integer count result.*/
        if (value is Int) {
            /*Forward true when count is zero.*/
            if (value == 0) listener.onSuccess(true)
            /*Forward false otherwise.*/
            else listener.onSuccess(false)
        }
    }

}
