/*
 * Returns a callback for media player view states on a repost webinar card. Only Mute has an
 * effect: it toggles mute on the adapter's player controller inside the adapter's coroutine scope,
 * then updates the view's mute toggle.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import kotlinx.coroutines.launch

fun mediaPlayerViewStateHandler(
    adapter: GrRepostWebinarDelegateAdapter,
    view: MediaPlayerView
): (MediaPlayerViewState) -> Unit =
    {
        if (it is MediaPlayerViewState.Mute) {
            // The work runs in delegateScope, so the callback returns before the mute state
            // changes.
            adapter.delegateScope.launch {
                adapter.playerController.muteToggle(!adapter.playerController.isMuted)
                // isMuted is read again after muteToggle, so the view is set from the state that
                // call left.
                view.setMuteToggle(!adapter.playerController.isMuted)
            }
        } else if (it is MediaPlayerViewState.PlayWithMediaItem
            || it is MediaPlayerViewState.Play
            || it is MediaPlayerViewState.Prepare
            || it is MediaPlayerViewState.Pause
            || it is MediaPlayerViewState.Stopped
            || it is MediaPlayerViewState.SeekTo
            || it is MediaPlayerViewState.Idle
            || it is MediaPlayerViewState.Progress
            || it is MediaPlayerViewState.Duration
            || it is MediaPlayerViewState.OnPlaybackStateChanged
            || it is MediaPlayerViewState.Error
            || it is MediaPlayerViewState.Release
        ) {
        }
    }
