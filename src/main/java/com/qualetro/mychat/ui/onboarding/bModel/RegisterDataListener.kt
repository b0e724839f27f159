/*
 * Listener for loaded registration screen data. It saves the data as the model's current screen,
 * forwards the server reply captured at construction unchanged to the wrapped callback, and only
 * after that callback returns posts DCEnumAnnotation(3).
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class RegisterDataListener(val model: DCRegistrationBModel, val response: DCNetworkRequest.IOnResponse, val code: Int?, val message: String?, val obj: Any?, val rawResponse: String?, val data: MutableLiveData<DCEnumAnnotation>) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mScreenData = value as DCScreenDataBModel
        response.onSuccess(code, message, obj, rawResponse)
        var state = DCEnumAnnotation(3)
        data.setValue(state)
    }
}
