/*
 * Turns the result of a comment add or remove request into a feed comment view state on the use
 * case's UI state flow. Only a Resource.Success emits, and any other resource is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.util.core.network.Resource

internal class PostCommentSuccessHandler(
    private val type: CommentActionType,
    private val feedId: String,
    private val commentIdText: String,
    private val position: Int,
    private val useCase: GRFeedAdapterClickUseCase,
) {
    @Suppress("UnusedPrivateMember")
    internal suspend operator fun invoke(resource: Resource<out GRCommentDataModel?>) {
        if (resource is Resource.Success) {
            val data = resource.data
            // ADD needs the returned comment, so a success with null data emits nothing.
            if (type == CommentActionType.ADD) {
                if (data != null) {
                    // A missing comment id falls back to 0, so the add state always gets an Int
                    // id.
                    useCase.uiStates.emit(
                        FeedCommentViewState.AddFeedCommentState(
                            feedId,
                            (data.commentId ?: 0),
                            data,
                        ),
                    )
                }
            } else {
                // Every non-ADD type is treated as a removal, using the id text and position given
                // at construction, not the response. The text must parse as an Int: "42" gives 42,
                // while non-numeric text makes toInt throw NumberFormatException.
                useCase.uiStates.emit(
                    FeedCommentViewState.RemoveFeedCommentState(
                        feedId,
                        commentIdText.toInt(),
                        position,
                    ),
                )
            }
        }
    }
}
