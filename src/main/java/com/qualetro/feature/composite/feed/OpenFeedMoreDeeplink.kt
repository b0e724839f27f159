/*
 * Builds a deep link destination to the feed "more" screen, tagged with the feed detail source,
 * with the entity info as its config.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenFeedMoreDeeplink(
    private val fragment: FeedDetailFragment,
    private val info: EntityInfo?
) : Function0<Destination> {
    /**
     * info may be null and is wrapped as it is. requireContext throws unless the fragment is
     * attached.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        fragment.requireContext(),
        DeeplinkType.FEED_MORE,
        DeeplinkConfig(info),
        "FEED_DETAIL"
    )
}
