/*
 * Builds the deep link to the list of users who liked a feed post, used after a likes-count click
 * in the feed detail screen.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import kotlin.jvm.internal.Lambda

class LikesListDestination(private val fragment:FeedDetailFragment,private val state:ViewState): Lambda<Destination>(0),()->Destination{

    /**
     * state must be a GRFeedAdapterViewState.OnLikesCountClicked or the casts throw. productId is
     * feedId parsed as an Int, so "42" gives 42 and a non-numeric id gives null.
     */
    override fun invoke(): Destination {
        // With feedId "42", an entityInfo productId of 42 and non-null meta, analyticsDreMeta is
        // forwarded. If entityInfo is null, the comparison fails for a numeric id and null is
        // sent.
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.LIKE_LIST,
            config = DeeplinkConfig(
                productType = DQProductType.FEED.numVal,
                productId = (state as GRFeedAdapterViewState.OnLikesCountClicked).feedId.toIntOrNull(),
                // Analytics meta is passed only when the liked feed is the one shown in this screen
                analyticsDreMeta = if (fragment.feedDetailAnalyticsInfo.analyticsDreMeta != null && (state as GRFeedAdapterViewState.OnLikesCountClicked).feedId.toIntOrNull()==fragment.entityInfo?.productId)
                    fragment.feedDetailAnalyticsInfo.analyticsDreMeta else null
             ),
      sourceScreenName = "FEED_DETAIL"
        )
     }

}
