/*
 * Builds a deep link destination to a profile, tagged with the feed detail source, with the
 * profile id as its config.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenProfileDeeplink(
    private val fragment: FeedDetailFragment,
    private val profileId: String?
) : Function0<Destination> {
    /**
     * A null profileId is wrapped unchanged. requireContext needs the fragment attached.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        fragment.requireContext(),
        DeeplinkType.PROFILE,
        DeeplinkConfig(profileId),
        "FEED_DETAIL"
    )
}
