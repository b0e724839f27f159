/*
 * Handles the result stream of posting a comment. On success the first comment in the returned
 * list is mapped to a UI model and passed with commentId to the view model's
 * handleSuccessfulResponse, which applies it to state. Every failure kind writes an error into
 * _uiState, and Loading changes nothing.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * commentId is forwarded unchanged to handleSuccessfulResponse together with the new UI model.
 */
internal class PostCommentCollector(
    private val model: WebinarCommentBottomSheetViewModel,
    private val commentId: String,
) : FlowCollector<Resource<CommentListDataModel?>> {

    override suspend fun emit(value: Resource<CommentListDataModel?>) {
        if (value is Resource.Success) {
            val data = value.data
            // Only the first entry is used. A success with an empty list counts as missing data
            // and is shown as an error, even though the post itself succeeded.
            if (data != null && data.commentList.isNotEmpty()) {
                val newComment = data.commentList.first()
                val newCommentUi = with(CommentUiMapper) { newComment.toWebinarCommentUiModel() }
                model.handleSuccessfulResponse(commentId, newCommentUi)
            } else {
                model._uiState.value = model._uiState.value.copy(
                    error = "Comment posted but no data received"
                )
            }
        } else if (value is Resource.Error) {
            model._uiState.value = model._uiState.value.copy(
                error = value.error.message ?: "Failed to post comment"
            )
        } else if (value is Resource.Loading) {
        } else if (value is Resource.NoInternet) {
            // NoInternet and unknown results take localized text from getLocalKey, while Error
            // uses the exception message.
            model._uiState.value = model._uiState.value.copy(
                error = model.getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET)
            )
        } else {
            model._uiState.value = model._uiState.value.copy(
                error = model.getLocalKey(WebinarLocalEnums.UNKNOWN)
            )
        }
    }
}
