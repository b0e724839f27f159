/*
 * Turns a tap on a channel's follow button, on an article, doc talk or webinar card, into a view
 * state emitted on that adapter's _uiStates flow. Each function builds its product's metadata with
 * event type CHANNEL_SUBSCRIBE_CLICK, the GRAND_ROUND screen name and isFollowed set to true, then
 * suspends until emit returns. The article version takes its adapter as a parameter, while the doc
 * talk and webinar versions are extensions on their own adapters.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

suspend fun emitChannelFollowClick(
    item: GrArticleUiModel,
    position: Int,
    adapter: GRArticleDelegateAdapter
) {
        // The position comes from the caller rather than from a holder; an article without a
        // channel has nothing to follow.
        val channel = item.channel ?: return
        // id is the channel's id and productType is the CHANNEL product type, while productTypeId
        // still comes from the article, so the event names the channel but keeps a link to the
        // card it was tapped on.
        adapter._uiStates.emit(
            GrArticleAdapterViewState.OnChannelFollowClicked(
                ArticleMetaData(
                    id = channel.channelId,
                    productType = GRProductType.CHANNEL.id,
                    productTypeId = item.productTypeId,
                    isFollowed = true,
                    position = position,
                    channel = item.channel,
                    eventType = ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                )
            )
        )
}

/**
 * The channel comes from the model itself, and the analytics metadata from
 * toAnalyticsDreMetaOrNull may be null.
 */
internal suspend fun GrDocTalkDelegateAdapterV2.emitChannelFollowClick(
    model: GRDocTalkUIModel,
    position: Int,
) {
    val channelModel = model.channelUiModel
    // The first seven DoctalkMetaData arguments are positional, so they must keep the order of its
    // parameters. A missing model id is sent as -1, and the model's productType goes through
    // toGrProductType before its id is taken.
    _uiStates.emit(
        GRDocTalkAdapterViewState.OnChannelFollowClicked(
            DoctalkMetaData(
                model.id ?: -1,
                position,
                ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                ScreenType.GRAND_ROUND.id,
                model.productType.toGrProductType().id,
                channelModel,
                true,
                analyticsDreMeta =
                    model.toAnalyticsDreMetaOrNull(),
            ),
        ),
    )
}

/**
 * The caller passes the channel in, so it can differ from anything stored on the model.
 */
internal suspend fun GrWebinarSingleItemDelegateAdapter.emitChannelFollowClick(
    model: GRWebinarUIModel,
    channel: ChannelUiModel,
    position: Int
) {
    // A null webinarId becomes 0, and that same value fills both the metadata's productTypeId and
    // the state's productTypeId.
    _uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarChannelFollowClicked(
            metaData = WebinarMetaData(
                productTypeId = model.webinarId ?: 0,
                entityCode = model.entityCode,
                eventType = WebinarEventType.CHANNEL_SUBSCRIBE_CLICK,
                productType = GRProductType.WEBINAR.id,
                screenName = ScreenType.GRAND_ROUND.id
            ),
            channel = channel,
            isFollowed = true,
            position = position,
            productTypeId = model.webinarId ?: 0
        )
    )
}
