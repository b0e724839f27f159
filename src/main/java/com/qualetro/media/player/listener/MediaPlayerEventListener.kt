/*
 * Player listener that turns error and state callbacks into a StateFlow of PlaybackState, which
 * holds Init until the first callback arrives.
 */
package com.qualetro.media.player.listener

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.qualetro.media.player.extensions.toPlayerState
import com.qualetro.media.player.states.PlaybackState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MediaPlayerEventListener @Inject constructor(

) : Player.Listener {

    private val _flowPlaybackState = MutableStateFlow<PlaybackState>(PlaybackState.Init)
    fun flowPlaybackState(): StateFlow<PlaybackState> = _flowPlaybackState

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // An error stays the current state only until the next state callback overwrites it.
        _flowPlaybackState.value = PlaybackState.Error(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // StateFlow skips a value equal to the current one, so repeated identical states are
        // emitted once.
        _flowPlaybackState.value = playbackState.toPlayerState(playWhenReady)
    }

}
