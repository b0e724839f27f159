/*
 * Listens to an ExoPlayer for one video card. Each playback-state change sets the card's progress
 * bar visibility, then calls startTimer on the view model in the shared Ref with a listener that
 * does nothing. The other callbacks are either empty or only call the Player.Listener defaults.
 */
package com.qualetro.util

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import kotlin.jvm.internal.Ref

class DCGlobalBindableVideoPlayerListener(
    private val progressBar: ProgressBar,
    private val ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>
) : Player.Listener {
    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }


    /**
     * These overrides only pass through to the interface's default behaviour.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        Log.d(DCGlobalBindable.TAG, "onPvmPlayerStateChanged: $playbackState")
        // Buffering and idle show the spinner, while ready and ended hide it, so in a
        // buffer-then-play sequence the spinner stays visible until STATE_READY.
        when (playbackState) {
            Player.STATE_BUFFERING->progressBar.visibility = View.VISIBLE
            Player.STATE_ENDED->progressBar.visibility = View.GONE
            Player.STATE_IDLE->progressBar.visibility = View.VISIBLE
            Player.STATE_READY->progressBar.visibility = View.GONE
        }

        // This runs on every state change whatever the state, so buffering followed by ready calls
        // startTimer twice.
        ref.element.startTimer(DCGlobalBindableStartTimerListener())

    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        super.onSeekBackIncrementChanged(seekBackIncrementMs)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }
}
