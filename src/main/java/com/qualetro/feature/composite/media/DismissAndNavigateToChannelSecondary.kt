/*
 * Returns a coroutine block that first dismisses the post-detail dialog, then navigates to the
 * channel detail deep link built by ChannelDetailDestinationSecondary.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.CoroutineScope

internal fun dismissAndNavigateToChannelSecondary(
    fragment: PostDetailDialogFragment,
    model: GRProductFeedUiModel,
): suspend CoroutineScope.() -> Unit = {
    fragment.dismiss()
    fragment.navigation.navigate(ChannelDetailDestinationSecondary(model, fragment))
}
