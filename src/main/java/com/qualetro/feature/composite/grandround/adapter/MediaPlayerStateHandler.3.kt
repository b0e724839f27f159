package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import kotlinx.coroutines.launch

/**
 * Only Mute is acted on; every other player state is ignored here.
 */
class MediaPlayerStateHandler(
    private val adapter: GrDocTalkDelegateAdapterV2,
    private val view: MediaPlayerView
) : (MediaPlayerViewState) -> Unit {
    override fun invoke(it: MediaPlayerViewState) {
        when (it) {
            is MediaPlayerViewState.Mute -> {
                // The toggle runs later in delegateScope, not before invoke returns.
                adapter.delegateScope.launch {
                    adapter.playerController.muteToggle(!adapter.playerController.isMuted)
                    // isMuted is read again after the toggle, so the view flag is the inverse of
                    // the new muted state.
                    view.muteToggle = !adapter.playerController.isMuted
                }
            }

            is MediaPlayerViewState.PlayWithMediaItem,
            is MediaPlayerViewState.Play,
            is MediaPlayerViewState.Idle,
            is MediaPlayerViewState.Prepare,
            is MediaPlayerViewState.Pause,
            is MediaPlayerViewState.Stopped,
            is MediaPlayerViewState.SeekTo,
            is MediaPlayerViewState.Progress,
            is MediaPlayerViewState.Duration,
            is MediaPlayerViewState.OnPlaybackStateChanged,
            is MediaPlayerViewState.Error,-> {}
            is MediaPlayerViewState.Release -> {}
        }
    }
}
