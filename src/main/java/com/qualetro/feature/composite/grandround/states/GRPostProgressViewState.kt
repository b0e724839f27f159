/*
 * Describes updates to a temporary post-progress card, all keyed by tempId: add it, update its
 * progress or failure, swap it for a feed card, or remove it.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.core.ViewState

sealed class GRPostProgressViewState : ViewState {
    data class AddPostProgressCard(val tempId: Long) : GRPostProgressViewState()
    /**
     * Every field except tempId has a default, so a caller can pass only what changed.
     */
    data class UpdatePostProgressCard(
        val tempId: Long,
        val feedId: Int? = 0,
        val downloadProgress: Int? = 0,
        val isFailed: Boolean? = false,
        val imageUrl: String? = "",
        val tryAgainClick: Boolean? = false
    ) : GRPostProgressViewState()
    data class ReplaceProgressWithFeedCard(
        val tempId: Long,
        val feedModel: GRFeedDataModel
    ) : GRPostProgressViewState()
    data class RemovePostProgressCard(
        val tempId: Long
    ) : GRPostProgressViewState()
}
