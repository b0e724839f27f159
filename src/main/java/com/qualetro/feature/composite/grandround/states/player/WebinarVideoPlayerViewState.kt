/*
 * Declares a sealed set of two player view states, each keyed by a String id.
 */
package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.states.PlaybackState

sealed class WebinarVideoPlayerViewState : ViewState {
    data class Mute(val id: String) : WebinarVideoPlayerViewState()
    /**
     * When currentPosition is omitted, it falls back to 0L.
     */
    data class OnPlaybackStateChanged(val id: String, val state: PlaybackState, val currentPosition : Long = 0L) : WebinarVideoPlayerViewState()
}
