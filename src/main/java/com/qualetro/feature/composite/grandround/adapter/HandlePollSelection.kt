/*
 * Turns a poll answer tapped inside a feed row into an adapter-level OnPollSelected state and
 * emits it on the adapter's _uiStates flow. The holder supplies the bound feed model and its live
 * adapter position, while the poll state supplies poll id, selection flag, inner card position and
 * an optional host feed id. The metadata is tagged as a poll answer click and given analytics
 * extras before it is sent.
 */
package com.qualetro.feature.composite.grandround.adapter

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrFeedPollAdapterViewState

// Forwards a poll answer selection from a feed row to the adapter's UI state stream.
internal suspend fun handlePollSelection(
    holder: GRFeedDelegateAdapterV2.ViewHolder,
    adapter: GRFeedDelegateAdapterV2,
    feedRowFallbackPosition: Int,
    state: GrFeedPollAdapterViewState
) {
    // Only OnPollSelected is acted on; any other poll state leaves this function without emitting.
    when (state) {
        is GrFeedPollAdapterViewState.OnPollSelected -> {
            // A holder with no bound model emits nothing, because the entity code and analytics
            // meta come from that model.
            val feed = holder.uiModel ?: return
            // The poll's own host feed id wins over the row's feed id; if both are null, feedId
            // becomes an empty string via orEmpty below.
            val pollFeedId = state.pollHostFeedId ?: feed.feedId
            // The live adapter position is preferred and the caller's fallback is used when it is
            // NO_POSITION; if both are NO_POSITION, position is null rather than -1.
            val feedPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: feedRowFallbackPosition.takeIf { it != RecyclerView.NO_POSITION }
            // emit is a suspending call, which is why this function must run in a coroutine.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnPollSelected(
                    FeedPollMetaData(
                        feedId = pollFeedId?.toString().orEmpty(),
                        enitityCode = feed.entityCode.orEmpty(),
                        pollId = state.pollId,
                        isSelected = state.isSelected,
                        position = feedPosition,
                        innerCardPosition = state.innerCardPosition,
                        eventType = FeedEventType.FEED_POLL_ANSWER_CLICK
                    ).analyticsMiscData(pollFeedId, state.pollId),
                    feed.entityCode.orEmpty(),
                    feed.toAnalyticsDreMetaOrNull(),
                )
            )
        }
    }
}
