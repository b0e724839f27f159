/*
 * Builds the analytics metadata for a tap on an article's channel Follow button and emits it as an
 * OnChannelFollowClicked state on the adapter's shared UI-state flow, marked as followed, with the
 * channel-subscribe event type and the grand-round screen name.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Suspends until the emit completes, so callers launch it in a coroutine. The channel id falls
 * back to 0 without a channel, but handleChannelFollowClick calls this only after checking that
 * the channel is non-null.
 */
internal suspend fun GRArticleDelegateAdapterNew.emitChannelFollowClicked(
    model: GrArticleUiModel,
    position: Int,
) {
    // id and productType name the channel, while productTypeId still comes from the article;
    // SUB_ENTITY_TYPE is added afterwards from the article model.
    val data = ArticleMetaData(
            id = model.channel?.channelId ?: 0,
            productType = GRProductType.CHANNEL.id,
            productTypeId = model.productTypeId,
            channel = model.channel,
            isFollowed = true,
            position = position,
            eventType = ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
        ).withSubEntityTypeAnalytics(model)
    _uiStates.emit(GrArticleAdapterViewState.OnChannelFollowClicked(data))
}
