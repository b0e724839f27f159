/*
 * Finishes mobile-number verification after a follow-up request. Each of the three outcomes
 * forwards the code, message and raw reply saved from verification, with the model as data. It
 * then sets live data to state 3 and refreshes the model from refreshJson.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

// Reports the saved verification result as success whatever this call returns
class VerifyMobileNumberResponse(
    private val response: DCNetworkRequest.IOnResponse,
    private val savedCode: Int?,
    private val savedMessage: String?,
    private val model: DCRegistrationBModel,
    private val savedRawResponse: String?,
    private val liveData: MutableLiveData<DCEnumAnnotation>,
    private val refreshJson: String?) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        // Reporting comes before the refresh parse, so the caller sees the model as it was before
        // refreshJson is applied.
        response.onSuccess(savedCode, savedMessage, model, savedRawResponse)
        liveData.value= DCEnumAnnotation(3)
        model.parseUserResponseRefresh(refreshJson)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onSuccess(savedCode, savedMessage, model, savedRawResponse)
        liveData.value=DCEnumAnnotation(3)
        model.parseUserResponseRefresh(refreshJson)
    }

    /**
     * This call's own code, message and data are ignored.
     */
    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onSuccess(savedCode, savedMessage, model, savedRawResponse)
        liveData.value= DCEnumAnnotation(3)
        model.parseUserResponseRefresh(refreshJson)
    }

}
