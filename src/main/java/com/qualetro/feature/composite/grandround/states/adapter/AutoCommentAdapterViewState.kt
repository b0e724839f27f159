/*
 * A single event for a tapped auto-comment, carrying both the comment's id and its text.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class AutoCommentAdapterViewState : ViewState {
    data class OnAutoCommentClicked(
        val autoCommentId: Int,
        val autoComment: String
    ) : AutoCommentAdapterViewState()
}
