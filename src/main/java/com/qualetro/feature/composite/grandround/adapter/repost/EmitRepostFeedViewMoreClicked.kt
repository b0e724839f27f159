/*
 * Builds a view-more analytics record from a repost model and emits it, with the feed id and
 * entity code, into the adapter's shared _uiStates flow for its collectors.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

import java.util.Calendar

internal suspend fun GRRepostDelegateAdapterV2.emitRepostFeedViewMoreClicked(
    model: GRProductRepostUiModel,
    isContentExpanded: Boolean
) {
    // startTime is stamped with the current wall-clock milliseconds when the click is handled, and
    // isContentExpanded is forwarded exactly as the caller passed it.
    val data = GRFeedMetaData(
        productTypeId = model.productTypeId,
        productType = model.productType,
        eventType = FeedEventType.FEED_VIEW_MORE_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id,
        startTime = Calendar.getInstance().timeInMillis,
        isContentExpanded = isContentExpanded
    )
    // A null entityCode is sent as an empty string, and the numeric feedId is sent as text.
    _uiStates.emit(
        GRFeedAdapterViewState.OnFeedViewMoreClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = data
        )
    )
}
