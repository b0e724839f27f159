/*
 * Handles the OTP request reply. Success parses the JSON, stores token and track IDs for a first
 * request, always records the wait time, and hands the model to the caller. Live data goes to
 * state 3 after success or failure, or to state 7 when parsing throws.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.util.DCGlobalUtil
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class RequestOtpResponse(
    private val liveData: MutableLiveData<DCEnumAnnotation>,
    private val model: DCRegistrationBModel,
    private val response: DCNetworkRequest.IOnResponse,
    private val isResend: Boolean) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        liveData.value = DCEnumAnnotation(3)
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        liveData.value = DCEnumAnnotation(3)
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        try {
            val jsonObject = JSONObject(dataMain as String)
            // A resend keeps the existing token and track IDs; only the wait time below changes.
            if(!isResend){
                model.mAuthToken = jsonObject.optString("token_id")
                DCSharedPrefUtils.getInstance().savePreferences("tokenId", model.mAuthToken!!)
                DCGlobalDataHolder.clearMTokeId()
                model.mTrackId = jsonObject.optString("track_id")
                DCSharedPrefUtils.getInstance().savePreferences("track_id", model.mTrackId!!)
                DCGlobalUtil.sendTrackIdToRespectiveSources()

            }
            // org.json's optInt yields 0 when wait_time is absent, so a reply without it sets the
            // timer to 0.
            model.mResendTimer = jsonObject.optInt("wait_time")
            // Passes the model rather than dataMain, so the caller reads the parsed fields instead
            // of raw JSON.
            response.onSuccess(codeMain,messageMain,model,rawResponseMain)
            liveData.value = DCEnumAnnotation(3)
        } catch (e: Exception) {
            model.TAG
            e.message
            liveData.value = DCEnumAnnotation(7)
            response.onException(e)
        }
    }
}
