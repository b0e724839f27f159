/*
 * Wraps a webinar view-state flow so each collection routes events through a
 * RepostWebinarStateFlowCollector, which sets the repost's feed id as parent id and, for
 * registration clicks, the holder's adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RepostWebinarStateFlow(
    private val flow: Flow<GRRepostWebinarAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) : Flow<GRRepostWebinarAdapterViewState> {
    override suspend fun collect(collector: FlowCollector<GRRepostWebinarAdapterViewState>) {
        // A new collector is built for each collect call.
        flow.collect(
            RepostWebinarStateFlowCollector(
                collector,
                model,
                holder,
            ),
        )
    }
}
