/*
 * Defines the closed set of tap events a webinar detail adapter can report, each a data class
 * holding just the identifiers a handler needs; being sealed, a `when` over it can cover all cases
 * without an else branch.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.feature.core.ViewState

sealed class WebinarDetailAdapterViewState : ViewState {
    // Engagement Events
    /**
     * Action chip tap event.
     */
    data class OnActionChipClicked(val chip: ActionChip) : WebinarDetailAdapterViewState()
    /**
     * Carries both a string entityCode and an integer legacyId; isLiked is passed through as
     * given, never toggled here.
     */
    data class OnLikeClicked(val entityCode: String, val isLiked: Boolean, val legacyId: Int) :
        WebinarDetailAdapterViewState()
    data class OnLikeCountClicked(val id: Int) : WebinarDetailAdapterViewState()
    /**
     * webinarTitle is nullable here and in the share, repost and more-options events, so handlers
     * must allow a missing title.
     */
    data class OnCommentClicked(val webinarCode: String, val webinarTitle: String?) :
        WebinarDetailAdapterViewState()
    data class OnCommentCountClicked(val entityCode: String) : WebinarDetailAdapterViewState()
    data class OnShareClicked(val webinarCode: String, val webinarTitle: String?) :
        WebinarDetailAdapterViewState()
    data class OnRepostClicked(val webinarCode: String, val webinarTitle: String?) :
        WebinarDetailAdapterViewState()
    data class OnMoreOptionsClicked(val webinarCode: String, val webinarTitle: String?) :
        WebinarDetailAdapterViewState()
    data class OnTitleClicked(val entityCode: String) : WebinarDetailAdapterViewState()
    /**
     * Publisher events identify the channel only by an integer id.
     */
    data class OnPublisherItemClicked(val channelId: Int) : WebinarDetailAdapterViewState()
    data class OnPublisherFollowClicked(val channelId: Int) : WebinarDetailAdapterViewState()
}
