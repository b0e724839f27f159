/*
 * Events from a community card, as sealed ViewState cases; three carry the card's
 * CommunityMetaData, and content search carries only a URL.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.core.ViewState

sealed class GRCommunityCardAdapterViewState : ViewState {
    data class ViewCommunityDetails(val metaData: CommunityMetaData) : GRCommunityCardAdapterViewState()
    data class JoinBtnClicked(val metaData: CommunityMetaData) : GRCommunityCardAdapterViewState()
    /**
     * Nesting keeps this a separate type from GRCmeAdapterViewState.OnShareClicked despite the
     * shared name.
     */
    data class OnShareClicked(val metaData: CommunityMetaData): GRCommunityCardAdapterViewState()
    data class OnContentSearchClicked(val url : String) : GRCommunityCardAdapterViewState()
}
