/*
 * Wraps a feed view-state flow so each collection passes events through a
 * RepostFeedStateFlowCollector, which adds the repost's feed id and the holder's adapter position
 * to interaction events.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RepostFeedStateFlow(
    private val flow: Flow<GRRepostFeedAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) : Flow<GRRepostFeedAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostFeedAdapterViewState>) {
        // Arguments follow the collector's model-then-holder order, which differs from
        // RepostArticleStateFlow's holder-then-model constructor.
        flow.collect(
            RepostFeedStateFlowCollector(
                collector,
                model,
                holder,
            ),
        )
    }
}
