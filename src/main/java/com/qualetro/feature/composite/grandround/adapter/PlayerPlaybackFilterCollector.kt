/*
 * Decorates a downstream FlowCollector of Int values and forwards a value only when this holder
 * should handle player events, the controller reports playing, and the player is an ExoPlayer in
 * STATE_READY.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerPlaybackFilterCollector(
    private val collector: FlowCollector<Int>,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!holder.shouldHandlePlayerEventsForThisFeed()) return
        if (!adapter.playerController.isPlaying) return
        val p = adapter.playerController.player
        val ep = p as? ExoPlayer
        // A null or non-ExoPlayer player gives a null state, which never equals STATE_READY, so
        // the value is dropped.
        if (ep?.playbackState != Player.STATE_READY) return
        collector.emit(value)
    }
}
