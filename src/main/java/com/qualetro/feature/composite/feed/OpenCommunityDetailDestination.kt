/*
 * Builds a target destination to community detail from a view state that must be an
 * OnUserCommunityClicked.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenCommunityDetailDestination(
    private val fragment: FeedDetailFragment,
    private val state: ViewState
) : Function0<Destination> {
    /**
     * Any other state type makes the cast throw. The string id is parsed leniently, so "42" gives
     * 42 and "abc" gives a null target id.
     */
    override fun invoke(): Destination = Destination.Target(
        fragment.requireContext(),
        type = TargetType.COMMUNITY_DETAIL.id,
        id = (state as GRFeedAdapterViewState.OnUserCommunityClicked).communityId.toIntOrNull()
    )
}
