/*
 * Sealed set of view states for community cards, each keyed by daId, with a nullable position that
 * may point at the card in a list.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRCommunityCardViewState : ViewState {
    /**
     * position defaults to null, so callers may leave it out.
     */
    data class UpdatedCommunityContentExpanded(
        val daId: Int,
        val position: Int? = null,
        val isContentExpanded: Boolean
    ) : GRCommunityCardViewState()

    data class ViewCommunity(
        val daId: Int,
        val position: Int? = null
    ):GRCommunityCardViewState()

    /**
     * UpdateCommunityRequest and ExitCommunity have identical fields, so only their type tells
     * them apart in a when over this sealed class.
     */
    data class UpdateCommunityRequest(
        val daId: Int,
        val requestType: String? = null,
        val requestResponse: Int,
        val position: Int?
    ):GRCommunityCardViewState()

    data class ExitCommunity(
        val daId: Int,
        val requestType: String? = null,
        val requestResponse: Int,
        val position: Int?
    ) : GRCommunityCardViewState()



}
