/*
 * Reports a tap on a reposted card's more-options control. It builds analytics metadata tagged as
 * FEED_MORE_OPTION_CLICK on the Grand Round screen and adds the post's media type and hashtag
 * title to it. It then emits OnHeaderMoreOptionClicked with that metadata and the holder's
 * position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.repostFeedMoreOptionClick(
    model: GRProductRepostUiModel,
    holder: GRRepostDelegateAdapterV2.ViewHolder,
) {
    val feedActionData = GRFeedMetaData(
        productTypeId = model.productTypeId,
        productType = model.productType,
        eventType = FeedEventType.FEED_MORE_OPTION_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    // feedId is stringified, so a null id travels as the text "null", while a missing entity code
    // becomes an empty string.
    _uiStates.emit(
        GRFeedAdapterViewState.OnHeaderMoreOptionClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            metadata = feedActionData.analyticsMiscData(
                postType = model.mediaType.id,
                speciality = model.userHashTags.title
            ),
            position = holder.absoluteAdapterPosition,
        )
    )
}
