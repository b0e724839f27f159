/*
 * Builds a deep link destination to channel detail, tagged with the feed detail source, with the
 * channel id as its config model.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenChannelDetailDeeplink(
    private val fragment: FeedDetailFragment,
    private val channelId: Int?
) : Function0<Destination> {
    /**
     * requireContext throws if the fragment is not attached, so this must run while it is
     * attached. A null channelId is passed through unchanged.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        fragment.requireContext(),
        DeeplinkType.CHANNEL_DETAIL,
        DeeplinkConfig(
            model = channelId
        ),
        "FEED_DETAIL"
    )
}
