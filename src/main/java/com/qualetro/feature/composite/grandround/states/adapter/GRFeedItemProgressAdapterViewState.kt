/*
 * Defines the two actions on a post progress card as ViewState values, both keyed by tempId and
 * position.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class GRFeedItemProgressAdapterViewState: ViewState {

    /**
     * feedLocalId defaults to 0 but also accepts null.
     */
    data class RemovePostProgressCardClick(
        val tempId: Long,
        val feedLocalId: Int?=0,
        val position: Int
    ) : GRFeedItemProgressAdapterViewState()

    /**
     * isFailed has no default, so callers must pass it, even as null.
     */
    data class TryAgainPostProgressCardClick(
        val tempId: Long,
        val feedLocalId: Int?=0,
        val progress: Int,
        val tryAgainClick: Boolean,
        val position: Int,
        val isFailed: Boolean?
    ) : GRFeedItemProgressAdapterViewState()

}
