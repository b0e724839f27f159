/*
 * Emits a single OnCommentViewMoreClicked event on the adapter's _uiStates, tagged with
 * FEED_VIEW_COMMENT_CLICK metadata for the Grand Round screen.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * The event's feed id comes from the feedId argument, not from model.feedId. A null entity code is
 * sent as an empty string.
 */
internal suspend fun GRRepostDelegateAdapterV2.emitCommentViewMore(
    model: GRProductRepostUiModel,
    feedId: Int
) {

    val metaData = GRFeedMetaData(
        model.productTypeId,
        model.productType,
        FeedEventType.FEED_VIEW_COMMENT_CLICK,
        ScreenType.GRAND_ROUND.id
    )
    _uiStates.emit(
        GRFeedAdapterViewState.OnCommentViewMoreClicked(
            feedId.toString(),
            model.entityCode ?: "",
            metaData
        )
    )
}
