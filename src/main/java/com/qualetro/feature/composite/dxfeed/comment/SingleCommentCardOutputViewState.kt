/*
 * Pairs a comment card state with a screen name as one view state.
 */
package com.qualetro.feature.composite.dxfeed.comment

import com.qualetro.feature.core.ViewState

sealed class SingleCommentCardOutputViewState : ViewState {
    data class SingleCommentCardOutput(
        val state: SingleCommentCardViewState,
        val screenName: String,
    ) : SingleCommentCardOutputViewState()
}
