/*
 * Suspend block that copies a channel's follow state into the webinar detail bottom sheet, if one
 * is attached to the fragment. It reads the fragment's current-sheet reference and the child
 * fragment manager's tagged entry, casting each to the sheet type. Any exception during lookup or
 * update is caught and not propagated.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.CoroutineScope

internal class FollowStatusSheetUpdater(
    public val fragment: WebinarDetailFragment,
    public val channelName: String,
    public val isFollowing: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Prefer the currently shown sheet, fall back to the one found by tag
            val currentSheet = this.fragment.currentWebinarDetailFragment as? WebinarDetailBottomSheetFragment
            val fragmentByTag = this.fragment.getChildFragmentManager().findFragmentByTag("WebinarDetailBottomSheet")
            val taggedSheet = fragmentByTag as? WebinarDetailBottomSheetFragment
            val webinarDetailSheet = currentSheet ?: taggedSheet

            // When neither reference casts to the sheet type, nothing is updated.
            if (webinarDetailSheet != null) {
                webinarDetailSheet.updateFollowStatusInBottomSheetModel(this.channelName, this.isFollowing)
            }

        } catch (e: Exception) {
        }
    }
}
