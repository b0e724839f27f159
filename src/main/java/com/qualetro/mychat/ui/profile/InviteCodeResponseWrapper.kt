/*
 * Forwards each of the three network callbacks to the wrapped response object, passing every
 * argument through unchanged. It adds no handling of its own, so it behaves exactly like the
 * object it wraps.
 */
package com.qualetro.mychat.ui.profile

import src.dcapputils.network.DCNetworkRequest

class InviteCodeResponseWrapper(val response: DCNetworkRequest.IOnResponse) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        response.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onSuccess(code, message, data, rawResponse)
    }
}
