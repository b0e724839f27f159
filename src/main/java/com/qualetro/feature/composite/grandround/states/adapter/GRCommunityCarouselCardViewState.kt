/*
 * Events from a community carousel card, typed as ViewState. Each case carries the card's
 * CommunityMetaData, so a handler knows which community was acted on.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.core.ViewState

sealed class GRCommunityCarouselCardViewState : ViewState {
    data class JoinBtnClicked(val metaData: CommunityMetaData) : GRCommunityCarouselCardViewState()
    data class ViewCommunityDetailsClicked(val metaData: CommunityMetaData) : GRCommunityCarouselCardViewState()
}
