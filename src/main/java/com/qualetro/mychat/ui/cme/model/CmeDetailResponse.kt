/*
 * Handles a detail request's reply by storing the raw JSON on the DcCmeBModel and passing it to
 * parseQuestion. The parsed value reaches the wrapped callback through a CmeDetailDataListener
 * carrying this reply's code, message and raw text. Every outcome sets status 3 on the optional
 * LiveData.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class CmeDetailResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val model: DcCmeBModel,private val response: DCNetworkRequest.IOnResponse): DCNetworkRequest.IOnResponse{
    /**
     * Exceptions and failures only set status 3; the wrapped callback is not called.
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
            // A null or non-String payload makes this cast throw, which lands in the catch.
            var json:String=data as String
            model.rawJsonResponse = json
            model.parseQuestion(json,CmeDetailDataListener(response,code,message,rawResponse))
            // Assigning value directly goes through LiveData.setValue, so this callback must run
            // on the main thread.
            liveData?.value= DCEnumAnnotation(3)
        }catch (e:Exception){
            liveData?.let {
                CallbackHelper.setEnumValue(it, 3)
            }
        }
    }
}
