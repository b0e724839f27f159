/*
 * Defines the events a reposted DocTalk list item can report as a ViewState. The three cases
 * mirror the article version, without the menu and bookmark events.
 */
package com.qualetro.feature.composite.grandround.states.adapter.repost

import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GRRepostDocTalkAdapterViewState:ViewState {
    data class OnDocTalkClicked(val metaData: DoctalkMetaData, val parentId:String?=null) :GRRepostDocTalkAdapterViewState()
    data class OnChannelFollowClicked(val metaData: DoctalkMetaData) :GRRepostDocTalkAdapterViewState()
    /**
     * One shared instance, typed as a MaskState as well as this state.
     */
    object OnMaskButtonClicked: GRRepostDocTalkAdapterViewState(), MaskState
}
