/*
 * Completes a consent revocation: it marks the fragment as registered without consent, hides the
 * sheet's loader, dismisses the sheet and resumes playback for non-mandatory consent.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

internal class RevokeConsentResultCallback(
    private val fragment: WebinarDetailFragment,
    private val sheet: BasicUiBtmSheetAlertFragment,
    private val click: ConsentAdapterViewState.OnConsentClick,
) : () -> Unit {
    override fun invoke() {
        // The arguments are registered true and consent given false, in the same order
        // ConsentFormResultHandler uses.
        fragment.registerStateUpdate(true, false)
        sheet.hideLoader()
        sheet.dismiss()
        if (!click.isMandatory) fragment.playerController.player?.play()
    }
}
