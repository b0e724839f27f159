/*
 * Maps ExoPlayer callbacks onto the video fragment's UI and logging. Loading and buffering toggle
 * the buffering indicator, and playing or pausing flips isVideoPaused and starts or stops periodic
 * logging. Reaching the ready state applies any pending seek and reveals the player controls. The
 * fragment's fields act as shared state that is written here and read elsewhere in the fragment.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

private class CmeVideoPlayerListener(
    private val fragment: CmeVideoFragment,
    private val player: ExoPlayer,
) : Player.Listener {
    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // ExoPlayer is loading data
            fragment.showBufferingIndicator()
        } else {
            // Only hide if not also buffering
            if (player.playbackState != Player.STATE_BUFFERING) {
                fragment.hideBufferingIndicator()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.updateKeepScreenOn(isPlaying)
        if (isPlaying) {
            fragment.isVideoPaused = false
            fragment.startPeriodicLogging()
        } else {
            fragment.isVideoPaused = true
            fragment.sendCurrentPlaybackLog()
            fragment.stopPeriodicLogging()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // ExoPlayer is buffering data
                fragment.showBufferingIndicator()
            }
            Player.STATE_READY -> {
                // ExoPlayer is ready to play
                fragment.isVideoReady = true
                fragment.hideBufferingIndicator()
                // A seek requested before the player was ready is applied once here and then
                // cleared, so a later READY transition, for example after rebuffering, does not
                // seek again.
                fragment.pendingSeekMs?.let { seekTime ->
                    fragment.exoPlayer?.seekTo(seekTime.toLong())
                    fragment.pendingSeekMs = null
                }
                fragment.startPeriodicLogging()
                // The controls are shown 50 ms later through the root view's message queue. If the
                // binding is already gone, nothing is scheduled.
                fragment.binding?.root?.let { root ->
                    root.postDelayed(
                        { showPlayerControllers(fragment) },
                        50
                    )
                }
            }
            Player.STATE_ENDED -> {
                // ExoPlayer has finished playing
                fragment.hideBufferingIndicator()
            }
            Player.STATE_IDLE -> {
                // ExoPlayer is idle (not loading, not ready)
                fragment.hideBufferingIndicator()
            }
        }
    }

    companion object {
        /**
         * Shows the controls on whichever of the portrait and landscape player views exist, and
         * skips any missing stub or view.
         */
        fun showPlayerControllers(fragment: CmeVideoFragment) {
            fragment.portraitVideoPlayerViewStub?.playerView?.showController()
            fragment.landscapeVideoPlayerViewStub?.playerView?.showController()
        }
    }
}
