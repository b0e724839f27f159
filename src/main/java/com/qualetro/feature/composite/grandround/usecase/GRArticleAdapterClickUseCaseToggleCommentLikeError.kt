/*
 * When a comment like or unlike request fails, emits a state that flips the like flag back and
 * then emits the error. Every other result is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState
import com.qualetro.util.core.network.Resource

internal suspend fun GRArticleAdapterClickUseCase.toggleCommentLikeError(
    it: Resource<SocialActionResponseV2>,
    articleId: String,
    position: Int,
    isLiked: Boolean,
    reactionCount: Int
) {
    when (it) {
        is Resource.Error -> {
            // isLiked is inverted, e.g. true emits false. reactionCount is forwarded unchanged, so
            // the caller must pass the count the comment should show after the rollback.
            uiStates.emit(
                ArticleCommentViewState.UpdateCommentLikeState(
                    articleId = articleId,
                    position = position,
                    isLiked = !isLiked,
                    reactionCount = reactionCount
                )
            )
            uiStates.emit(ArticleCommentViewState.Error(it.error))
        }

        else -> {}
    }
}
