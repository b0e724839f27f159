/*
 * Reports a channel follow tap from a webinar card in two steps. It first sends a channel follow
 * analytics event through AnalyticsUtil. It then emits OnWebinarChannelFollowClicked on the
 * adapter's UI state flow, carrying the channel, the card position and the webinar metadata.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil

/**
 * Sends channel follow analytics and emits the channel follow click state
 */
internal suspend fun emitChannelFollowClick(
    model: GRWebinarUIModel,
    context: Context,
    adapter: GrRepostWebinarDelegateAdapter,
    position: Int,
) {
    // Without a channel, nothing is sent or emitted. The channel is the analytics entity and the
    // webinar is the sub entity; the string templates turn a null channelId or webinarId into the
    // text "null".
    model.channel?.let { channel ->
        AnalyticsUtil.sendAnalyticsChannelFollowClick(
            context,
            AnalyticsUIInfo(
                analyticsScreenName = adapter.analyticsUIInfo?.analyticsScreenName ?: "",
                entityCode = "${channel.channelId}",
                entityType = GRProductType.CHANNEL.id,
                subEntityCode = "${model.webinarId}",
                subEntityType = model.productType,
            ),
        )
        // The state always carries isFollowed = true. A null webinarId becomes 0, and a null
        // productType falls back to the webinar product type id.
        adapter._uiStates.emit(
            GRRepostWebinarAdapterViewState.OnWebinarChannelFollowClicked(
                metaData =
                    WebinarMetaData(
                        productTypeId = model.webinarId ?: 0,
                        productType = model.productType ?: GRProductType.WEBINAR.id,
                        entityCode = model.entityCode,
                        eventType = WebinarEventType.CHANNEL_SUBSCRIBE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    ),
                channel = channel,
                isFollowed = true,
                position = position,
            ),
        )
    }
}
