/*
 * Wraps a caller's callback for the interest-registration request. Errors pass straight through,
 * while success first clears the cached screen JSON and reparses the user from the reply.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCSharedPrefUtils

class RegisterInterestResponse(
    private val response: DCNetworkRequest.IOnResponse,
    private val model: DCRegistrationBModel
) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        DCSharedPrefUtils.getInstance().savePreferences("screenDataJson", "")
        // dataMain must be a String; any other type throws at the cast, and the caller's onSuccess
        // is not reached.
        model.parseUserResponse( dataMain as String, false)
        response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
    }
}
