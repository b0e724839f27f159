/*
 * Emits a comment like-state update to the use case's uiStates, packing the given comment id, like
 * count, liked flag and group code into one state.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState

private suspend fun GRArticleAdapterClickUseCase.emitToggleCommentLikeState(
    commentId: String,
    likeCount: Int,
    userLiked: Boolean,
    groupCode: Int,
) {
    uiStates.emit(
        ArticleCommentViewState.UpdateCommentLikeState(
            commentId,
            likeCount,
            userLiked,
            groupCode,
        ),
    )
}
