package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.emitUrlClicked(
    parentProductId: String,
    code: String,
    url: String,
    commentId: String
) {
    // The url is sent as the state's text and parentProductId as its previous post id.
    _uiStates.emit(
        GRFeedAdapterViewState.OnContentAutoSearchClicked(
            previosPostId = parentProductId,
            entityCode = code,
            text = url,
            commentId = commentId
        )
    )
}
