/*
 * A Flow wrapper that, on each collect, hands upstream a PlayerPlaybackFilterCollector around the
 * caller's collector.
 */
package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerPlaybackFilterFlow(
    private val upstream: Flow<Int>,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val adapter: GRFeedDelegateAdapterV2
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The playback checks run for every emitted value at emit time.
        upstream.collect(PlayerPlaybackFilterCollector(collector, holder, adapter))
    }
}
