package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

// Emits the OnContentAutoSearchClicked state for a link tapped inside a repost card body.
internal suspend fun GRRepostDelegateAdapter.emitUrlClicked(
    productId: String,
    productType: String,
    deeplink: String,
) {
    // The arguments pass through unchanged, and no analytics metadata is attached, unlike the
    // other card emits.
    val feedItemClicked = GRFeedAdapterViewState.OnContentAutoSearchClicked(
        feedId = productId,
        code = productType,
        url = deeplink
    )
    _uiStates.emit(feedItemClicked)
}
