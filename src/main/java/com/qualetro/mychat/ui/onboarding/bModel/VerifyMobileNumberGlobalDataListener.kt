/*
 * Receives global screen data once it is loaded and stores it on the registration model. It then
 * reports the verification success captured earlier and sets the live data to state 3.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class VerifyMobileNumberGlobalDataListener(
    private val model: DCRegistrationBModel,
    private val response: DCNetworkRequest.IOnResponse,
    private val savedCode: Int?,
    private val savedMessage: String?,
    private val savedRawResponse: String?,
    private val liveData: MutableLiveData<DCEnumAnnotation>
) : OnGlobalDataListener {
    override fun onResponse(dataMain: Any) {
        // dataMain must be a DCScreenDataBModel, or the cast throws before the caller is told.
        model.mScreenData= dataMain as DCScreenDataBModel
        response.onSuccess(savedCode,savedMessage,model,savedRawResponse)
        liveData.value=DCEnumAnnotation(3)
    }
}
