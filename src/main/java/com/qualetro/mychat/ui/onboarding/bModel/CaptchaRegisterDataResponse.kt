/*
 * Wraps another network callback so that every outcome (exception, failure or success) first posts
 * DCEnumAnnotation(3) to the shared LiveData and then passes the unchanged arguments on to the
 * wrapped response.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class CaptchaRegisterDataResponse(val data: MutableLiveData<DCEnumAnnotation>, val response: DCNetworkRequest.IOnResponse) : DCNetworkRequest.IOnResponse{
    override fun onException(t: Throwable?) {
        var state = DCEnumAnnotation(3)
        // LiveData.setValue must be called on the main thread, so these callbacks have to arrive
        // there. Because the state is set before forwarding, active observers receive it before
        // the wrapped callback runs.
        data.setValue(state)
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        var state = DCEnumAnnotation(3)
        data.setValue(state)
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        var state = DCEnumAnnotation(3)
        data.setValue(state)
        response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
    }
}
