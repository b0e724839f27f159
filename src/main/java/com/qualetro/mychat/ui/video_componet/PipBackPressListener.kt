/*
 * Handles a back press in picture-in-picture mode. It hides the full screen GIF button and passes
 * the back press to the current activity. About 1.5 seconds later it forwards the press to the
 * global portrait listener, if one is set.
 */
package com.qualetro.mychat.ui.video_componet

import android.os.Handler
import android.view.View

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.util.DCPIPControl

import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCGlobalDataHolder

internal class PipBackPressListener(
    private val activity: DcPlayerActivity,
) : OnBackPressHandleListener {
    override fun onBackPressed() {
        DcPlayerActivity.binding?.btnGifPipAgoraFullScreen?.visibility = View.GONE
        ApplicationLifecycleManager.mActivity.onBackPressed()
        Handler(activity.mainLooper).postDelayed({ dispatchPipBackPress() }, 1500)
        DCPIPControl.updateNewTAGCounts()
    }

    companion object {
        @JvmStatic
        fun dispatchPipBackPress() {
            DCGlobalDataHolder.pipModePotraitscreenListener?.onBackPressed()
        }
    }
}
