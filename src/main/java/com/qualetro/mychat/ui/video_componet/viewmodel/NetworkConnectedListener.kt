/*
 * Rebuilds the detail player when the network comes back, so playback resumes at the saved
 * position. onConnected ignores released videos. Only when the global retry flag is set, it defers
 * runOnConnected by one second on the main looper. That method saves the position, releases the
 * old player and creates a new one.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.listener.OnNetworkConnected
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCGlobalDataHolder

class NetworkConnectedListener(private val viewModel: DcDetailPlayerVM) : OnNetworkConnected {

    companion object {
        fun runOnConnected(viewModel: DcDetailPlayerVM) {
            if (viewModel.isVideoReleased() == true) {
                viewModel.TAG
                return
            }
            viewModel.TAG
            if (!DCValidation.isInputPurelyEmpty(viewModel.mediaUrl)) {
                viewModel.setPlaybackPosition(viewModel.getCurrentExoPlayer()?.currentPosition)
                viewModel.setFirstTime(true)
                // Stored under masterMediaUrl so that, with setFirstTime(true), the new player's
                // first READY state can seek back to it.
                DCGlobalDataHolder.videoPlaybackTimeList.put(viewModel.masterMediaUrl, viewModel.getPlaybackPosition())
                viewModel.releaseAnalytic()
                SingleInstace.getInstace().releasePlayerOnly()
                viewModel.initializePlayer()
            }
        }
    }

    override fun onConnected() {

        if (viewModel.isVideoReleased() == true) {
            viewModel.TAG
            return
        }

        if (DCGlobalDataHolder.isToRetryOnNetworkReConnection) {
            val handler = Handler(Looper.getMainLooper())
            // The one-second delay runs on the main thread, and the released-video check is
            // repeated inside runOnConnected.
            handler.postDelayed({ runOnConnected(viewModel) }, 1000)
        }
    }

    override fun onNetworkEnabled() {
    }
}
