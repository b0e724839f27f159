/*
 * Handles a tap on the profile picture of a reposted card's author by emitting OnProfilePicClicked
 * with a PROFILE_CLICK user event for the Grand Round screen. Unlike the connect handler, this
 * metadata also records whether the author has a story and whether it was viewed. Both story flags
 * reach the payload alongside the feed id, entity code and adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.userProfilePicClick(
    model: GRProductRepostUiModel,
    holder: GRRepostDelegateAdapterV2.ViewHolder,
) {
    // Tagged as a FEED product, not CONNECTION as in the connect click; a null feedId is sent as
    // productTypeId 0.
    val actionData = GRFeedUserMetaData(
        eventType = FeedUserEventType.PROFILE_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id,
        isStoryAvailable = model.isStoryAvailable,
        isStoryViewed = model.isStoryViewed,
        productType = GRProductType.FEED.id,
        productTypeId = model.feedId ?: 0
    )

    // Feed id and entity code are converted as in the other repost handlers: a null id becomes
    // "null" and a missing code becomes empty.
    _uiStates.emit(
        GRFeedAdapterViewState.OnProfilePicClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            position = holder.absoluteAdapterPosition,
            userFeedMetadata = actionData
        )
    )
}
