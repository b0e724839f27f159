/*
 * Parses a next-step reply into a CmeNextStepModel with Gson and hands it to the wrapped callback.
 * The optional LiveData ends with status 3 whatever the outcome.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class CmeNextStepDetailResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val response: DCNetworkRequest.IOnResponse):
    DCNetworkRequest.IOnResponse {
    /**
     * Exceptions and failures are not forwarded to the wrapped callback; they show only as status
     * 3.
     */
    override fun onException(t: Throwable?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // If parsing or the wrapped onSuccess throws, the empty catch swallows it. In that
            // case the wrapped callback gets no further call.
            var obj: CmeNextStepModel = Gson().fromJson(data.toString(), CmeNextStepModel::class.java)
            response.onSuccess(code, message,obj, rawResponse)
        }catch (e:Exception){

        }
        // This runs after both the success path and the swallowed-error path.
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

}
