/*
 * Enriches feed-post events before forwarding them to a downstream collector. User-post more
 * clicks get only the holder's adapter position. Profile picture, view more, chat, connect and
 * poll selection events get both the repost's feed id as a string and that position, and item
 * clicks get only the feed id. All other events pass through as received, one emit per input, in
 * order.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

internal class RepostFeedStateFlowCollector(
    private val collector: FlowCollector<GRRepostFeedAdapterViewState>,
    private val model: GRProductRepostUiModel,
    private val holder: GRRepostDelegateAdapter.ViewHolder,
) : FlowCollector<GRRepostFeedAdapterViewState> {
    override suspend fun emit(value: GRRepostFeedAdapterViewState) {
        val state =
            when (value) {
                is GRRepostFeedAdapterViewState.OnUserPostMoreClicked -> {
                    // Only the position is replaced; the rest of the state is copied from the
                    // upstream value.
                    value.copy(position = holder.absoluteAdapterPosition)
                }

                is GRRepostFeedAdapterViewState.OnProfilePicClicked -> {
                    // The position comes from the holder when the event is emitted, so a holder
                    // now at adapter position 3 yields position 3.
                    value.copy(
                        feedId = model.feedId.toString(),
                        position = holder.absoluteAdapterPosition,
                    )
                }

                is GRRepostFeedAdapterViewState.OnViewMoreClicked -> {
                    value.copy(
                        feedId = model.feedId.toString(),
                        position = holder.absoluteAdapterPosition,
                    )
                }

                is GRRepostFeedAdapterViewState.OnChatClicked -> {
                    value.copy(
                        feedId = model.feedId.toString(),
                        position = holder.absoluteAdapterPosition,
                    )
                }

                is GRRepostFeedAdapterViewState.OnConnectClicked -> {
                    value.copy(
                        feedId = model.feedId.toString(),
                        position = holder.absoluteAdapterPosition,
                    )
                }

                is GRRepostFeedAdapterViewState.OnPollSelected -> {
                    value.copy(
                        feedId = model.feedId.toString(),
                        position = holder.absoluteAdapterPosition,
                    )
                }

                is GRRepostFeedAdapterViewState.OnItemClicked -> {
                    // Item clicks carry no position here, only the feed id.
                    value.copy(feedId = model.feedId.toString())
                }

                else -> {
                    value
                }
            }
        collector.emit(state)
    }
}
