/*
 * Factory for a feed-detail deep link opened with the given config, with the GRAND_ROUND screen
 * type id as source screen name; openCommentNavigation uses it to open comments.
 */
package com.qualetro.feature.composite.media

import android.content.Context
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class OpenCommentDestination(
    private val context: Context,
    private val config: DeeplinkConfig,
) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(
        context = context,
        link = DeeplinkType.FEED_DETAIL,
        config = config,
        sourceScreenName = ScreenType.GRAND_ROUND.id,
    )
}
