/*
 * Lists the states a webinar repost view can emit, each carrying its own data: a loading flag, an
 * error, an idle marker, registration and follow results, a registration form, and updates aimed
 * at card positions.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.model.delegate.FormUiModel

/**
 * Sealed, so a `when` over these states must cover every subclass or include an else branch.
 */
sealed class GRRepostWebinarViewState : ViewState {

    data class Loading(val isLoading: Boolean) : GRRepostWebinarViewState()

    data class Error(val error: Throwable) : GRRepostWebinarViewState()

    /**
     * A single shared instance with no data.
     */
    object Idle : GRRepostWebinarViewState()

    data class WebinarRegistered(val isRegistered: Boolean, val webinarId:String) : GRRepostWebinarViewState()
    data class ChannelFollowed(val isFollowed: Boolean, val webinarId:String) : GRRepostWebinarViewState()
    /**
     * The card position here is nullable, so handlers must allow for it being absent.
     */
    data class UpdateChannelFollowed(val isFollowed: Boolean, val channelId:String, val cardPosition:Int?) :
        GRRepostWebinarViewState()
    data class WebinarRegisterForm(
        val form: FormUiModel?,
        val model: GRWebinarUIModel,
        val cardPosition: Int
    ) : GRRepostWebinarViewState()
    /**
     * Both positions are nullable, and parentId defaults to null, so callers may leave it out.
     */
    data class UpdateWebinarRegisteredState(val isRegistered: Boolean, val webinarId:String, val cardPosition: Int?,
                                            val parentCardPosition: Int?,val parentId: String?=null
    ) :
        GRRepostWebinarViewState()
    data class UpdateWebinarTitle(val title: String,val cardPosition: Int) : GRRepostWebinarViewState()
}
