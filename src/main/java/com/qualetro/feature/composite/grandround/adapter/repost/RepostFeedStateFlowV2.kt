package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so that each collection gets a fresh RepostFeedStateCollector tied to
 * this model and holder.
 */
internal class RepostFeedStateFlowV2<T>(
    private val unsafeTransform: Flow<T>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapterV2.ViewHolder
): Flow<GRRepostFeedAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostFeedAdapterViewState>) {
        unsafeTransform.collect(RepostFeedStateCollector(collector,model,holder))
    }
}
