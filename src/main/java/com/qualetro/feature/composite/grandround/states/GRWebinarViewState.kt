/*
 * Defines a closed set of states for a webinar view, each carrying only the data one change needs;
 * since the hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.model.delegate.FormUiModel

sealed class GRWebinarViewState: ViewState {
    /**
     * A single shared instance with no data, so it is compared by identity.
     */
    object Idle : GRWebinarViewState()
    data class Loading(val isLoading: Boolean) : GRWebinarViewState()
    /**
     * Here cardPosition may be null, while UpdateWebinarTitle and WebinarRegisterForm always
     * require one.
     */
    data class UpdateChannelFollowed(val isFollowed: Boolean, val channelId: String, val cardPosition: Int?) : GRWebinarViewState()
    data class UpdateWebinarTitle(val title: String, val cardPosition: Int) : GRWebinarViewState()
    data class Error(val error: Throwable) : GRWebinarViewState()
    data class ChannelFollowed(val isFollowed: Boolean, val webinarId: String) : GRWebinarViewState()
    /**
     * cardPosition defaults to null, so callers can leave it out.
     */
    data class WebinarLiked(val isLiked: Boolean, val webinarId: String, val cardPosition: Int? = null) : GRWebinarViewState()
    data class WebinarRegistered(val isRegistered: Boolean, val webinarId: String) : GRWebinarViewState()
    data class UpdateWebinarLikeState(val isLiked: Boolean, val webinarId: String, val cardPosition: Int? = null) : GRWebinarViewState()
    data class UpdateWebinarRegisteredState(val isRegistered: Boolean, val webinarId: String, val cardPosition: Int?) : GRWebinarViewState()
    /**
     * form may be null, but model and cardPosition must always be given.
     */
    data class WebinarRegisterForm(val form: FormUiModel?, val model: GRWebinarUIModel, val cardPosition: Int): GRWebinarViewState()
}
