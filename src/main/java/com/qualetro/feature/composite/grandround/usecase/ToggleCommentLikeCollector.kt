/*
 * Pushes a comment's like state and like count to the doc-talk UI through the click use case's
 * state flow. It receives the flow's collector but never emits into it.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleCommentLikeCollector(
    private val commentId: String,
    private val position: Int,
    private val liked: Boolean,
    private val likeCount: Int,
    private val useCase: GRDocTalkAdapterClickUseCase
) : suspend (FlowCollector<Resource<SocialActionResponseV2>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<SocialActionResponseV2>>) {
        // The liked flag and the count are sent exactly as they were passed in.
        useCase.uiStates.emit(
            DocTalkCommentViewState.UpdateCommentLikeState(
                commentId,
                position,
                liked,
                likeCount
            )
        )
    }
}
