/*
 * Defines the states an article screen can emit through the core ViewState type: idle, loading,
 * error, and updates to like, channel follow, bookmark and repost status.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRArticleViewState : ViewState {
    object Idle : GRArticleViewState()
    object Loading : GRArticleViewState()
    data class Error(val error: Throwable) : GRArticleViewState()
    /**
     * Position is nullable, so an update can name an item by id without a list position.
     */
    data class UpdateLikedState(
        val id: Int,
        val position: Int?,
        val isLiked: Boolean,
        val entityCode: String?,
    ) : GRArticleViewState()
    data class UpdateChannelFollowed(
        val isFollowed: Boolean,
        val channelId: Int
    ): GRArticleViewState()


    data class UpdateBookmarkState(val id: Int, val position: Int?, val isBookmarked: Boolean) :
        GRArticleViewState()

    /**
     * updateRepostUserState is true unless the caller sets it.
     */
    data class UpdateRepostState(
        val id: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : GRArticleViewState()
}
