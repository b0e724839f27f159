/*
 * Rolls back a comment like when the result is an error: it flips the liked flag in the UI and
 * then reports the error.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.util.core.network.Resource

internal class ToggleCommentLikeOnError(
    private val commentId: String,
    private val position: Int,
    private val liked: Boolean,
    private val likeCount: Int,
    private val useCase: GRDocTalkAdapterClickUseCase
) : suspend (Resource<SocialActionResponseV2>) -> Unit {
    override suspend fun invoke(resource: Resource<SocialActionResponseV2>) {
        if (resource !is Resource.Error) return
        val error = resource.error
        // Only `liked` is inverted and likeCount is sent unchanged. For example, liked=true with
        // count 5 becomes liked=false with count 5.
        useCase.uiStates.emit(
            DocTalkCommentViewState.UpdateCommentLikeState(
                commentId,
                position,
                !liked,
                likeCount
            )
        )
        useCase.uiStates.emit(DocTalkCommentViewState.Error(error))
    }
}
