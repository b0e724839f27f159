/*
 * Collects integer progress values from a flow and, when the holder's first media item is audio,
 * pushes each value together with the adapter player's current position and duration into the
 * holder's audio player view.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import kotlinx.coroutines.flow.FlowCollector

class FeedAudioProgressUpdater(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val adapter: GRFeedDelegateAdapter
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A null or non-audio first item, or a missing player view, drops the value.
        val model = holder.uiModel?.mediaList?.firstOrNull()
        if (model is GRMediaAudioUiModel) {
            holder.audioPlayerView?.let { view ->
                view.updateProgress(
                    value,
                    adapter.playerController.currentPosition
                )
                view.updatePlaybackDuration(adapter.playerController.duration)
            }
        }
    }
}
