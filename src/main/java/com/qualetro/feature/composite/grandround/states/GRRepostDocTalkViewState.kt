/*
 * Declares the states a view can receive: idle, a loading flag, an error, or a channel's new
 * followed flag.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRRepostDocTalkViewState : ViewState {
    object Idle : GRRepostDocTalkViewState()
    /**
     * The Boolean lets this one state turn loading on or off.
     */
    data class Loading(val isLoading: Boolean) : GRRepostDocTalkViewState()
    data class Error(val error: Throwable) : GRRepostDocTalkViewState()
    data class UpdateChannelFollowed(
        val channelId: String,
        val position: Int?,
        val isFollowed: Boolean
    ) : GRRepostDocTalkViewState()
}
