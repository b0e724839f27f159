/*
 * Builds, when invoked, the deep link that opens a channel's detail screen after its profile is
 * clicked in the feed detail list.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import kotlin.jvm.internal.Lambda

/**
 * Arity 0 on Lambda matches the no-argument invoke, so this class can be passed wherever a () ->
 * Destination is expected.
 */
class ChannelProfileDestination(private val fragment:FeedDetailFragment,private val state:ViewState): Lambda<Destination>(0),()->Destination{
    /**
     * state must be a GRFeedAdapterViewState.OnChannelProfileClicked, because the cast throws
     * ClassCastException for any other state.
     */
    override fun invoke(): Destination {
        // requireContext throws if the fragment is detached; the channelId is passed as the
        // model.
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.CHANNEL_DETAIL,
            config = DeeplinkConfig(
                model = (state as GRFeedAdapterViewState.OnChannelProfileClicked).channelId,
            ),
      sourceScreenName = "FEED_DETAIL"
        )
    }

}
