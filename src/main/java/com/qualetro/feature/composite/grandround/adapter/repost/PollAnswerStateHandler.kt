/*
 * Turns a poll answer selection inside a repost card into an analytics-tagged event and emits it
 * on the adapter's repost UI state flow. Only OnPollSelected states are handled, and every other
 * state is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrFeedPollAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal class PollAnswerStateHandler(
    private val model: GRProductFeedUiModel,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
    private val adapter: GRRepostFeedDelegateAdapter
) {
    suspend fun onState(state: GrFeedPollAdapterViewState) {
        if (state is GrFeedPollAdapterViewState.OnPollSelected) {
            // The poll may belong to another feed than the repost itself
            val pollHostFeedId = state.pollHostFeedId ?: model.feedId
            // If both the poll's host feed id and the repost's feedId are null, the metadata gets
            // an empty feed id string. The position is read from the holder when the event is
            // built, so it reflects the card's current adapter slot.
            val data = FeedPollMetaData(
                pollHostFeedId?.toString().orEmpty(),
                model.entityCode.orEmpty(),
                state.pollId,
                position = holder.absoluteAdapterPosition,
                innerCardPosition = state.innerCardPosition,
                isSelected = state.isSelected,
                eventType = FeedEventType.FEED_POLL_ANSWER_CLICK,
            ).analyticsMiscData(pollHostFeedId, state.pollId)
            // emit is a suspending call, which is why onState must run inside a coroutine.
            adapter._uiStates.emit(GRRepostFeedAdapterViewState.OnPollSelected(data))
        }
    }
}
