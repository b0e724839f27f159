/*
 * Keeps the fullscreen player immersive and toggles the comment and live poll overlays as the
 * player controller appears and disappears. When the controller shows, the overlays are hidden.
 * When it hides, the poll is restored at once and, if live comments are enabled,
 * FullScreenVideoRunnable is posted after 100 ms. runControllerHidden shows comments on the player
 * again and also calls hideComments if isTouchCalled was set by onTouch.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.os.Handler
import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.obfuscated.FullScreenVideoRunnable
import src.dcapputils.listener.OnPlayerControllerVisiblityListener

class PlayerControllerVisibilityListener(private val viewModel: DcFullScreenVideoVM) : OnPlayerControllerVisiblityListener {


    override fun controllerShown() {
        viewModel.TAG
        // The same immersive flags are set on both show and hide, so the system bars stay hidden
        // in either state.
        ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // isToShowLiveComments must be set before the controller shows or hides, or the !! throws.
        if (viewModel.isToShowLiveComments!!) {
            (viewModel.callBackListener as OnMediaFullScreenListener).hideCommetsOnPlayerView(true)
        }
        (viewModel.callBackListener as OnMediaFullScreenListener).hideLivePollOnPlayerView(true)
    }

    override fun controllerHidden() {
        viewModel.TAG
        ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        if (viewModel.isToShowLiveComments!!) {
            val handler = Handler()
            handler.postDelayed(FullScreenVideoRunnable(viewModel, 1), 100)
        }
        (viewModel.callBackListener as OnMediaFullScreenListener).hideLivePollOnPlayerView(false)
        // The flag is cleared right after posting the runnable, so only a touch that arrives
        // before the runnable runs leaves it set.
        viewModel.isTouchCalled = false

    }

    override fun onTouch() {
        viewModel.TAG
        viewModel.isTouchCalled = true
        (viewModel.callBackListener as OnMediaFullScreenListener).hideComments()
    }
    companion object {
        fun runControllerHidden(viewModel: DcFullScreenVideoVM) {
            (viewModel.callBackListener as OnMediaFullScreenListener).hideCommetsOnPlayerView(false)
            if (viewModel.isTouchCalled)
                (viewModel.callBackListener as OnMediaFullScreenListener).hideComments()
            viewModel.isTouchCalled = false
        }

    }
}
