/*
 * Relays the outcome of a feedback request to an optional caller callback, and also posts state 3
 * to an optional LiveData.
 */
package com.qualetro.mychat.ui.docktalk.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class FeedbackResponse(private val liveData: MutableLiveData<in DCEnumAnnotation>?, private val model: DcDocTalkBModel, private val response: DCNetworkRequest.IOnResponse?) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (response != null) {
            try {
                // On success the caller receives the model instead of the raw data. If its
                // onSuccess throws, the same response is reported to it as a failure with the
                // original data.
                response.onSuccess(code, message,model, rawResponse)
            } catch (t: Throwable) {
                response.onFailed(code, message, data, rawResponse)
            }
        }
        if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
    }

    /**
     * Posts the state before forwarding the failure. onException uses the reverse order.
     */
    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onException(t: Throwable?) {
        response?.onException(t)
        if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
    }

}
