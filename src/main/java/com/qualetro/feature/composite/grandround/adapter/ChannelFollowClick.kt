/*
 * Turns a channel follow tap on a feed card into two outputs. First it sends an analytics event
 * directly through AnalyticsUtil. Then it emits a view state on the adapter's _uiStates flow for
 * the collector to act on. Both outputs name the card's channel as the entity, using the CHANNEL
 * product type and the channel id from channelUiModel.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.Button
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil

internal suspend fun GRFeedDelegateAdapter.emitChannelFollowClick(
    button: Button,
    model: GRProductFeedUiModel,
    position: Int,
) {
    // This runs before the suspending emit below, so the analytics event is out before the state
    // reaches a collector. entityCode calls toString on a nullable channel id, so a card without a
    // channel model sends the text "null".
    AnalyticsUtil.sendAnalyticsChannelFollowClick(
        button.context,
        AnalyticsUIInfo(
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName ?: "",
            entityType = GRProductType.CHANNEL.id,
            entityCode = model.channelUiModel?.channelId.toString(),
            subEntityType = model.productType,
            subEntityCode = model.productTypeId.toString(),
        ),
    )
    // productTypeId here is the channel id, not the card's own productTypeId, so this metadata
    // points at the channel rather than the feed item.
    val gRFeedMetaData =
        GRFeedMetaData(
            productTypeId = model.channelUiModel?.channelId,
            productType = GRProductType.CHANNEL.id,
            eventType = FeedEventType.CHANNEL_SUBSCRIBE_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,

        )
    // position comes from the caller unchanged, and the whole channel model travels with the
    // state.
    _uiStates.emit(
        GRFeedAdapterViewState.OnChannelFollowClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = gRFeedMetaData,
            channelUIModel = model.channelUiModel,
            position = position,
        ),
    )
}
