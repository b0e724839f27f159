/*
 * Applies a bookmark view state to the matching suggestion; invoke suspends.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.core.ViewState

internal class BookmarkStateHandler(
    private val fragment: DxCardDetailFragment,
    private val viewState: ViewState
) {
    suspend operator fun invoke() {
        // The state must be UpdateFeedBookmarkState or this cast throws; after it, viewState is
        // smart-cast, so its fields can be read.
        viewState as DxFeedViewState.UpdateFeedBookmarkState
        fragment.viewModel.applySuggestionBookmarkState(viewState.feedId, viewState.isBookmarked)
    }
}
