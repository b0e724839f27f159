/*
 * Builds the profile deep link for a user whose profile was clicked in the feed detail list, with
 * FEED_DETAIL as the source screen.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import kotlin.jvm.internal.Lambda

class UserProfileDestination(private val fragment:FeedDetailFragment,private val state:ViewState): Lambda<Destination>(0),()->Destination{
    /**
     * state must be a GRFeedAdapterViewState.OnUserProfileClicked, and its customId becomes the
     * deep link model. Any other state makes the cast throw.
     */
    override fun invoke(): Destination {
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.PROFILE,
            config = DeeplinkConfig(
                model = (state as GRFeedAdapterViewState.OnUserProfileClicked).customId,
            ),
       sourceScreenName = "FEED_DETAIL"
        )
    }

}
