package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the downstream collector, so the feed id and position are filled in on every
 * emission rather than once.
 */
internal class RepostWebinarStateFlowV2<T>(
    private val unsafeTransform: Flow<T>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapterV2.ViewHolder
): Flow<GRRepostWebinarAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostWebinarAdapterViewState>) {
        unsafeTransform.collect(RepostWebinarStateCollector(collector, model, holder))
    }
}
