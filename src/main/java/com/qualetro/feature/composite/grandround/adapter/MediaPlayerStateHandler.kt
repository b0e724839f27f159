/*
 * Turns player view states from feed and DocTalk cards into actions. Only Mute does any work: it
 * launches a mute toggle in the adapter's delegateScope, and every other state is ignored. Each
 * secondary constructor binds the scope and toggle lambda for one adapter type.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Player view states of a feed, DocTalk or DocTalk V2 card: Mute toggles the shared player's sound. */
internal class MediaPlayerStateHandler private constructor(
    private val scope: CoroutineScope,
    private val toggleMute: suspend () -> Unit,
) : (MediaPlayerViewState) -> Unit {
    /**
     * Feed cards delegate to a MuteToggleAction, which is built anew on each toggle.
     */
    constructor(adapter: GRFeedDelegateAdapter, view: MediaPlayerView) :
        this(adapter.delegateScope, { MuteToggleAction(adapter, view).toggleMute() })

    constructor(adapter: GrDocTalkDelegateAdapter, view: MediaPlayerView) : this(adapter.delegateScope, {
        // Both DocTalk variants flip the player's mute flag first, then set the view toggle from
        // isMuted as read after the flip, the same steps MuteToggleAction takes.
        adapter.playerController.muteToggle(!adapter.playerController.isMuted)
        view.setMuteToggle(!adapter.playerController.isMuted)
    })

    constructor(adapter: GrDocTalkDelegateAdapterV2, view: MediaPlayerView) : this(adapter.delegateScope, {
        adapter.playerController.muteToggle(!adapter.playerController.isMuted)
        view.setMuteToggle(!adapter.playerController.isMuted)
    })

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
                // Launching lets invoke return at once, and each Mute state starts its own toggle
                // coroutine in the adapter's scope.
                scope.launch {
                    toggleMute()
                }
            }

            is MediaPlayerViewState.Error -> {
            }
        }
    }
}
