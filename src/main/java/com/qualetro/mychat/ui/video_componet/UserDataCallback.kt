/*
 * Turns the RTM attributes fetched for one user into a view update. On the UI thread it reads the
 * name, presenting flag and custom id, then passes them with the constructor uid to the manager's
 * adjustViews. When the name attribute is empty, it also schedules another fetch for the same uid.
 * Failures are only logged.
 */
package com.qualetro.mychat.ui.video_componet

import android.os.Handler
import android.util.Log
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.util.DCGlobalUtil
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmAttribute

/**
 * uid comes from the caller that requested these attributes, and it is what gets passed on rather
 * than any attribute value.
 */
class UserDataCallback(private val uid: Int) :
    ResultCallback<List<RtmAttribute>> {
    override fun onSuccess(attributes: List<RtmAttribute>?) {
        Log.e(DCAgoraVideoManagerNew.TAG, "getUserAttributes Successful " + attributes?.size)
        ApplicationLifecycleManager.mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                // These defaults remain for any attribute that is absent: an empty name and custom
                // id, and not presenting.
                var name = ""
                var isPresenting = false

                var id = 0
                var customId = ""
                if (attributes != null) {
                    for (rtmAttribute in attributes) {
                        Log.e(
                            DCAgoraVideoManagerNew.TAG,
                            "rtmAttribute key " + rtmAttribute.key
                        )
                        Log.e(
                            DCAgoraVideoManagerNew.TAG,
                            "rtmAttribute value " + rtmAttribute.value
                        )
                        // Keys are matched exactly. Unknown keys are ignored, and a repeated key
                        // keeps its last value.
                        when (rtmAttribute.key) {
                            "rtmUid" -> {
                                // id only takes the constructor uid and feeds the log line below,
                                // not adjustViews.
                                id = uid
                            }

                            "isPresenting" -> {
                                try {
                                    // The value is parsed as an integer first; a non-numeric value
                                    // is caught here and isPresenting stays false.
                                    isPresenting = DCGlobalUtil.getBooleanValueFromInt(rtmAttribute.value!!.toInt())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                            "customId" -> {
                                customId = rtmAttribute.value!!
                            }

                            "name" -> {
                                name = rtmAttribute.value!!
                                // name not set yet: ask for the attributes again later
                                if (name.isEmpty()) {
                                    // Handler() binds to the current thread's looper, which is the
                                    // UI thread inside this runnable, so the refetch 2000 ms later
                                    // starts there too. adjustViews still runs now with the empty
                                    // name.
                                    Handler().postDelayed({
                                        DCAgoraVideoManagerNew.getUserData(
                                            uid
                                        )
                                    }, 2000)
                                }
                            }
                        }
                    }
                }
                Log.e(
                    DCAgoraVideoManagerNew.TAG, "rtmAttribute data rtmUId "
                            + id + " name " + name + " isPresenting " + isPresenting + " customId " + customId
                )
                // A null or empty list skips the view update, so a user without attributes leaves
                // the views unchanged.
                if (!attributes.isNullOrEmpty()) {
                    DCAgoraVideoManagerNew.adjustViews(isPresenting, uid, name, customId)
                }
            }
        })
    }

    override fun onFailure(errorInfo: ErrorInfo) {
        // Failure only logs the error code and description; no refetch is scheduled, unlike the
        // empty-name case.
        ApplicationLifecycleManager.mActivity.runOnUiThread(object : Runnable {
            override fun run() {
                Log.e(
                    DCAgoraVideoManagerNew.TAG, "getUserAttributes failure! errorCode = "
                            + errorInfo.errorCode
                )
                Log.e(
                    DCAgoraVideoManagerNew.TAG,
                    "getUserAttributes failure! errorDescription = " + errorInfo.errorDescription
                )

            }
        })
    }
}
