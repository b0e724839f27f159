/*
 * Opens the revoke-consent bottom sheet with submit, dismissed and cancelled handlers, all built
 * from the same click and fragment, and pauses playback first when consent is mandatory.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState

internal class ShowRevokeConsentSheet(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val fragment: WebinarDetailFragment,
) : () -> Unit {

    override fun invoke() {
        val sheet = fragment.createRevokeConsentBottomSheet(
            RevokeConsentSheetSubmit(click, fragment),
            RevokeConsentDismissed(click, fragment),
            RevokeConsentCancelled(click, fragment),
        )
        // Non-mandatory consent keeps playing, and the handlers call play only when isMandatory is
        // false.
        if (click.isMandatory) fragment.playerController.player?.pause()
        sheet.show(fragment.childFragmentManager, "RevokeConsentBottomSheet")
    }
}
