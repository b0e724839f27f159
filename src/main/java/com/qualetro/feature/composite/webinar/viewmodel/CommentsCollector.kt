/*
 * Turns each emission of a paged comment-list flow into a new UI state on the view model. On
 * success it maps the page to UI models, either replaces the shown list or appends to it, records
 * the page as currentOffset and works out whether more pages remain. It then runs the view model's
 * reply fix-up over the whole list. Missing data, an error and no internet each clear loading
 * flags and set an error string. Other resource kinds are ignored.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for GetCommentListUseCase; updates the UI state with the mapped list or an error message.
 */
internal class CommentsCollector(
    private val append: Boolean,
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val page: Int
) : FlowCollector<Resource<CommentListDataModel>> {
    override suspend fun emit(value: Resource<CommentListDataModel>) {
        when (value) {
                is Resource.Success -> {
                    val data = value.data
                    // A success with null data takes the else branch below and is shown as an
                    // error with paging stopped.
                    if (data != null) {
                        val comments = with(CommentUiMapper) { data.toWebinarCommentUiModels() }
                        // This counts the items already shown when appending, plus this page. For example, 10 mapped items
                        // with totalCount 45 gives true, and an empty page always gives false.
                        val loadedCount = (if (append) viewModel._uiState.value.comments.size else 0) + comments.size
                        val hasNextPage = comments.isNotEmpty() && loadedCount < data.totalCount
                        // The append branch clears isLoadingMore and keeps isLoading. The replace
                        // branch clears isLoading and leaves isLoadingMore as it is.
                        if (append) {
                            val currentItems = viewModel._uiState.value.comments
                            val newItems = currentItems + comments
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                comments = newItems, currentOffset = page, totalCommentCount = data.totalCount, hasMoreComments = hasNextPage,
                                isLoadingMore = false
                            )
                        } else {
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            comments = comments,
                                currentOffset = page,
                            totalCommentCount = data.totalCount,
                            hasMoreComments = hasNextPage
                        )
                    }
                    // This runs after either branch on the full list, so items from earlier pages
                    // go through the fix-up again. It edits a mutable copy, which is then written
                    // back as a separate state update.
                    val commentsWithFixedReplies = viewModel._uiState.value.comments.toMutableList()
                    viewModel.fixRepliesWithEmptyUserCustomId(commentsWithFixedReplies)
                    viewModel._uiState.value = viewModel._uiState.value.copy(comments = commentsWithFixedReplies)
                } else {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        error = "No comment data received",
                        hasMoreComments = false,
                        isLoadingMore = false
                    )
                }
            }
                is Resource.Error -> {
                // If the exception has no message, a fixed text is used. hasMoreComments is left
                // unchanged, so paging may be tried again.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = value.error.message ?: "Failed to load comments",
                    isLoadingMore = false
                )
            }
                is Resource.NoInternet -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = "No internet connection",
                    isLoadingMore = false
                )
            }
                else -> {}
            }
    }
}
