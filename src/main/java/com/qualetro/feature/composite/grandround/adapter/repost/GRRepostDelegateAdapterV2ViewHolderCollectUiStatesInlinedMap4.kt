package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: every collect call starts a fresh collection of upstream, passing each value
 * through a CmeStateCollector built from this collector and model.
 */
internal class GRRepostDelegateAdapterV2ViewHolderCollectUiStatesInlinedMap4(
    private val upstream: Flow<Any?>,
    private val model: GRProductRepostUiModel
) : Flow<GRCmeAdapterViewState> {
    override suspend fun collect(
        collector: FlowCollector<GRCmeAdapterViewState>
    ) {
        upstream.collect(CmeStateCollector(
            collector,
            model
        ))
    }
}
