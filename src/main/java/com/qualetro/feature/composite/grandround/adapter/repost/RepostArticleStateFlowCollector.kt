/*
 * Rewrites article events on their way to a downstream collector: item clicks gain the repost's
 * feed id, and bookmark clicks get the feed id and the holder's adapter position written into
 * their metadata. Other events pass through unchanged and in order.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

internal class RepostArticleStateFlowCollector(
    private val collector: FlowCollector<GRRepostArticleAdapterViewState>,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
    private val model: GRProductRepostUiModel,
) : FlowCollector<GRRepostArticleAdapterViewState> {
    override suspend fun emit(value: GRRepostArticleAdapterViewState) {
        val state =
            when (value) {
                is GRRepostArticleAdapterViewState.OnItemClicked -> {
                    value.copy(feedId = model.feedId.toString())
                }

                is GRRepostArticleAdapterViewState.OnBookmarkClicked -> {
                    value.copy(
                        metaData =
                            value.metaData.copy(
                                position = holder.absoluteAdapterPosition,
                                feedId = model.feedId.toString(),
                            ),
                    )
                }

                else -> {
                    value
                }
            }
        collector.emit(state)
    }
}
