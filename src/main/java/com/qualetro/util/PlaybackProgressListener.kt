/*
 * Shows a progress bar while an ExoPlayer is idle or buffering and hides it in every other state,
 * driven only by the player-state callback. The other overridden callbacks do nothing.
 */
package com.qualetro.util

import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

class PlaybackProgressListener(private val progressBar: ProgressBar) : Player.Listener {
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // Idle is grouped with buffering, so the spinner also shows before any media is
            // prepared.
            Player.STATE_BUFFERING, Player.STATE_IDLE -> {

                progressBar.visibility = View.VISIBLE

            }
            else -> {
                // Ready and ended states fall here. GONE also frees the bar's layout space, so it
                // does not just hide it.
                progressBar.visibility = View.GONE
            }
        }
    }


}
