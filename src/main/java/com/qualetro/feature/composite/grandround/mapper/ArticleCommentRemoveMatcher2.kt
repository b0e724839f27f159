/*
 * Predicate that tells whether a comment data model carries the comment id held by an article view
 * state.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState

class ArticleCommentRemoveMatcher2(
    private val viewState: ArticleCommentViewState
) : Function1<GRCommentDataModel, Boolean> {

    /**
     * True only for a non-null commentId equal to the state's; viewState must be a
     * RemoveCommentState or the cast throws ClassCastException.
     */
    override fun invoke(dataModel: GRCommentDataModel): Boolean =
        dataModel.commentId != null && dataModel.commentId == (viewState as ArticleCommentViewState.RemoveCommentState).commentId
}
