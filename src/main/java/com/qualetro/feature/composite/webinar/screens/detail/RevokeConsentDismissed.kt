/*
 * Closes the revoke-consent sheet and, for non-mandatory consent only, resumes the player.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

internal class RevokeConsentDismissed(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val fragment: WebinarDetailFragment,
) : (BasicUiBtmSheetAlertFragment) -> Unit {

    override fun invoke(sheet: BasicUiBtmSheetAlertFragment) {
        // Dismissal comes first, so the sheet closes even for mandatory consent, where playback
        // stays paused as ShowRevokeConsentSheet left it.
        sheet.dismiss()
        if (!click.isMandatory) fragment.playerController.player?.play()
    }
}
