/*
 * Supplier that builds the posting feed deep link destination on each call from the fragment's
 * context and analytics screen name, so it must be called while the fragment is attached.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

internal class PostFabDestination(
    private val fragment: GrandRoundFragment,
) : () -> Destination {
    override fun invoke(): Destination {
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.POSTING_FEED_NEW,
            analyticScreenName = fragment.analyticsInfo.analyticsScreenName
        )
    }
}
