/*
 * Emits a view-more click for a repost card. Unlike the item-click path, the metadata object is
 * passed whole rather than flattened into a map. It also records the click time and the card's
 * expanded state.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

import java.util.Calendar

// Emits the OnFeedViewMoreClicked state for a repost card, stamped with the current time.
internal suspend fun GRRepostDelegateAdapter.emitFeedViewMoreClicked(
    repostUiModel: GRProductRepostUiModel,
    isContentExpanded: Boolean,
) {
    // The timestamp is epoch milliseconds taken at call time. isContentExpanded is passed by name,
    // so it need not sit in the next positional slot.
    val redirectionFromPage = GRFeedMetaData(
        repostUiModel.productTypeId,
        repostUiModel.productType,
        FeedEventType.FEED_VIEW_MORE_CLICK,
        ScreenType.GRAND_ROUND.id,
        Calendar.getInstance().timeInMillis,
        isContentExpanded = isContentExpanded,
    )
    // A null entityCode becomes an empty code.
    val feedItemClicked = GRFeedAdapterViewState.OnFeedViewMoreClicked(
        feedId = repostUiModel.feedId.toString(),
        code = repostUiModel.entityCode.orEmpty(),
        redirectionFromPage = redirectionFromPage,
    )
    // Suspends like the other emit helpers.
    _uiStates.emit(feedItemClicked)
}
