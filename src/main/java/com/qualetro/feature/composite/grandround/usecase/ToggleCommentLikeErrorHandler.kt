/*
 * On a failed like request, it first emits a reverted like state for the comment and then emits
 * the error state, both on the shared UI stream.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.util.core.network.Resource

class ToggleCommentLikeErrorHandler(
    private val feedId: String,
    private val commentId: String,
    private val reaction: String?,
    private val liked: Boolean,
    private val likeCount: Int,
    private val useCase: GRFeedAdapterClickUseCase,
) {
    suspend fun invoke(resource: Resource<SocialActionResponseV2>) {
        if (resource !is Resource.Error) return
        val error = resource.error
        // The flag is the inverse of the one passed in, so liked true is shown as false, while the
        // count is emitted unchanged.
        val nextLiked = !liked
        val rollbackCount = likeCount
        useCase.uiStates.emit(
            FeedCommentViewState.UpdateFeedCommentLikeState(
                feedId,
                commentId,
                reaction ?: "",
                nextLiked,
                rollbackCount
            )
        )
        useCase.uiStates.emit(FeedCommentViewState.Error(error))
    }
}
