/*
 * Builds a profile deep-link destination from the feed model's customId each time it is invoked,
 * using the fragment's context.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProfileDestination6(
    private val model: GRProductFeedUiModel,
    private val fragment: PostDetailDialogFragment
) : () -> Destination {
    /**
     * An empty customId is passed as null, so "" gives DeeplinkConfig(null); requireContext throws
     * if the fragment is detached when invoked.
     */
    override fun invoke(): Destination =
        Destination.DeepLink(
            fragment.requireContext(),
            DeeplinkType.PROFILE,
            DeeplinkConfig(model.customId.takeIf { it.isNotEmpty() })
        )
}
