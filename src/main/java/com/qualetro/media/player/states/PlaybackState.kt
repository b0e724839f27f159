/*
 * Sealed set of playback phases: Error carries the PlaybackException, Ready records playWhenReady,
 * and the other four are singleton objects.
 */
package com.qualetro.media.player.states

import com.google.android.exoplayer2.PlaybackException

sealed class PlaybackState {
    object Idle : PlaybackState()
    object Init : PlaybackState()
    data class Error(val exception: PlaybackException) : PlaybackState()
    object Buffering : PlaybackState()
    object Ended : PlaybackState()
    data class Ready(val playWhenReady: Boolean) : PlaybackState()

}
