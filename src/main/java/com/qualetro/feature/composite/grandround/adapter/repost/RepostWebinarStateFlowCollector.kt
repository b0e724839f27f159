/*
 * Sits between the webinar event flow and its consumer, copying repost context into selected
 * events before emitting them in the order received. Registration clicks get both the repost's
 * feed id as parent id and the holder's adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

internal class RepostWebinarStateFlowCollector(
    private val collector: FlowCollector<GRRepostWebinarAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) : FlowCollector<GRRepostWebinarAdapterViewState> {
    override suspend fun emit(value: GRRepostWebinarAdapterViewState) {
        val state =
            when (value) {
                is GRRepostWebinarAdapterViewState.OnWebinarRegisterClicked -> {
                    // The position is taken from the holder at emit time, not captured when this
                    // collector was built.
                    value.copy(parentId = model.feedId.toString(), position = holder.absoluteAdapterPosition)
                }

                is GRRepostWebinarAdapterViewState.OnWebinarClicked -> {
                    // Webinar clicks get the repost's feed id as parent id only; other events pass
                    // through unchanged.
                    value.copy(parentId = model.feedId.toString())
                }

                else -> {
                    value
                }
            }
        collector.emit(state)
    }
}
