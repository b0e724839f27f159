/*
 * Starts a two-stage screen data load. It keeps the received data as the model's previous screen,
 * then hands the captured reply, wrapped callback and LiveData to a
 * RegisterDataPreviousScreenListener passed to initiateForScreenData with identifier.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class RegisterDataPreviousListener(val model: DCRegistrationBModel, val identifier: String?, val response: DCNetworkRequest.IOnResponse, val code: Int?, val message: String?, val obj: Any?, val rawResponse: String?, val data: MutableLiveData<DCEnumAnnotation>) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mPreviousScreenData = value as DCScreenDataBModel
        // After the previous screen data is set, the current screen data is loaded
        val registerDataPreviousScreenListener = RegisterDataPreviousScreenListener(model, response, code, message, obj, rawResponse, data)
        // Nothing is reported here. Both onSuccess and the LiveData state happen only when the
        // chained listener receives its data.
        model.initiateForScreenData(identifier,registerDataPreviousScreenListener)
    }
}
