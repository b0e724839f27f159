/*
 * Reacts to playback state changes for a webinar row that holds video: when playback finishes, it
 * tells the adapter's player-state stream and switches the holder's views back.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.media.player.extensions.isEnded
import com.qualetro.media.player.extensions.isIdle
import com.qualetro.media.player.states.PlaybackState

internal suspend fun GrWebinarSingleItemDelegateAdapter.ViewHolder.initObserversPlaybackCollector(
    adapter: GrWebinarSingleItemDelegateAdapter,
    state: PlaybackState,
) {
    // The row is skipped on a null uiModel, an empty media list, or a first media item that is not
    // a GRMediaVideoUiModel.
    val media = uiModel?.mediaList?.firstOrNull() as? GRMediaVideoUiModel ?: return

    // Only a state that is ended and not idle counts.
    if (state.isIdle.not() && state.isEnded) {
        // The event is sent as Ended with position 0.
        adapter._videoPlayerUiStates.emit(
            WebinarVideoPlayerViewState.OnPlaybackStateChanged(
                id = media.id,
                state = PlaybackState.Ended,
                currentPosition = 0
            )
        )
        togglePlayerAndImageView(true)
    }
}
