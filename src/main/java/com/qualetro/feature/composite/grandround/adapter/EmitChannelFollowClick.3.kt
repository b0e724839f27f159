package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

/**
 * Emits a follow request for the channel. isSubscribe is always true, so this path only
 * subscribes. A null webinarId becomes 0 in both the analytics entityId and entityWebinarId, so
 * the event is still emitted.
 */
internal suspend fun GrWebinarSingleItemDelegateAdapter.emitChannelFollowClick(
    model: GRWebinarUIModel,
    channel: ChannelUiModel,
    position: Int
) {
    _uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarChannelFollowClicked(
            analyticsMetaData = WebinarMetaData(
                entityId = model.webinarId ?: 0,
                typeName = model.entityCode,
                eventType = WebinarEventType.CHANNEL_SUBSCRIBE_CLICK,
                productType = GRProductType.WEBINAR.id,
                screenType = ScreenType.GRAND_ROUND.id
            ),
            channelUiModel = channel,
            isSubscribe = true,
            position = position,
            entityWebinarId = model.webinarId ?: 0
        )
    )
}
