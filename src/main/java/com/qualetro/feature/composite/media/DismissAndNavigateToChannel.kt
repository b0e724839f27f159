/*
 * Returns a coroutine block that first dismisses the post-detail dialog, then navigates to the
 * channel detail deep link built by ChannelDetailDestination.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import kotlinx.coroutines.CoroutineScope

internal fun dismissAndNavigateToChannel(
    fragment: PostDetailDialogFragment,
    model: GRProductFeedUiModel,
): suspend CoroutineScope.() -> Unit = {
    fragment.dismiss()
    fragment.navigation.navigate(ChannelDetailDestination(model, fragment))
}
