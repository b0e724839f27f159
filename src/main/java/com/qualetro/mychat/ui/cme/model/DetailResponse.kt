/*
 * Like CmeDetailResponse, it stores the raw JSON on the model and parses it with parseQuestion,
 * delivering the parsed value through a DetailDataListener. Unlike CmeDetailResponse, it also
 * forwards exceptions and failures to the wrapped callback.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DetailResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val model: DcCmeBModel,private val response: DCNetworkRequest.IOnResponse): DCNetworkRequest.IOnResponse{
    override fun onException(t: Throwable?) {
        // The callback hears of the exception before the LiveData update.
        response.onException(t)
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
        response.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // A null or non-String payload makes this cast throw.
            var json:String=data as String
            model.rawJsonResponse = json
            model.parseQuestion(json, DetailDataListener(response,code,message,rawResponse))
            // This goes through LiveData.setValue, which needs the main thread.
            liveData?.value= DCEnumAnnotation(3)
        }catch (e:Exception){
            liveData?.let {
                // A cast or parse failure uses status 2, not the 3 used for network errors. It is
                // reported as onFailed with the original data.
                CallbackHelper.setEnumValue(it, 2)
            }
            response.onFailed(code, message, data, rawResponse)
        }
    }
}
