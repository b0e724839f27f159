/*
 * Stores the RTM and RTC credentials from the token request in the shared video manager, then
 * starts the RTM login. On an error, or on any exception while reading the response, it clears
 * those credentials and still calls the login.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.video_componet.model.DCAgoraResponse

class GenerateTokenCallback : OnGlobalCallListener {
    override fun onError(value: Any) {
        Log.e(DCAgoraVideoManagerNew.TAG, " generateTokenApi onError called")
        // After a failed request, the login sees no RTC token, an RTC uid of 0 and empty RTM
        // strings.
        DCAgoraVideoManagerNew.appTokenRTC = null
        DCAgoraVideoManagerNew.udIDRTC = 0
        DCAgoraVideoManagerNew.appTokenRTM = ""
        DCAgoraVideoManagerNew.udIDRTM = ""
        DCAgoraVideoManagerNew.loginRTM()
    }

    override fun onSuccess(value: Any) {
        Log.e(DCAgoraVideoManagerNew.TAG, " generateTokenApi onSuccess called")
        try {
            // A response of another type fails this cast and goes to the catch, which calls
            // onError.
            val `object` = value as DCAgoraResponse
            // Entries of other types are skipped. If a type repeats, the last entry's values are
            // kept.
            for (i in `object`.tokendetails.indices) {
                val tokendetail = `object`.tokendetails[i]
                if (tokendetail.type == "RTM") {
                    DCAgoraVideoManagerNew.udIDRTM = tokendetail.udid!!.toString()
                    DCAgoraVideoManagerNew.appTokenRTM = tokendetail.token
                } else if (tokendetail.type == "RTC") {
                    // A null udid throws here. The catch below then clears all credentials and
                    // still attempts the RTM login.
                    DCAgoraVideoManagerNew.udIDRTC = tokendetail.udid!!.toInt()
                    DCAgoraVideoManagerNew.appTokenRTC = tokendetail.token
                }
            }

            DCAgoraVideoManagerNew.loginRTM()
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }

}
