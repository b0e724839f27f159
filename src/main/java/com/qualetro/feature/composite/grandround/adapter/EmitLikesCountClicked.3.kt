package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits [GRFeedAdapterViewState.OnLikesCountClicked] when the likes count is clicked.
 */
internal suspend fun GRFeedDelegateAdapter.emitLikesCountClicked(feedId: Int?, entityCode: String) {
    // A null feedId becomes the text "null" here, not an empty string.
    val clicked = GRFeedAdapterViewState.OnLikesCountClicked(
        feedId.toString(),
        entityCode
    )
    _uiStates.emit(clicked)
}
