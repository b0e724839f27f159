package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.emitFeedItemClicked(
    model: GRProductRepostUiModel
) {
    // The analytics payload carries the media type id and the hashtag title as its extra product
    // fields, next to the product id and type.
    val data = analyticsMiscData(
        miscData = GRFeedMetaData(
            productTypeId = model.productTypeId,
            productType = model.productType,
            eventType = FeedEventType.FEED_CARD_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id
        ),
        extraProductId = model.mediaType.id,
        extraProductType = model.userHashTags.title
    )
    // A null entity code is sent as an empty string, so the clicked state always holds a non-null
    // code.
    _uiStates.emit(
        GRFeedAdapterViewState.OnItemClicked(
            postId = model.feedId.toString(),
            entityCode = model.entityCode ?: "",
            miscData = data
        )
    )
}
