/*
 * Wraps a CME view state flow. Each collect starts a fresh collection of the upstream flow and
 * passes every value unchanged to the given collector.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCmeStateFlow(
    private val flow: Flow<GRCmeAdapterViewState>,
    private val model: GRProductRepostUiModel
    ) :
    Flow<GRCmeAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRCmeAdapterViewState>) {
        flow.collect { value -> collector.emit(value) }
    }
}
