package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import kotlinx.coroutines.launch

internal class MediaPlayerStateHandler(
    private val adapter: GRFeedDelegateAdapter,
    private val view: MediaPlayerView,
) : (MediaPlayerViewState) -> Unit {
    /**
     * Only Mute is acted on here. Every other player state is deliberately ignored by this
     * handler.
     */
    override fun invoke(state: MediaPlayerViewState) {
        when (state) {
            is MediaPlayerViewState.Idle -> {
            }

            is MediaPlayerViewState.Pause,
            is MediaPlayerViewState.PlayWithMediaItem,
            is MediaPlayerViewState.Play,
            is MediaPlayerViewState.Prepare,
            is MediaPlayerViewState.Release,
            is MediaPlayerViewState.Stopped,
            is MediaPlayerViewState.SeekTo,
            is MediaPlayerViewState.Progress,
            is MediaPlayerViewState.Duration,
            is MediaPlayerViewState.OnPlaybackStateChanged -> {
            }

            is MediaPlayerViewState.Mute -> {
                // The toggle runs in adapter.delegateScope, so it does not run if that scope is
                // already cancelled.
                adapter.delegateScope.launch {
                    MuteToggleAction(adapter, view).toggleMute()
                }
            }

            is MediaPlayerViewState.Error -> {
            }
        }
    }
}
