/*
 * Turns each Resource emitted while fetching a page of replies into writes to the view model's
 * _uiState. On success the page is mapped to UI models and either appended to the current replies
 * (load-more) or replaces them, with the page stored as currentOffset and the server total as
 * totalCommentCount. The view model is then asked to sync replies into the main comments, refresh
 * like status and fix user ids in a copied comment list. Missing data, errors and no connection
 * clear the loading flags and set an error message.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * isLoadMore picks append versus replace and decides whether Loading raises isLoading, page
 * becomes currentOffset, and parentCommentId is passed to the view model's sync and refresh calls.
 */
internal class LoadRepliesCollector(
    private val isLoadMore: Boolean,
    private val model: WebinarCommentBottomSheetViewModel,
    private val page: Int,
    private val parentCommentId: String,
) : FlowCollector<Resource<CommentListDataModel?>> {

    override suspend fun emit(value: Resource<CommentListDataModel?>) {
        if (value is Resource.Success) {
            val data = value.data
            if (data != null) {
                val newRepliesList = with(CommentUiMapper) { data.toWebinarCommentUiModels() }
                // The loaded count, including earlier pages on load-more, is compared with totalCount.
                // A page of 10 with totalCount 25 gives true, and an empty page always gives false.
                val loadedRepliesCount =
                    if (isLoadMore) model._uiState.value.replies.size + newRepliesList.size else newRepliesList.size
                // The isNotEmpty check ends paging when the server returns an empty page, even if
                // the loaded count is still below totalCount.
                val hasMoreReplies =
                    newRepliesList.isNotEmpty() && loadedRepliesCount < data.totalCount
                if (isLoadMore) {
                    // Replies are joined in page order with no de-duplication by id, so a page
                    // loaded twice appears twice.
                    val updatedRepliesList = model._uiState.value.replies + newRepliesList
                    model._uiState.value = model._uiState.value.copy(
                        hasMoreComments = hasMoreReplies,
                        replies = updatedRepliesList,
                        currentOffset = page,
                        totalCommentCount = data.totalCount,
                        isLoadingMore = false
                    )
                } else {
                    // A first load replaces the list and clears isLoading; isLoadingMore is not
                    // changed on this path.
                    model._uiState.value = model._uiState.value.copy(
                        isLoading = false,
                        replies = newRepliesList,
                        currentOffset = page,
                        totalCommentCount = data.totalCount,
                        hasMoreComments = hasMoreReplies,
                    )
                }
                // These calls come after the replies are written, so they see the new page, and
                // the comments snapshot taken next includes whatever they wrote to state.
                model.syncRepliesToMainComments(parentCommentId)
                model.refreshRepliesStateWithCurrentLikeStatus(parentCommentId)
                val currentComments = model._uiState.value.comments.toMutableList()
                // The method gets a mutable copy that is written back as comments right after, so
                // only in-place edits to that list take effect.
                model.fixRepliesWithEmptyUserCustomId(currentComments)
                model._uiState.value = model._uiState.value.copy(
                    comments = currentComments
                )
            } else {
                // A success with null data is shown as an error and stops further paging by
                // setting hasMoreComments to false.
                model._uiState.value = model._uiState.value.copy(
                    error = "No reply data received",
                    isLoading = false,
                    hasMoreComments = false,
                    isLoadingMore = false
                )
            }
        } else if (value is Resource.Error) {
            // Uses the exception message and falls back to fixed text when it is null.
            model._uiState.value = model._uiState.value.copy(
                isLoading = false,
                error = value.error.message ?: "Failed to load replies",
                isLoadingMore = false
            )
        } else if (value is Resource.Loading) {
            // On load-more, Loading changes nothing; only a first load raises isLoading.
            if (!isLoadMore) {
                model._uiState.value = model._uiState.value.copy(isLoading = true)
            }
        } else if (value is Resource.NoInternet) {
            model._uiState.value = model._uiState.value.copy(
                isLoading = false,
                error = model.getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET),
                isLoadingMore = false
            )
        } else {
            // Any other Resource kind is reported with a generic message.
            model._uiState.value = model._uiState.value.copy(
                isLoading = false,
                error = "Unexpected error occurred while loading replies",
                isLoadingMore = false
            )
        }
    }
}
