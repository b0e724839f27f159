/*
 * Stores the received data as the model's current screen, forwards the reply captured when the
 * listener was built to the wrapped callback, then posts DCEnumAnnotation(3). Its body matches
 * RegisterDataListener.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class RegisterDataScreenListener(val model: DCRegistrationBModel, val response: DCNetworkRequest.IOnResponse, val code: Int?, val message: String?, val obj: Any?, val rawResponse: String?, val data: MutableLiveData<DCEnumAnnotation>) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mScreenData = value as DCScreenDataBModel
        response.onSuccess(code, message, obj, rawResponse)
        var state = DCEnumAnnotation(3)
        data.setValue(state)
    }
}
