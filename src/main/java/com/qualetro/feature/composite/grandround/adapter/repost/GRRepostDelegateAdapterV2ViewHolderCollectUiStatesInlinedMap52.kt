/*
 * Casts each upstream value to GRRepostDocTalkAdapterViewState, rewrites doc talk clicks to carry
 * the model's feed id as parentId, and forwards every state in arrival order.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState

import kotlinx.coroutines.flow.FlowCollector

// Fills in the feed id on doc talk clicks and passes every state on
internal class GRRepostDelegateAdapterV2ViewHolderCollectUiStatesInlinedMap52<T>(
    private val collector: FlowCollector<GRRepostDocTalkAdapterViewState>,
    private val model: GRProductRepostUiModel
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        // Upstream must emit only GRRepostDocTalkAdapterViewState values, since any other value
        // makes this cast throw.
        var state = value as GRRepostDocTalkAdapterViewState
        if (state is GRRepostDocTalkAdapterViewState.OnDocTalkClicked) {
            // The copy keeps all other fields, so a feedId of 42 gives parentId "42".
            state = state.copy(parentId = model.feedId.toString())
        }
        collector.emit(state)
    }
}
