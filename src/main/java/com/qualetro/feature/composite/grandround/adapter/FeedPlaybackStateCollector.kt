/*
 * Collects playback states from a flow and, when the holder's first media item is audio, re-emits
 * each state onto the adapter's audio player state flow, tagged with that item's id and the
 * player's current position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

class FeedPlaybackStateCollector(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val adapter: GRFeedDelegateAdapter
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        // States arriving while the first item is absent or not audio are ignored.
        val model = holder.uiModel?.mediaList?.firstOrNull()
        if (model is GRMediaAudioUiModel) {
            adapter._audioPlayerUiStates.emit(
                FeedAudioPlayerViewState.OnPlaybackStateChanged(
                    model.id,
                    value,
                    adapter.playerController.currentPosition
                )
            )
        }
    }
}
