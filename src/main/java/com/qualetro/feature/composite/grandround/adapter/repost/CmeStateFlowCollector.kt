/*
 * Forwards CME adapter view states to a downstream collector, giving each item-click state the
 * repost model's feed id, as a string, for its parent id; every other state passes through
 * unchanged.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

internal class CmeStateFlowCollector(
    private val collector: FlowCollector<GRCmeAdapterViewState>,
    private val model: GRProductRepostUiModel,
) : FlowCollector<GRCmeAdapterViewState> {
    override suspend fun emit(value: GRCmeAdapterViewState) {
        val state =
            when (value) {
                is GRCmeAdapterViewState.OnItemClicked -> {
                    value.copy(parentId = model.feedId.toString())
                }

                else -> {
                    value
                }
            }
        // Emitting inline keeps the upstream order and suspends the producer until the downstream
        // collector returns.
        collector.emit(state)
    }
}
