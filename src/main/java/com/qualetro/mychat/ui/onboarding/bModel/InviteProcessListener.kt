/*
 * Completes the invite flow once screen data arrives. It stores the data on the model, reports
 * success with the model as payload along with the captured code, message and raw response, and
 * only then posts DCEnumAnnotation(3).
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class InviteProcessListener(val model: DCRegistrationBModel, val response: DCNetworkRequest.IOnResponse, val code: Int?, val message: String?, val rawResponse: String?, val data: MutableLiveData<DCEnumAnnotation>) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mScreenData = value as DCScreenDataBModel

        response.onSuccess(code, message, model, rawResponse)

        var state = DCEnumAnnotation(3)
        data.setValue(state)
    }

}
