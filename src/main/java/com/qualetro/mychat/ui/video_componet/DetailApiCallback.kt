/*
 * Handles the response of a detail request. When the parsed model reports a video status of "end",
 * it tells both webinar state listeners the session ended, pauses both video callback listeners
 * and hides the full-screen button. Failures and exceptions are ignored.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import android.view.View
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DetailApiCallback : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // Responses whose data is not this model are ignored.
        if (data is DcDocTalkBModel){
            try {
                Log.e(DCAgoraVideoManagerNew.TAG, "data.videoStatus "+ data.videoStatus)
                if (data.videoStatus.equals("end")) {
                    DCGlobalDataHolder.onWebinarStateCallbackListner?.onWebinarEnded()
                    DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner?.onWebinarEnded()
                    // These two listeners are asserted non-null. If either is null, the catch
                    // below logs the exception and the remaining steps, including hiding the
                    // button, are skipped.
                    DCGlobalDataHolder.agoraCallBackMinimizedListner!!.onPause()
                    DCGlobalDataHolder.agoraCallBackListner!!.onPause()
                    DCAgoraVideoManagerNew.fullScreenButton?.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

    }

    override fun onException(t: Throwable?) {

    }
}
