/*
 * Describes every state that a feed screen can be told to render, as one closed set of objects.
 * Idle and Loading are singletons with no data, while the data classes each carry just the
 * identifiers and flags needed to update one item, such as a feed entry, story, connection,
 * channel or poll.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.core.ViewState

/**
 * Being sealed, all subtypes are fixed at compile time, so a when over this type can be exhaustive
 * without an else branch.
 */
sealed class GRFeedViewState : ViewState {
    object Idle : GRFeedViewState()

    object Loading : GRFeedViewState()

    data class UpdateStoryAvailable(val userId: String, val isAvailable: Boolean) :
        GRFeedViewState()

    data class UpdateStoryDeleted(val userId: String, val isAvailable: Boolean) :
        GRFeedViewState()

    data class PostLiked(val isLiked: Boolean, val feedId: String) : GRFeedViewState()

    /**
     * Position defaults to null, so callers may emit the state knowing only the feedId.
     */
    data class UpdateFeedLikeState(val isLiked: Boolean, val feedId: String, val position: Int? = null) :
        GRFeedViewState()

    data class UpdateFeedContentExpandedState(val isContentExpanded: Boolean, val feedId: String, val position:Int? = null) : GRFeedViewState()

    /**
     * The last three parameters have defaults, so the shortest call passes only feedId and
     * isWithoutThought.
     */
    data class UpdateFeedRepostState(
        val feedId: String,
        val position: Int? = null,
        val isWithoutThought: Boolean,
        val feedCode: String? = null,
        val updateRepostUserState: Boolean = true
    ) : GRFeedViewState()

    data class DeleteFeed(val feedId: String, val position: Int? = null) : GRFeedViewState()

    data class UpdateFeedConnectState(val value: String, val customId: String, val status: ConnectionStatus) :
        GRFeedViewState()

    data class UpdateChannelFollowed(
        val isFollowed: Boolean,
        val channelId: Int
    ) : GRFeedViewState()

    /**
     * Only innerCardPosition is required here, and pollList, cardPosition and feedId may all be
     * null.
     */
    data class PollSubmitted(
        val pollList: List<GRFeedPollDataModel>?,
        val cardPosition: Int?,
        val innerCardPosition: Int,
        val feedId: Int? =null
    ) : GRFeedViewState()

    /**
     * Any Throwable can be wrapped, so this one state covers every failure.
     */
    data class Error(val error: Throwable) : GRFeedViewState()
}
