/*
 * Sealed click events for a social bar; only like carries a flag, so bookmark here is a plain
 * object, unlike in SocialActionUiState.
 */
package com.qualetro.atomdesign.component.uistates

sealed class SocialBarViewUiState {

    data class LikeClicked(val isLiked: Boolean) : SocialBarViewUiState()

    object CommentClicked : SocialBarViewUiState()

    object RepostClicked : SocialBarViewUiState()

    object ShareClicked : SocialBarViewUiState()

    object DownloadClicked : SocialBarViewUiState()

    object BookmarkClicked : SocialBarViewUiState()
}
