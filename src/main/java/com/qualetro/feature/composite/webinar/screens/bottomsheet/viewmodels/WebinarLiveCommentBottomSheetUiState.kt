package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import com.qualetro.feature.composite.webinar.adapters.model.SuggestedCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLiveCommentUiModel

/**
 * Ui state for the Webinar Live Comment Bottom Sheet
 */
data class WebinarLiveCommentBottomSheetUiState(
    val comments: List<WebinarLiveCommentUiModel> = emptyList(),
    val suggestedComments: SuggestedCommentsUiModel? = null,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasMoreData: Boolean = true,
    val error: String? = null,
    val isNewCommentAdded: Boolean = false
)
