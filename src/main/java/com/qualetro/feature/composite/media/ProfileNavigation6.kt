/*
 * Dismisses the dialog fragment, then hands its navigation a lazily evaluated profile destination
 * built from model.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal suspend fun profileNavigation6(
    fragment: PostDetailDialogFragment,
    model: GRProductFeedUiModel
) {
    fragment.dismiss()
    fragment.navigation.navigate(ProfileDestination6(model, fragment))
}
