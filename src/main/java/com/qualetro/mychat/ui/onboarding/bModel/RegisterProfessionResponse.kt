/*
 * Forwards every callback of the profession request to the wrapped response with the same
 * arguments; nothing is parsed or stored here.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import src.dcapputils.network.DCNetworkRequest

class RegisterProfessionResponse(
    private val response: DCNetworkRequest.IOnResponse
) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    /**
     * The caller gets the raw dataMain exactly as the network layer passed it.
     */
    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
    }
}
