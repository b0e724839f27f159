/*
 * Updates the live poll icon on the UI thread for status events whose product id matches the model
 * shown by the player activity.
 */
package com.qualetro.mychat.ui.video_componet

import android.view.View

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel

import src.dcapputils.listener.LivePollCallBackForIconListener

internal class LivePollIconCallback : LivePollCallBackForIconListener {
    override fun livePollCallBackForIcon(
        isStart: Int,
        productId: Int,
    ) {
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            if (productId == (DcPlayerActivity.bModel as DcDocTalkBModel).id) {
                // Codes 0, 1 and 3 show both the poll layout and the pulsating dot. Code 2 hides
                // only the dot and leaves the layout as it is. Any other code changes nothing.
                when (isStart) {
                    0, 1, 3 -> {
                        DcPlayerActivity.binding?.LivepollLayout?.visibility = View.VISIBLE
                        DcPlayerActivity.binding?.pulsatingDot?.visibility = View.VISIBLE
                    }
                    2 -> {
                        DcPlayerActivity.binding?.pulsatingDot?.visibility = View.INVISIBLE
                    }
                    else -> {}
                }
            }
        }
    }
}
