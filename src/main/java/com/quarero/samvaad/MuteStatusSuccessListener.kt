/*
 * On a successful mute-status request, posts to the main looper a refresh of the dialog sheet's
 * mute flag, derived from the current topic's buzzer flag.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

internal class MuteStatusSuccessListener(
    private val sdk: DCSamvaadSDK
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {

    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        Handler(Looper.getMainLooper()).post { updateMuteStatus(sdk) }
        return null
    }

    companion object {
        fun updateMuteStatus(sdk: DCSamvaadSDK) {
            if (sdk.dialogSheetUpdateListener != null) {
                // The topic comes from the DCSamvaadSDK singleton, not the sdk passed in; a
                // non-buzzer topic gives 1, while a null or buzzer topic gives 0.
                val topic = DCSamvaadSDK.getInstance().getmTopic()
                if (topic != null && !topic.isBuzzer) {
                    sdk.dialogSheetUpdateListener?.updateTopicMuteStatus(1)
                } else {
                    sdk.dialogSheetUpdateListener?.updateTopicMuteStatus(0)
                }
            }
        }
    }
}
