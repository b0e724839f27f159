/*
 * Passes a request's outcome straight through to an optional inner response and posts 3 to the
 * optional LiveData on exception and failure, without touching the model.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedBModelDefaultContentCallback(
    val liveData: MutableLiveData<DCEnumAnnotation>?,
    val model: DCFeedBModel,
    val response:DCNetworkRequest.IOnResponse?
) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        response?.onException(t)
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
        response?.onFailed(code,message,data,rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            response?.onSuccess(code,message,data,rawResponse)
        }catch (ex:Throwable){
            // Reached only when the inner onSuccess throws. The same call is then reported as a
            // failure with the original arguments, so the inner response can see both onSuccess
            // and onFailed.
            liveData?.let { CallbackHelper.postEnumValue(it, 3) }
            response?.onFailed(code,message,data,rawResponse)
        }
    }
}
