package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

/**
 * Clicks on the engagement bar of a detail header. The like request carries the callback that
 * applies the server's answer (liked state, like count) back to the bar.
 */
sealed class EngagementActionAdapterViewState : ViewState {

    data class OnEngagementLikeRequested(
        val entityId: String,
        val entityType: String?,
        val entititySubType: String?,
        val isLiked: Boolean,
        val onResult: (Boolean, Long) -> Unit
    ) : EngagementActionAdapterViewState()

    data class OnEngagementLikeCountClicked(
        val entityId: String?,
        val entityType: String?,
        val legacyId: Int?,
        val isLiked: Boolean,
        val position: Int
    ) : EngagementActionAdapterViewState()

    data class OnEngagementCommentClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()

    data class OnEngagementCommentCountClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()

    data class OnEngagementRepostClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()

    data class OnEngagementShareClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()

    data class OnEngagementMoreOptionsClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()

    data class OnEngagementDxClicked(val entityId: String?, val position: Int) : EngagementActionAdapterViewState()
}
