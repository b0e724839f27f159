/*
 * Cold flow that, on each collect, collects upstream through a
 * GRRepostDelegateAdapterV2ViewHolderCollectUiStatesInlinedMap52 wrapping the downstream collector
 * and this model, so doc talk click states leave carrying the model's feed id.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GRRepostDelegateAdapterV2ViewHolderCollectUiStatesInlinedMap5(
    private val upstream: Flow<Any?>,
    private val model: GRProductRepostUiModel
) : Flow<GRRepostDocTalkAdapterViewState> {
    override suspend fun collect(
        collector: FlowCollector<GRRepostDocTalkAdapterViewState>
    ) {
        // A new wrapper is built per collect call, so each collector runs its own upstream
        // collection bound to this model.
        upstream.collect(com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2ViewHolderCollectUiStatesInlinedMap52(
            collector,
            model
        ))
    }
}
