/*
 * Handles the captcha verification reply, and every outcome posts DCEnumAnnotation(3) to the
 * LiveData before the wrapped callback hears of it. Failures and exceptions are forwarded
 * unchanged. On success the JSON payload fills the shared registration model, and onSuccess
 * receives that model in place of the raw data.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.util.DCGlobalUtil
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class CaptchaVerificationResponse(val liveData: MutableLiveData<DCEnumAnnotation>, val model : DCRegistrationBModel, val response: DCNetworkRequest.IOnResponse, val isResend: Boolean) : DCNetworkRequest.IOnResponse{
    override fun onException(t: Throwable?) {
        var state = DCEnumAnnotation(3)
        liveData.setValue(state)
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        var state = DCEnumAnnotation(3)
        liveData.setValue(state)
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        var state = DCEnumAnnotation(3)
        liveData.setValue(state)
        // The payload is parsed from dataMain.toString(), so a null dataMain becomes the text
        // null, and JSONObject throws on it.
        var obj = JSONObject(dataMain.toString())
        // Token and track id are only stored when this is not a resend
        if(!isResend) {
            // Besides saving both values to preferences, this branch calls
            // DCGlobalDataHolder.clearMTokeId and, after the track id is saved,
            // DCGlobalUtil.sendTrackIdToRespectiveSources.
            model.mAuthToken = obj.optString("token_id")
            DCSharedPrefUtils.getInstance().savePreferences("tokenId", model.mAuthToken!!)
            DCGlobalDataHolder.clearMTokeId()
            model.mTrackId = obj.optString("track_id")
            DCSharedPrefUtils.getInstance().savePreferences("track_id", model.mTrackId!!)
            DCGlobalUtil.sendTrackIdToRespectiveSources()
        }
        // This runs on resends too, and optInt yields 0 when wait_time is absent.
        model.mResendTimer = obj.optInt("wait_time")
        response.onSuccess(codeMain, messageMain, model, rawResponseMain)
    }
}
