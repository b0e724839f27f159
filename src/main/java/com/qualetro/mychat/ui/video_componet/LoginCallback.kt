/*
 * Reacts to the RTM login result. On success it moves to the current activity's UI thread and asks
 * the manager to join the channel. On failure it only logs the error code and description, with no
 * retry.
 */
package com.qualetro.mychat.ui.video_componet

import android.util.Log
import com.qualetro.core.ApplicationLifecycleManager
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class LoginCallback : ResultCallback<Void> {
    override fun onSuccess(responseInfo: Void?) {
        ApplicationLifecycleManager.mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                Log.e(DCAgoraVideoManagerNew.TAG, "login success!")
                DCAgoraVideoManagerNew.joinChannel()
            }
        })
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        Log.e(
            DCAgoraVideoManagerNew.TAG, "login failure errorCode!" + errorInfo?.errorCode
        )
        Log.e(
            DCAgoraVideoManagerNew.TAG, "login failure! errorDescription" + errorInfo?.errorDescription
        )

    }
}
