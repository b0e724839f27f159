/*
 * Declares the closed set of states a view can receive: idle, loading, an error holding its
 * Throwable, or an update to one item's bookmark flag or a channel's followed flag.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRRepostArticleViewState : ViewState {

    object Idle : GRRepostArticleViewState()

    object Loading : GRRepostArticleViewState()

    /**
     * The position may be null, and both parent fields default to null when omitted.
     */
    data class UpdateBookmarkState(
        val id: Int,
        val position: Int?,
        val isBookmarked: Boolean,
        val parentPosition: Int? = null,
        val parentId: String? = null
    ) : GRRepostArticleViewState()

    data class Error(val error: Throwable) : GRRepostArticleViewState()

    data class UpdateChannelFollowed(
        val isFollowed: Boolean,
        val channelId: Int,
    ) : GRRepostArticleViewState()
}
