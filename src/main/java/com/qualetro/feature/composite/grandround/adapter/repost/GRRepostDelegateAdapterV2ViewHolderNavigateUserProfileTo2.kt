/*
 * Emits a community click state built from a repost model and the holder's absolute adapter
 * position on the adapter's _uiStates.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend inline fun GRRepostDelegateAdapterV2.emitRepostUserCommunityClicked(
    model: GRProductRepostUiModel,
    viewHolder: GRRepostDelegateAdapterV2.ViewHolder
) {
    // A null entityCode is sent as an empty string, and communityId passes through unchanged.
    _uiStates.emit(
        GRFeedAdapterViewState.OnUserCommunityClicked(model.feedId.toString(), model.entityCode ?: "", viewHolder.absoluteAdapterPosition, model.communityId)
    )
}
