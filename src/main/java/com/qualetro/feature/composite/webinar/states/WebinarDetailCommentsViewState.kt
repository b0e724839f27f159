/*
 * Sealed view states for webinar comment events, each carrying the data a handler needs.
 */
package com.qualetro.feature.composite.webinar.states

import com.qualetro.feature.core.ViewState

sealed class WebinarDetailCommentsViewState : ViewState {
    data class OnCommentInputClicked(val commentText: String) : WebinarDetailCommentsViewState()
    data class OnCommentSubmitted(val commentText: String) : WebinarDetailCommentsViewState()
    /**
     * webinarTitle may be null, so consumers must handle a missing title.
     */
    data class OnCommentsSectionClicked(
        val webinarCode: String,
        val webinarTitle: String?
    ) : WebinarDetailCommentsViewState()
}
