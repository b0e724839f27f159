/*
 * Emits a verify-post click state into the adapter's _uiStates flow, carrying the feed id, list
 * position and minimal analytics metadata.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.emitVerifyClicked(
    model: GRProductRepostUiModel,
    position: Int
){
    // Only the event type and screen are set here; the other metadata fields keep the
    // constructor's defaults, so no product type or start time is recorded.
    val data = GRFeedMetaData(
        eventType = FeedEventType.FEED_VERIFY_POST_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    _uiStates.emit(
        GRRepostFeedAdapterViewState.OnVerifyClicked(
            feedId = model.feedId.toString(),
            metadata = data,
            position= position
        )
    )
}
