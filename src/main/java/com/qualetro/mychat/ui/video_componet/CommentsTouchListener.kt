/*
 * Handles touches on the comments list: swipes do nothing, and a tap closes the comments panel on
 * the main thread. Closing shows the player controls, using the exo view held by the shared
 * singleton if there is one and otherwise the activity's static player view. It then hides the
 * comments layout.
 */
package com.qualetro.mychat.ui.video_componet

import android.os.Handler
import android.os.Looper
import android.view.View

import com.qualetro.uicomponent.DcRecyclerTouchListener
import com.qualetro.util.SingleInstace

internal class CommentsTouchListener(
    private val activity: DcPlayerActivity,
) : DcRecyclerTouchListener.OnTouchActionListener {
    override fun onLeftSwipe(
        view: View?,
        position: Int,
    ) {
    }

    override fun onRightSwipe(
        view: View?,
        position: Int,
    ) {
    }

    override fun onClick(
        view: View?,
        position: Int,
    ) {
        Handler(Looper.getMainLooper()).postDelayed({ hideCommentsLayout(activity) }, 200)
    }

    companion object {
        // Shows the player controls and hides the comments panel unless a reply is in progress.
        @JvmStatic
        fun hideCommentsLayout(activity: DcPlayerActivity) {
            // While a reply is in progress, the panel stays open and the controls stay hidden.
            if (!activity.viewModel?.isReplyClicked!!) {
                val exoView = SingleInstace.getInstace().currentExoView
                if (exoView != null) {
                    exoView.showController()
                } else {
                    DcPlayerActivity.mExoPlayerView?.showController()
                }
                DcPlayerActivity.binding?.layoutComments?.visibility = View.GONE
            }
        }
    }
}
