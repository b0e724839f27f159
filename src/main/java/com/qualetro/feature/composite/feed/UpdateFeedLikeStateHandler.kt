/*
 * Forwards a like change for a feed code to the view model as an UpdateFeedLikeState view state.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.states.GRFeedViewState

internal class UpdateFeedLikeStateHandler(
    private val fragment: FeedDetailFragment
) : Function2<String, Boolean, Unit> {
    override fun invoke(code: String, isLiked: Boolean) {

        // The state takes isLiked first, then code, then null for its third argument.
        fragment.viewModel.onViewStateFromClickUseCase(
            GRFeedViewState.UpdateFeedLikeState(
                isLiked,
                code,
                null
            )
        )
    }
}
