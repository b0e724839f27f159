/*
 * Wraps an Int flow so each collection passes through MediaIndexFilterCollector, dropping values
 * while the holder's media item isn't the player's current one.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaIndexFilterFlow(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
    private val upstream: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MediaIndexFilterCollector(adapter, holder, collector))
    }
}
