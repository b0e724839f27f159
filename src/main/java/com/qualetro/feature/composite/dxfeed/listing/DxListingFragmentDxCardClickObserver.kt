/*
 * Writes the results of the card click use case back into the listing view model. These results
 * are like and bookmark changes on a feed card, and outcomes of actions inside a single comment
 * card. A failed comment like shows a short toast instead.
 */
package com.qualetro.feature.composite.dxfeed.listing

import android.widget.Toast
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.states.DxFeedViewState

/**
 * Keeps no state of its own and reads the use case, view model and context through the fragment.
 */
internal class DxListingFragmentDxCardClickObserver(
    private val fragment: DxListingFragment,
) {
    /**
     * Suspends while the use case flow is active and handles each state on the collecting
     * coroutine, so view model updates follow emission order.
     */
    suspend fun observe() {
        // The first collect() returns the use case's output flow, and the second one consumes it.
        // Only the like, bookmark and comment-card variants act, and every other variant is
        // ignored. A comment like error uses a fixed fallback text when its message is null, and
        // requireContext throws if the fragment is no longer attached by then.
        fragment.dxCardAdapterClickUseCase.collect().collect { state ->
            when (state) {
                is DxFeedViewState.UpdateFeedLikeState ->
                    fragment.viewModel.applyLikeState(
                        state.feedId,
                        state.isLiked,
                        state.totalLikes,
                    )

                is DxFeedViewState.UpdateFeedBookmarkState ->
                    fragment.viewModel.applyBookmarkState(state.feedId, state.isBookmarked)

                is DxFeedViewState.OnSingleCommentCardOutput ->
                    when (val s = state.state) {
                        is SingleCommentCardViewState.LikeSuccess ->
                            fragment.viewModel.updateCommentState(
                                commentId = s.commentId,
                                commentCode = s.commentCode,
                                isLiked = s.isLiked,
                            )

                        is SingleCommentCardViewState.LikeError ->
                            Toast.makeText(
                                fragment.requireContext(),
                                s.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT,
                            ).show()

                        is SingleCommentCardViewState.OnConnectionStatusAction ->
                            fragment.viewModel.updateCommentState(
                                commentId = s.requestId,
                                commentCode = s.requestId,
                                connectionStatus = s.actionId,
                                connectionRequestId = s.requestId,
                            )

                        else -> Unit
                    }

                else -> Unit
            }
        }
    }
}
