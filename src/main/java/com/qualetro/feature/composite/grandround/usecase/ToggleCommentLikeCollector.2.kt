/*
 * Pushes one like-state update for a feed comment onto the shared UI state stream. It uses the
 * liked flag and count exactly as given at construction, and a null reaction becomes an empty
 * string.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

class ToggleCommentLikeCollector(
    private val feedId: String,
    private val commentId: String,
    private val reaction: String?,
    private val liked: Boolean,
    private val likeCount: Int,
    private val useCase: GRFeedAdapterClickUseCase,
) {
    suspend fun invoke(collector: FlowCollector<Resource<SocialActionResponseV2>>) {
        // The count is not adjusted here: a likeCount of 5 is emitted as 5 whether liked is true
        // or false.
        val updatedLikes = likeCount
        useCase.uiStates.emit(
            FeedCommentViewState.UpdateFeedCommentLikeState(
                feedId,
                commentId,
                reaction ?: "",
                liked,
                updatedLikes
            )
        )
    }
}
