/*
 * Builds a deep-link destination to a channel's detail screen for a product feed model, taking its
 * context from the post-detail dialog fragment; callers hand it to navigation as a factory.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ChannelDetailDestination(
    private val model: GRProductFeedUiModel,
    private val fragment: PostDetailDialogFragment,
) : () -> Destination {
    override fun invoke(): Destination = Destination.DeepLink(
        context = fragment.requireContext(),
        link = DeeplinkType.CHANNEL_DETAIL,
        config = DeeplinkConfig(model = model.channelUiModel?.channelId ?: -1),
    )
}
