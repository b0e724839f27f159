package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the feed and webinar flows, the holder comes before the model here and in the collector
 * it creates.
 */
internal class RepostArticleStateFlowV2<T>(
    private val unsafeTransform:Flow<T>,
    private val holder:GRRepostDelegateAdapterV2.ViewHolder,
    private val model:GRProductRepostUiModel
): Flow<GRRepostArticleAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostArticleAdapterViewState>) {
        unsafeTransform.collect(RepostArticleStateCollector(collector,holder,model))
    }
}
