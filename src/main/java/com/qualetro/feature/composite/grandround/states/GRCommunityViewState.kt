/*
 * Sealed set of ViewState outcomes for community cards (removal, exit and request update), each
 * keyed by an Int daId, with an optional list position and defaulted nullable fields.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.feature.core.ViewState

sealed class GRCommunityViewState : ViewState {
    data class RemoveCommunityCard(val daId: Int, val communityCarousel: GRNudgeType? = null, val position: Int? = null) : GRCommunityViewState()
    data class ExitCommunityCard(val daId: Int, val requestType: String? = null, val requestResponse : Int, val position: Int? = null) : GRCommunityViewState()
    /**
     * Only this variant carries both a request response and the optional carousel nudge type.
     */
    data class UpdateCommunityRequest(val daId: Int, val requestType: String? = null, val requestResponse : Int, val communityCarousel: GRNudgeType? = null, val position: Int? = null) : GRCommunityViewState()
}
