/*
 * Fetches a temporary STS token from a backend endpoint and hands the parsed DCSts to a listener.
 * getSTSToken sets up a DCNetworkBase with an API version and an API key read from string
 * resources. It then calls the URL resource through DCNetworkRequest.callService2. On success, the
 * "sts" object inside the response data is converted with Gson. Failures and exceptions go to
 * onError, always with offset 0.
 */
package com.qualetro.sqs

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.sqs.model.StsModel.DCSts
import java.io.Serializable
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSqsRepo  constructor(var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) :
    Serializable {
    private var TAG: String? = "DCSqsRepo"

    fun getSTSToken(listener:OnGlobalCallWithOffsetListener){

                // This local shadows the constructor property, so the network base gets
                // DCEnumAnnotation(60) and not that LiveData.
                val enumAnnotation = DCEnumAnnotation(60)
                val baseResponse = DCNetworkBase(enumAnnotation, ApplicationLifecycleManager.mActivity).apply {
                requestHeader.apiVersion = "4.3"
                requestHeader.x_api_key = ApplicationLifecycleManager.mActivity.getString(R.string.sqs_token)
                initializeService()
        }

        DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                baseResponse,
                ApplicationLifecycleManager.mActivity.getString(R.string.sqs_url),
                DCEnumAnnotation(1)
        ).callService2(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?,message: String?,data: Any?,rawResponse: String?) {
                listener.onError(message!!,0)
            }
            override fun onSuccess(code: Int?,message: String?,data: Any?,rawResponse: String?) {
                try {
                    // data must be a JSON string whose "sts" field is an object; a cast or parse
                    // failure lands in the catch below, and then neither listener callback runs.
                    val dataJson = JSONObject(data as String)?.getJSONObject("sts")
                    val obj = Gson().fromJson(dataJson.toString(), DCSts::class.java)
                    // rawResponse is passed through unchanged as extraData.
                    listener.onSuccess(obj,0,rawResponse)
                } catch (e: Exception) {
                    // An unreadable response is ignored
                }
            }
            override fun onException(throwable: Throwable?) {
                // The throwable itself is not forwarded; the listener gets a fixed message from
                // DCGlobalDataHolder.
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER,0)
            }
        })
    }
}
