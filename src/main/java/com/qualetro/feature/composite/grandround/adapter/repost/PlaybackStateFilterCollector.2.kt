/*
 * Wraps a downstream collector and passes each playback state on only while the adapter's player
 * is on this holder's media item and the holder's item is known to be unmasked.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes playback states on only for the holder's current, unmasked media item
 */
internal class PlaybackStateFilterCollector<T>(
    private val collector: FlowCollector<PlaybackState>,
    private val adapter: GrRepostWebinarDelegateAdapter,
    private val holder: GrRepostWebinarDelegateAdapter.ViewHolder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a PlaybackState; a value of another type makes this cast throw.
        val state = value as PlaybackState
        // A null uiModel, maskUiModel or isMasked fails the == false check, so the state is
        // dropped. Any state that arrives while another item is playing is dropped too.
        if (adapter.playerController.currentMediaItem == holder.mediaItem &&
            holder.uiModel?.maskUiModel?.isMasked == false
        ) {
            collector.emit(state)
        }
    }
}
