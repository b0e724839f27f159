/*
 * Builds a profile deep link for a custom id given at construction, so no view state cast is
 * involved.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import kotlin.jvm.internal.Lambda

/**
 * requireContext throws if the fragment is detached, so invoke must run while the fragment is
 * attached.
 */
class ObserveAdapterUiStates5Lambda1(private val fragment:FeedDetailFragment,private val customId:String): Lambda<Destination>(0),()->Destination{
    override fun invoke(): Destination {
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.PROFILE,
            config = DeeplinkConfig(
                model = customId,
            ),
    sourceScreenName = "FEED_DETAIL"
        )
    }

}
