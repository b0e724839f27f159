/*
 * Closes the post-detail dialog, then asks the fragment's navigation to open the profile deep
 * link, passing customId, or null when customId is empty, as the link config.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

// ── Dismiss and navigate to profile ───────────────────────────────────────────

internal fun PostDetailDialogFragment.dismissAndOpenProfile(model: GRProductFeedUiModel) {
    dismiss()
    // The destination comes as a lambda, so requireContext() runs only when navigation invokes it.
    navigation.navigate {
        Destination.DeepLink(
            context = requireContext(),
            link = DeeplinkType.PROFILE,
            config = DeeplinkConfig(model.customId.ifEmpty { null })
        )
    }
}
