/*
 * Logs the outcome of joining the RTM channel. On success it calls the manager's RTM login; on
 * failure it only logs the error code.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class JoinChannelCallback : ResultCallback<Void> {
    override fun onFailure(errorInfo: ErrorInfo) {
        Log.e(DCAgoraVideoManagerNew.TAG, "join channel failure! errorCode = " + errorInfo.errorCode)
    }

    override fun onSuccess(responseInfo: Void) {
        Log.e(DCAgoraVideoManagerNew.TAG, "Successfully joins the channel!")
        DCAgoraVideoManagerNew.loginRTM()
    }
}
