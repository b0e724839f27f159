/*
 * Emits a likes-count click event on the adapter's _uiStates, carrying the feed id as a string and
 * the entity code, which is empty when null.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapter.collectLikesCount(model: GRProductRepostUiModel) {
    _uiStates.emit(GRFeedAdapterViewState.OnLikesCountClicked(model.feedId.toString(), model.entityCode?:""))
}
