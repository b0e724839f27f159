/*
 * Handles the live poll list fetched for the player icon. onSuccess passes the list to a newly
 * constructed DcPlayerActivity. For each poll in state "live", it posts a ResourceReleaseRunnable
 * for the docTalk model to the main thread after 500 ms. Errors are ignored, and
 * runLivePollIconUpdate starts the request through the global listener, doing nothing when that
 * listener is null.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.obfuscated.ResourceReleaseRunnable
import src.dcapputils.utilities.DCGlobalDataHolder

class LivePollIconCallback(private val docTalkModel: DcDocTalkBModel) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {

        val dcPlayerActivity = DcPlayerActivity()
        val model = value as LivePollList

        dcPlayerActivity.livePollData(model, 0)

        if (model.list != null)
            for (itemData in model.list.orEmpty()) {
                // Each live poll posts its own runnable, so two live polls schedule it twice.
                if (itemData?.state == "live") {
                    Handler(Looper.getMainLooper()).postDelayed(
                        ResourceReleaseRunnable(
                            docTalkModel,
                            10
                        ), 500
                    )
                }
            }
    }

    override fun onError(value: Any) {

    }


    companion object {
        fun runLivePollIconUpdate(docTalkModel: DcDocTalkBModel) {
            val listener = DCGlobalDataHolder.livePollForIconFullScreenListener
            // docTalkModel.id must be non-null here or the !! throws.
            listener?.livePollCallBackForIcon(0, docTalkModel.id!!)
        }
    }
}
