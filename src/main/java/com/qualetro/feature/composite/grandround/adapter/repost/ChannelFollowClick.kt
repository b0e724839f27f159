/*
 * Handles a tap on a channel's follow button in a repost feed by first logging a channel follow
 * analytics event, then emitting a follow-clicked state through the adapter's UI state flow for
 * its collectors.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.Button
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil

internal suspend fun channelFollowClick(
    view: Button,
    adapter: GRRepostFeedDelegateAdapter,
    item: GRProductFeedUiModel,
    viewHolder: GRRepostFeedDelegateAdapter.ViewHolder
) {
    // The event names the channel as the entity and the feed product as the sub-entity; a missing
    // screen name is sent as an empty string.
    AnalyticsUtil.sendAnalyticsChannelFollowClick(
        view.context, AnalyticsUIInfo(
            analyticsScreenName = adapter.analyticsUIInfo?.analyticsScreenName ?: "",
            entityCode = item.channelUiModel?.channelId.toString(),
            entityType = GRProductType.CHANNEL.id,
            subEntityType = item.productType,
            subEntityCode = item.productTypeId.toString()
        )
    )

    // The state carries the feed id, channel metadata tagged as a subscribe click, the channel
    // model and the holder's absolute position; emit suspends, so a coroutine must call this.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnChannelFollowClicked(
            item.feedId.toString(), GRFeedMetaData(
                item.channelUiModel?.channelId,
                GRProductType.CHANNEL.id,
                FeedEventType.CHANNEL_SUBSCRIBE_CLICK,
                ScreenType.GRAND_ROUND.id
            ), item.channelUiModel, viewHolder.absoluteAdapterPosition)
    )
}
