/*
 * Adapts an IOnResponse to an OnGlobalCallWithExceptionListner, forwarding the data object on
 * success and the response code on failure.
 */
package com.qualetro.mychat.ui.profile.model

import com.qualetro.listener.OnGlobalCallWithExceptionListner
import src.dcapputils.network.DCNetworkRequest

class UserSearchResponse(private val listener: OnGlobalCallWithExceptionListner) :
    DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        listener.onException(Any())
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

        when (code) {
            1025 -> listener.onError(code as Any)
            else -> {
                // A null code is replaced by a placeholder Any(), so this branch always passes a
                // non-null argument to onError.
                listener.onError(code ?: Any())

            }
        }

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // Null data throws here and is reported through onError with a placeholder.
            data!!
            listener.onSuccess(data)

        } catch (e: Exception) {
            listener.onError(Any())

        }
    }

}
