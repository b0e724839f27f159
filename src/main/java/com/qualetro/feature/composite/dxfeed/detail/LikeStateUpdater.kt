/*
 * Pushes a like change for a suggested feed item into the detail view model as an
 * UpdateFeedLikeState. invoke suspends, the count is widened to Long and the third field is left
 * null.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.grandround.states.DxFeedViewState

internal class LikeStateUpdater(
    private val fragment: DxCardDetailFragment,
    private val isLiked: Boolean,
    private val feedId: String,
    private val likesCount: Int
) {
    suspend operator fun invoke() {
        fragment.viewModel.applySuggestionLikeState(
            DxFeedViewState.UpdateFeedLikeState(
                isLiked,
                feedId,
                null,
                likesCount.toLong()
            )
        )
    }
}
