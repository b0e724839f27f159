/*
 * Player view states that carry a player id, and for playback changes the new state and a
 * position.
 */
package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.states.PlaybackState

sealed class DocTalkVideoPlayerViewState : ViewState {
    /**
     * When currentPosition is omitted, it is 0.
     */
    data class OnPlaybackStateChanged(
        val id: String,
        val state: PlaybackState,
        val currentPosition: Long = 0
    ) : DocTalkVideoPlayerViewState()

    data class Mute
        (val id: String) : DocTalkVideoPlayerViewState()
}
