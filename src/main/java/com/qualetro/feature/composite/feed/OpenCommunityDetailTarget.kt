/*
 * Builds a target destination to community detail from a string community id.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenCommunityDetailTarget(
    private val fragment: FeedDetailFragment,
    private val communityId: String?
) : Function0<Destination> {
    /**
     * A null communityId and a non-numeric one both give a null id. For example, "17" becomes 17.
     */
    override fun invoke(): Destination = Destination.Target(
        fragment.requireContext(),
        type = TargetType.COMMUNITY_DETAIL.id,
        id = communityId?.toIntOrNull()
    )
}
