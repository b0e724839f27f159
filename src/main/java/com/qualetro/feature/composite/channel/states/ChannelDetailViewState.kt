/*
 * Defines the closed set of states a channel detail view can take; being sealed, a when over them
 * needs no else branch.
 */
package com.qualetro.feature.composite.channel.states

import com.qualetro.feature.composite.channel.model.ChannelDetailPageUIModel
import com.qualetro.feature.core.ViewState

sealed class ChannelDetailViewState : ViewState {
    /**
     * Each page variant holds a nullable model, so a state can carry no page.
     */
    data class PageLoading(val cmeUIModel: ChannelDetailPageUIModel?) : ChannelDetailViewState()
    data class PageError(val cmeUIModel: ChannelDetailPageUIModel?) : ChannelDetailViewState()
    data class ResultPageUiModel(val channelDetailPageUIModel: ChannelDetailPageUIModel?) :
        ChannelDetailViewState()

    data class ResultPagingUiModel(val cmeUIModel: ChannelDetailPageUIModel?) :
        ChannelDetailViewState()

    data class Loading(val isLoading: Boolean) : ChannelDetailViewState()
    /**
     * Carries no data, so one shared instance serves every refresh.
     */
    object RefreshScreen : ChannelDetailViewState()
    data class FollowStateUpdated(val isSubscribed: Boolean) : ChannelDetailViewState()
    data class Error(val error: Throwable) : ChannelDetailViewState()
}
