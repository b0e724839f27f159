/*
 * Sealed view states for a list of likers: initial, loading, a loaded list with its total, an
 * error, and a like toggle with the new count.
 */
package com.qualetro.feature.composite.webinar.uistates

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class LikeListUiState : ViewState {
    object Initial : LikeListUiState()
    object Loading : LikeListUiState()

    data class Success(
        val userList: List<DelegateAdapterItem>,
        val totalLikeCount: Int
    ) : LikeListUiState()

    /**
     * Defaults let an error carry no list and a zero total.
     */
    data class Error(
        val message: String,
        val userList: List<DelegateAdapterItem> = emptyList(),
        val totalLikeCount: Int = 0
    ) : LikeListUiState()

    data class Like(
        val isLiked: Boolean,
        val totalLikeCount: Int,
    ) : LikeListUiState()

}
