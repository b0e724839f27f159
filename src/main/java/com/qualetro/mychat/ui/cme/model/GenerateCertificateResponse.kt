/*
 * Handles the generate-certificate reply by reading pdf_url from its JSON into the model's
 * certificateUrl, then passing the model to the optional wrapped callback. Every path sets status
 * 3 on the optional LiveData, and errors are mirrored to the callback.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class GenerateCertificateResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val model: DcCmeBModel,private val response: DCNetworkRequest.IOnResponse?):DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
        response?.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try{
            // Non-String data or text that is not a JSON object throws here, which leads to
            // onFailed.
            var certificateString=data as String
            var jsonobj=JSONObject(certificateString)
            // optString returns an empty string when pdf_url is absent, so a reply without the key
            // still succeeds and stores that value.
            var certificateUrl=jsonobj.optString("pdf_url")
            model.certificateUrl=certificateUrl
            // The callback is handed the model, not the raw JSON.
            response?.onSuccess(code, message, model, rawResponse)
            liveData?.value= DCEnumAnnotation(3)
        }catch (e:Throwable){
            liveData?.let {
                CallbackHelper.setEnumValue(it, 3)
            }
            response?.onFailed(code, message, data, rawResponse)
        }
    }

}
