/*
 * Predicate that tells whether a comment data model carries the comment id of a feed comment
 * removal state.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState

class FeedCommentRemoveMatcher(
    private val viewState: FeedCommentViewState
) : Function1<GRCommentDataModel, Boolean>{

    override fun invoke(dataModel: GRCommentDataModel): Boolean {
        // A null commentId never matches; viewState must be a RemoveFeedCommentState or the cast
        // throws ClassCastException.
        return dataModel.commentId != null && dataModel.commentId ==(viewState as FeedCommentViewState.RemoveFeedCommentState).commentId
    }
}
