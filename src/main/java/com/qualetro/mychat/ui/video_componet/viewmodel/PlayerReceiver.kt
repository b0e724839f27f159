/*
 * Applies full-screen changes sent by broadcast to the detail player. Only the
 * broadcastVideoPlayer action with broadcastForKey 4 is handled. broadcastKeyValue gives the
 * wanted state, defaulting to the current one.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import src.dcapputils.utilities.DCGlobalDataHolder

class PlayerReceiver(private val viewModel: DcDetailPlayerVM) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        viewModel.TAG
        if (intent != null && intent.action == "broadcastVideoPlayer" && intent.getIntExtra("broadcastForKey", 0) == 4) {
            val isFullScreen = intent.getBooleanExtra("broadcastKeyValue", viewModel.isExoPlayerFullscreen())
            if (!isFullScreen) {
                DCGlobalDataHolder.isFullScreenMode = false
            }

            // Acts only when the wanted state differs from the current one. The non-Agora path
            // also sets the maximized-click flag and, on exit, updates the PiP icon before
            // switching.
            if (viewModel.isAgoraVideoPlayer) {
                if (viewModel.isExoPlayerFullscreen() != isFullScreen) {
                    (viewModel).onAgoraFullScreen(isFullScreen)
                }
            } else if (viewModel.isExoPlayerFullscreen() != isFullScreen) {
                DCGlobalDataHolder.setMaximizedClick(true)
                if (!isFullScreen) {
                    (viewModel).updatePipIconUI(false, true, false)
                }

                (viewModel).onFullScreen(isFullScreen)
            }
        }
    }
}
