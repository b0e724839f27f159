/*
 * Emits an OnLikesCountClicked event on the adapter's _uiStates. It carries the card's feed id as
 * a string and its entity code, with a null code sent as an empty string.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.emitLikesCountClicked(
    model: GRProductRepostUiModel,
) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnLikesCountClicked(
            model.feedId.toString(),
            model.entityCode ?: ""
        )
    )
}
