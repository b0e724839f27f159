/*
 * Reacts to playback states for a repost webinar view holder. An idle player toggles the player
 * view with true. An ended one first reports Ended for the holder's first video media on the
 * adapter's video player state flow, then toggles the view the same way.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.media.player.extensions.isEnded
import com.qualetro.media.player.extensions.isIdle
import com.qualetro.media.player.states.PlaybackState

suspend fun handlePlaybackState(
    state: PlaybackState,
    viewHolder: GrRepostWebinarDelegateAdapter.ViewHolder,
    adapter: GrRepostWebinarDelegateAdapter
) {
    // Holders whose first media item is missing or not a video return early, so no state is
    // emitted.
    val media = (viewHolder.uiModel?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)
        ?: return
    when {
        state.isIdle -> {
            viewHolder.mediaPlayerView?.togglePlayerView(true)
        }

        state.isEnded -> {
            adapter._videoPlayerUiStates.emit(
                WebinarVideoPlayerViewState.OnPlaybackStateChanged(
                    media.id,
                    PlaybackState.Ended,
                    0L
                )
            )
            viewHolder.mediaPlayerView?.togglePlayerView(true)
        }
    }
}
