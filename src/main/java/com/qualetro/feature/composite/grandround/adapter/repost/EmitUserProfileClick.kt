/*
 * Turns a tap on a repost item's profile picture into an OnProfilePicClicked state and emits it on
 * the adapter's _uiStates flow. The caller must be in a coroutine, because emit may suspend.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun emitUserProfileClick(adapter: GRRepostDelegateAdapter, model: GRProductRepostUiModel, holder: GRRepostDelegateAdapter.ViewHolder) {
    // A null entityCode becomes an empty status and a null feedId gives productTypeId 0, but
    // feedId.toString() turns a null feedId into the text null. The position is read from the
    // holder at click time.
    adapter._uiStates.emit(GRFeedAdapterViewState.OnProfilePicClicked(
            feedId = model.feedId.toString(),
            productStatus = model.entityCode ?: "",
            position = holder.absoluteAdapterPosition,
            feedUserMetaData = GRFeedUserMetaData(
                eventType = FeedUserEventType.PROFILE_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                isStoryAvailable = model.isStoryAvailable,
                isStoryViewed = model.isStoryViewed,
                productType = GRProductType.FEED.id,
                productTypeId = model.feedId ?: 0
            )))
}
