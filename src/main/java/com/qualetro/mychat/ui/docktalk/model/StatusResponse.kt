/*
 * Parses a status response's JSON payload into a result through the model's parseStatusResponse.
 * It tags each poll entry with the result's ids and hands the result to the optional caller
 * callback. Unlike the sibling handlers, it assigns liveData.value directly rather than posting
 * it, and LiveData requires that assignment on the main thread.
 */
package com.qualetro.mychat.ui.docktalk.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class StatusResponse(private val liveData: MutableLiveData<in DCEnumAnnotation>?, private val model: DcDocTalkBModel, private val response : DCNetworkRequest.IOnResponse?) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // A non-String payload or invalid JSON throws here, and the exception is passed to onException.
            val jsonObject = JSONObject(data as String)
            // optJSONObject yields null when "records" is absent or is not an object, and that
            // null goes to the parser.
            val records = jsonObject.optJSONObject("records")
            val result = model.parseStatusResponse(records)
            // Each entry gets the result's id as webinarId and the parent poll's poll_id. The !!
            // throws when poll_id is null, which routes the call to onException.
            result.poll?.arrayList?.forEach {
                it.webinarId = result.id
                it.pollId = result.poll?.poll_id!!
            }
            Gson().toJson(result.toString())
            response?.onSuccess(code, message, result, rawResponse)
            // Set after the callback, so observers see state 3 only once the result has been
            // delivered.
            liveData?.value = DCEnumAnnotation(3)
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from parsing or from the caller's onSuccess both land here. The caller
            // can therefore receive onException after its own onSuccess has started.
            onException(e)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (liveData != null) CallbackHelper.setEnumValue(liveData, 3)
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onException(t: Throwable?) {
        if (liveData != null) CallbackHelper.setEnumValue(liveData, 3)
        response?.onException(t)
    }
}
