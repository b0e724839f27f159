/*
 * Closed set of view states: loading, idle, failure, and a bookmark update keyed by id.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GREditorChoiceViewState : ViewState {
    object Loading : GREditorChoiceViewState()
    object Idle : GREditorChoiceViewState()
    data class Error(val error: Throwable) : GREditorChoiceViewState()
    /**
     * position defaults to null, so callers may leave it out.
     */
    data class UpdateBookmark(
        val id: Int,
        val isBookmarked: Boolean,
        val position: Int? = null
    ) : GREditorChoiceViewState()

}
