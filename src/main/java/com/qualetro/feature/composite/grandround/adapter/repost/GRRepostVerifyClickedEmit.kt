/*
 * Emits a verify-post click that carries the card's adapter position. This state belongs to
 * GRRepostFeedAdapterViewState rather than GRFeedAdapterViewState, so _uiStates accepts both
 * families.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

// Emits the OnVerifyClicked state for a repost card at the given adapter position.
internal suspend fun GRRepostDelegateAdapter.emitVerifyClicked(
    repostUiModel: GRProductRepostUiModel,
    adapterPosition: Int,
) {
    // Only the event and screen are set by name; product fields keep their defaults.
    val redirectionFromPage = GRFeedMetaData(
        eventType = FeedEventType.FEED_VERIFY_POST_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    // The card is identified both by feedId and by its adapter index.
    val onVerifyClicked = GRRepostFeedAdapterViewState.OnVerifyClicked(
        feedId = repostUiModel.feedId.toString(),
        redirectionFromPage = redirectionFromPage,
        position = adapterPosition
    )
    _uiStates.emit(onVerifyClicked)
}
