/*
 * Sealed click events for a social action row: like and bookmark carry a boolean flag, while the
 * other four are singleton objects.
 */
package com.qualetro.atomdesign.component.uistates

sealed class SocialActionUiState {

    data class LikeClicked(val isLiked: Boolean) : SocialActionUiState()

    object CommentClicked : SocialActionUiState()

    object RepostClicked : SocialActionUiState()

    object ShareClicked : SocialActionUiState()

    object MoreOptionsClicked : SocialActionUiState()

    data class BookmarkClicked(val isBookmarked: Boolean) : SocialActionUiState()
}
