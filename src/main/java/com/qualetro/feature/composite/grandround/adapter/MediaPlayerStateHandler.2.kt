package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import kotlinx.coroutines.launch

/**
 * Handles [MediaPlayerViewState] changes emitted by [MediaPlayerView].
 */
internal class MediaPlayerStateHandler(
    private val adapter: GrDocTalkDelegateAdapter,
    private val view: MediaPlayerView
) : (MediaPlayerViewState) -> Unit {

    override fun invoke(state: MediaPlayerViewState) {
        // Only Mute is acted on; every other state, Idle included, is listed and ignored.
        when (state) {
            is MediaPlayerViewState.Mute -> {
                // Toggle the player's mute state, then sync the view with the new state
                adapter.delegateScope.launch {
                    // Flips the current mute flag. The view is then set from a fresh read, so it
                    // follows the state the controller actually ended up in.
                    adapter.playerController.muteToggle(!adapter.playerController.isMuted())
                    view.setMuteToggle(!adapter.playerController.isMuted())
                }
            }

            is MediaPlayerViewState.Idle -> {
            }

            is MediaPlayerViewState.PlayWithMediaItem,
            is MediaPlayerViewState.Play,
            is MediaPlayerViewState.Prepare,
            is MediaPlayerViewState.Pause,
            is MediaPlayerViewState.Stopped,
            is MediaPlayerViewState.SeekTo,
            is MediaPlayerViewState.Progress,
            is MediaPlayerViewState.Duration,
            is MediaPlayerViewState.OnPlaybackStateChanged,
            is MediaPlayerViewState.Error,
            is MediaPlayerViewState.Release -> {
            }
        }
    }
}
