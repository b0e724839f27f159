package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * The metadata id is the channel id, not the article id, and index is the CHANNEL product type.
 * isFollowed is always true here, so this function reports only subscribe taps.
 */
suspend fun emitChannelFollowClick(
    item: GrArticleUiModel,
    position: Int,
    adapter: GRArticleDelegateAdapter
) {
        // The position comes from the caller rather than from a holder.
        adapter._uiStates.emit(
            GrArticleAdapterViewState.OnChannelFollowClicked(
                ArticleMetaData(
                    id = item.channel.channelId,
                    index = GRProductType.CHANNEL.id,
                    parent_productTraffic = item.productTypeId,
                    isFollowed = true,
                    position = position,
                    channelDetail = item.channel,
                    eventType = ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                )
            )
        )
}
