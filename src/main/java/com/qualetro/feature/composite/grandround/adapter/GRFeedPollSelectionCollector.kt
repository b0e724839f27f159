package com.qualetro.feature.composite.grandround.adapter

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrFeedPollAdapterViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards poll selections of a feed row to the adapter's UI states, with poll analytics data.
 */
internal class GRFeedPollSelectionCollector(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val feedRowFallbackPosition: Int,
    private val adapter: GRFeedDelegateAdapter
) : FlowCollector<GrFeedPollAdapterViewState> {
        override suspend fun emit(value: GrFeedPollAdapterViewState) {
            // Other poll states are not forwarded.
            if (value is GrFeedPollAdapterViewState.OnPollSelected) {
                // A selection that arrives while the holder has no bound model is dropped.
                val uiModel = holder.uiModel ?: return
                // Selections that carry no host feed id of their own are attributed to the row's
                // feed.
                val pollHostFeedId = value.pollHostFeedId ?: uiModel.feedId
                // Bound position of the row, else the position captured when subscribing.
                val feedAbsPosBoundPoll =
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?: feedRowFallbackPosition.takeIf { it != RecyclerView.NO_POSITION }
                // position is null when neither the bound position nor the captured position is
                // known, and a null entityCode becomes an empty feed UUID.
                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnPollSelected(
                        pollMetaData = FeedPollMetaData(
                            feedId = (pollHostFeedId)?.toString().orEmpty(),
                            enitityCode = uiModel.entityCode.orEmpty(),
                            pollId = value.pollId,
                            isSelected = value.isSelected,
                            position = feedAbsPosBoundPoll,
                            innerCardPosition = value.innerCardPosition,
                            eventType = FeedEventType.FEED_POLL_ANSWER_CLICK
                        ).analyticsMiscData(pollHostFeedId, value.pollId),
                        code = uiModel.entityCode.orEmpty()
                    )
                )
            }
        }
}
