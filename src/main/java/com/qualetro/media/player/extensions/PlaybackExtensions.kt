/*
 * Predicates over PlaybackState, plus the mapping from ExoPlayer's integer states into it that the
 * event listener uses.
 */
package com.qualetro.media.player.extensions

import com.google.android.exoplayer2.Player
import com.qualetro.media.player.states.PlaybackState

val PlaybackState.isInit: Boolean get() = this is PlaybackState.Init

val PlaybackState.isBuffering: Boolean get() = this is PlaybackState.Buffering

val PlaybackState.isEnded: Boolean get() = this is PlaybackState.Ended

val PlaybackState.isIdle: Boolean get() = this is PlaybackState.Idle

/**
 * Playing and paused can be true only in Ready, split by playWhenReady; Buffering reports neither,
 * even when playback will resume.
 */
val PlaybackState.isPlaying: Boolean get() = if (this is PlaybackState.Ready) playWhenReady else false

val PlaybackState.isPaused: Boolean get() = if (this is PlaybackState.Ready) !playWhenReady else false


/**
 * Extension function to convert [Player.STATE_*] to [PlaybackState].
 *
 * @param[playWhenReady] [Player.playWhenReady].
 * @return Mapped [PlaybackState].
 */
internal fun Int.toPlayerState(playWhenReady: Boolean) = when (this) {
    Player.STATE_BUFFERING -> {
        PlaybackState.Buffering
    }
    Player.STATE_READY -> {
        PlaybackState.Ready(playWhenReady)
    }
    Player.STATE_ENDED -> {
        PlaybackState.Ended
    }
    else -> {
        // Covers STATE_IDLE and any unrecognised value; Init is never produced by this mapping.
        PlaybackState.Idle
    }
}
