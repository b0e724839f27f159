/*
 * Wraps an article view-state flow so its collectors receive events enriched with this repost's
 * feed id and the holder's adapter position, while the upstream flow itself is left as it is.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RepostArticleStateFlow(
    private val flow: Flow<GRRepostArticleAdapterViewState>,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
    private val model: GRProductRepostUiModel,
) : Flow<GRRepostArticleAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostArticleAdapterViewState>) {
        // Each collect call builds its own enriching collector around the caller's collector.
        flow.collect(RepostArticleStateFlowCollector(collector, holder, model))
    }
}
