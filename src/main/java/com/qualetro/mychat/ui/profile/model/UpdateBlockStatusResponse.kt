/*
 * Adapts an IOnResponse to an OnGlobalCallWithExceptionListner. Exceptions become onException with
 * a placeholder, failures pass the numeric code to onError, and success code 2000 sends the
 * message text to onSuccess.
 */
package com.qualetro.mychat.ui.profile.model

import com.qualetro.listener.OnGlobalCallWithExceptionListner
import src.dcapputils.network.DCNetworkRequest

class UpdateBlockStatusResponse (private val listener: OnGlobalCallWithExceptionListner):
    DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        listener.onException(Any())
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

        // Code 1025 and every other code take the same path, passing the code itself to onError.
        when (code) {
            1025 -> listener.onError(code as Any)
            else -> {
                listener.onError(code as Any)

            }
        }

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            when (code) {
                2000 -> {
                    listener.onSuccess(message.toString())

                }

            }

        } catch (e: Exception) {
            listener.onError(Any())

        }
    }

}
