/*
 * A predicate that matches comments by the id carried in a remove-comment state. A null model id
 * never matches. Otherwise state is cast to RemoveFeedCommentState.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState

class RemoveFeedCommentMatcher(val state: Any) : (GRCommentDataModel) -> Boolean {
    override fun invoke(model: GRCommentDataModel): Boolean {
        return model.commentId != null && model.commentId == (state as FeedCommentViewState.RemoveFeedCommentState).commentId
    }
}
