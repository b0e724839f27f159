/*
 * Builds the channel-subscribe analytics metadata for a row and emits OnChannelFollowClicked on
 * the adapter's _uiStates. Its invoke suspends, so callers must run it inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal class GRChannelFollowClickEmitter(
    private val row: GRProductFeedUiModel,
    private val adapter: GRFeedDelegateAdapterV2,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder
) {
    suspend operator fun invoke() {
        // productType is always CHANNEL here, whatever the row's own productType is. productTypeId
        // is null when the row has no channelUiModel.
        val metaData = GRFeedMetaData(
            productTypeId = row.channelUiModel?.channelId,
            productType = GRProductType.CHANNEL.id,
            eventType = FeedEventType.CHANNEL_SUBSCRIBE_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id
        ).withSubEntityTypeAnalytics(row)

        // A null entityCode becomes an empty string. absoluteAdapterPosition is read when the emit
        // runs, and RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
        // channelUIModel is passed on as is, so it may be null.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnChannelFollowClicked(
                feedId = row.feedId.toString(),
                code = row.entityCode.orEmpty(),
                metadata = metaData,
                channelUIModel = row.channelUiModel,
                position = holder.absoluteAdapterPosition,
                analyticsDreMeta = row.toAnalyticsDreMetaOrNull()
            )
        )
    }

}
