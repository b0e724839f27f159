/*
 * Second stage of the previous-then-current load. It stores the current screen data on the model,
 * forwards the captured reply to the wrapped callback, and posts DCEnumAnnotation(3) after that
 * callback returns.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class RegisterDataPreviousScreenListener(val model: DCRegistrationBModel, val response: DCNetworkRequest.IOnResponse, val code: Int?, val message: String?, val obj: Any?, val rawResponse: String?, val data: MutableLiveData<DCEnumAnnotation>) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mScreenData = value as DCScreenDataBModel
        response.onSuccess(code, message, obj, rawResponse)
        var state = DCEnumAnnotation(3)
        data.setValue(state)
    }
}
