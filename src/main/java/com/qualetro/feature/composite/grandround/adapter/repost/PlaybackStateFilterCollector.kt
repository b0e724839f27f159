/*
 * Forwards a playback state only while the holder's media item is the player's current item and
 * the state isn't init.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.media.player.extensions.isInit
import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateFilterCollector(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
    private val downstream: FlowCollector<PlaybackState>
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        // Rechecked per value, so the holder stops receiving states once the player switches
        // items.
        val isCurrentItem = adapter.playerController.currentMediaItem == holder.mediaItem
        if (isCurrentItem && !value.isInit) {
            downstream.emit(value)
        }
    }
}
