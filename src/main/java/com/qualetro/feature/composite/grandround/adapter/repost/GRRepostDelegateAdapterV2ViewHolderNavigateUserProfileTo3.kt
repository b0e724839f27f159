/*
 * Emits a post more click state carrying the repost's feed id, its entity code and the holder's
 * absolute adapter position on _uiStates.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend inline fun GRRepostDelegateAdapterV2.emitRepostUserPostMoreClicked(
    model: GRProductRepostUiModel,
    viewHolder: GRRepostDelegateAdapterV2.ViewHolder
) {
    // A null entityCode becomes an empty string, and no metadata is attached.
    _uiStates.emit(
        GRFeedAdapterViewState.OnUserPostMoreClicked(model.feedId.toString(), model.entityCode ?: "", viewHolder.absoluteAdapterPosition)
    )
}
