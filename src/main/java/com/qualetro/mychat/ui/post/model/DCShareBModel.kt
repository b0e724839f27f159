/*
 * Fetches share text and a share link from the share-content endpoint and stores them in this
 * model's fields. getData posts status to optional live data and sends the request through a newly
 * set-up DCNetworkBase. It then fills the fields from the reply and passes the outcome on to the
 * caller's listener.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.io.Serializable
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCShareBModel : Serializable{
    @SerializedName("email_title") var mtitle: String? = ""
    @SerializedName("email_content") var mContent: String? = ""
    @SerializedName("other_content") var mOtherContent: String? = ""
    /**
     * Unlike the other three fields, this one keeps its old value when a reply has no share_link.
     */
    @SerializedName("share_link") var shareLink: String? = ""
    fun getData(
        liveData: MutableLiveData<DCEnumAnnotation>? = null,
        type:Any?,
        extra:Any?,
        response: DCNetworkRequest.IOnResponse?
    ) {
        // Status 1 is posted before the request, and the failure paths below post 2. The success
        // path posts nothing.
        liveData?.let { CallbackHelper.postEnumValue(it,
            1) }
        val inputData: HashMap<String, Any?> = DCNetworkRequestBuilder.getShareData(type,extra)
        val dcNetworkBase: DCNetworkBase = DCNetworkBase(DCEnumAnnotation(77), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.run {
            initializeService()
            updateServiceForMagistrate()
            DCNetworkRequest(ApplicationLifecycleManager.mActivity, this, RetrofitUrlPathUtil.GET_SHARE_CONTENT,
                DCEnumAnnotation(1), inputData, retryCallback = object : MagistrateRetryCallback {
                    override fun onRetry() {
                        // A retry re-enters getData with the same arguments, so status 1 is posted
                        // again and a new DCNetworkBase is built.
                        getData(liveData, type,extra,response)
                    }
                }).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, requestProps: String?) {
                    try {
                        // Expects data to be a JSON string. A non-String value, or a reply without
                        // a share_content object, throws here or on the next line and ends in the
                        // catch.
                        val dataObject = JSONObject(data as String).optJSONObject("share_content")
                        // optString gives an empty string for a missing key, so a reply without
                        // email_title sets mtitle to an empty string.
                        mtitle = dataObject.optString("email_title")
                        mContent = dataObject.optString("email_content")
                        mOtherContent = dataObject.optString("other_content")
                        if (dataObject.has("share_link")) {
                            shareLink = dataObject.optString("share_link")
                        }
                        // The listener receives the parsed share_content object, not the raw
                        // string.
                        response?.onSuccess(code, message, dataObject, requestProps)
                    } catch (e: Exception) {
                        liveData?.let { CallbackHelper.postEnumValue(it,
                            2) }
                        // Fields assigned before the failure keep their new values, and the raw
                        // data is passed on.
                        response?.onFailed(code, message, data, requestProps)
                    }
                }
                override fun onFailed(code: Int?, message: String?, data: Any?, requestProps: String?) {
                    liveData?.let { CallbackHelper.postEnumValue(it,
                        2) }
                    response?.onFailed(code, message, data, requestProps)
                }
                override fun onException(throwable: Throwable?) {
                    response?.onException(throwable)
                    liveData?.let { CallbackHelper.postEnumValue(it,
                        2) }
                }
            })
        }
        // Overwritten on every call, including retries.
        productType = type
    }
    open var productType:Any? = null
}
