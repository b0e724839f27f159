/*
 * Turns the result of a comment add or remove request into a UI state emitted on the use case's
 * uiStates flow. Only a Success result produces a state. Loading and error results are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState
import com.qualetro.util.core.network.Resource

internal suspend fun GRArticleAdapterClickUseCase.postCommentResult(
    it: Resource<GRCommentDataModel?>,
    commentActionType : CommentActionType,
    articleId: String,
    commentId: String,
    position: Int
) {
    when (it) {
        is Resource.Success -> {
            if (commentActionType == CommentActionType.ADD) {
                // A successful ADD with null data emits nothing. A missing commentId falls back to
                // 0 in the emitted state.
                it.data?.let { commentDataModel ->
                    val result= ArticleCommentViewState.AddCommentState(
                        articleId,
                        commentDataModel.commentId ?: 0,
                        commentDataModel
                    )
                    uiStates.emit(result)
                }
            } else {
                // Any action other than ADD is treated as a removal. commentId must be numeric,
                // since toInt throws NumberFormatException otherwise, e.g. "42" gives 42.
                val result= ArticleCommentViewState.RemoveCommentState(
                    articleId,
                    commentId.toInt(),
                    position
                )
                uiStates.emit(result)
            }
        }

        else -> {}
    }
}
