/*
 * The only ViewState case for a community carousel: view-all, tagged with the carousel's type
 * string.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class GRCommunityCarouselViewState : ViewState {
    data class ViewAllClicked(val carouselType : String) : GRCommunityCarouselViewState()
}
