/*
 * Closed set of states a repost feed view can receive: idle, loading, failure, and targeted
 * updates for a connection, a channel follow or a submitted poll.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.feature.core.ViewState

sealed class GRRepostFeedViewState: ViewState {
    object Idle: GRRepostFeedViewState()
    object Loading: GRRepostFeedViewState()
    data class Error(val error: Throwable): GRRepostFeedViewState()

    /**
     * Both positions default to null, so this state can be emitted without giving an item
     * position.
     */
    data class UpdateFeedConnectState(val value: String, val customId: String, val status: ConnectionStatus, val parentPosition: Int? = null, val childPosition: Int? = null) : GRRepostFeedViewState()
    data class UpdateChannelFollowed(val isFollowed: Boolean, val channelId: Int, val parentPosition: Int? = null, val childPosition: Int? = null) : GRRepostFeedViewState()
    /**
     * Of the position fields, only innerCardPosition is required, and pollList itself may be null.
     */
    data class PollSubmitted(
        val pollList: List<GRFeedPollDataModel>?,
        val cardPosition: Int?,
        val innerCardPosition: Int,
        val parentPosition: Int?=null,
        val feedId: Int?=null
    ) : GRRepostFeedViewState()
}
