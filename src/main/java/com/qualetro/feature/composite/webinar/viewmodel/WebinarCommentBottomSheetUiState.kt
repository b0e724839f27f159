/*
 * Holds comment bottom sheet state: comments, replies, optional suggestions, loading and error
 * fields, offset paging with a total count, and flags for scrolling up or refreshing replies.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.composite.webinar.adapters.model.SuggestedCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel

/**
 * Defaults give an idle, empty sheet with offset 1, no error, and no further pages expected.
 */
data class WebinarCommentBottomSheetUiState(
    val isLoading: Boolean = false,
    val comments: List<WebinarCommentUiModel> = emptyList(),
    val replies: List<WebinarCommentUiModel> = emptyList(),
    val suggestedComments: SuggestedCommentsUiModel? = null,
    val isLoadingSuggestedComments: Boolean = false,
    val error: String? = null,
    val currentOffset: Int = 1,
    val totalCommentCount: Int = 0,
    val hasMoreComments: Boolean = false,
    val isLoadingMore: Boolean = false,
    val shouldScrollToTop: Boolean = false,
    val shouldRefreshRepliesView: Boolean = false,
    val lastPostedReplyParentId: String = ""
)
