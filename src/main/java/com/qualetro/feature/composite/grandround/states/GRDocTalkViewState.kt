/*
 * Closed set of states for a view, implementing ViewState: a loading flag, a failure, repost,
 * bookmark, channel-follow and like updates each keyed by an id with a nullable position, plus an
 * idle state.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRDocTalkViewState : ViewState {
    data class Loading(val isLoading: Boolean) : GRDocTalkViewState()

    data class Error(val error: Throwable) : GRDocTalkViewState()

    /**
     * updateRepostUserState defaults to true, so it needs passing only to turn it off.
     */
    data class UpdateRepostState(
        val id: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState:Boolean=true
    ) : GRDocTalkViewState()

    data class UpdateBookmarkState(
        val id: Int,
        val position: Int?,
        val isBookmarked: Boolean
    ) : GRDocTalkViewState()
    data class UpdateChannelFollowed(
        val channelId: String,
        val position: Int?,
        val isFollowed: Boolean
    ) : GRDocTalkViewState()

    /**
     * Unlike the other updates here, this one takes its id as a String and names its position
     * cardPosition.
     */
    data class UpdateLikeState(
        val isLiked: Boolean,
        val id: String,
        val cardPosition: Int?
    ) : GRDocTalkViewState()
    object Idle : GRDocTalkViewState()
}
