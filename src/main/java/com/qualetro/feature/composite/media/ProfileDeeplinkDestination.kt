/*
 * Wraps, as a () -> Destination function object, the same profile deep link that
 * dismissAndOpenProfile builds inline.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProfileDeeplinkDestination(
    private val model: GRProductFeedUiModel,
    private val fragment: PostDetailDialogFragment,
) : () -> Destination {
    /**
     * Each call reads the fragment's context afresh, so it needs an attached fragment. An empty
     * customId is passed as null.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = fragment.requireContext(),
        link = DeeplinkType.PROFILE,
        config = DeeplinkConfig(model.customId.ifEmpty { null }),
    )
}
