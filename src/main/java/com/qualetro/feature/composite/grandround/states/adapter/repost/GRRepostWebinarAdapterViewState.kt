/*
 * Describes the events a repost webinar list item can emit as ViewState values: mask, register,
 * channel follow and webinar clicks. All but the mask event carry the webinar metadata.
 */
package com.qualetro.feature.composite.grandround.states.adapter.repost

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GRRepostWebinarAdapterViewState : ViewState {
    /**
     * Has no payload and also implements MaskState.
     */
    object OnMaskButtonClicked : GRRepostWebinarAdapterViewState(), MaskState
    /**
     * parentId and parentPosition default to null when no parent item is given.
     */
    data class OnWebinarRegisterClicked(
        val metaData: WebinarMetaData,
        val isRegistered: Boolean,
        val position: Int,
        val parentId: String? = null,
        val parentPosition: Int? = null
    ) : GRRepostWebinarAdapterViewState()

    /**
     * Unlike the register event, this has no parent fields.
     */
    data class OnWebinarChannelFollowClicked(
        val metaData: WebinarMetaData,
        val channel: ChannelUiModel,
        val isFollowed: Boolean,
        val position: Int
    ) : GRRepostWebinarAdapterViewState()

    data class OnWebinarClicked(val metaData: WebinarMetaData, val parentId: String? = null) :
        GRRepostWebinarAdapterViewState()
}
