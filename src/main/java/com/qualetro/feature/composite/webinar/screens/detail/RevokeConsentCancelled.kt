/*
 * Reacts to cancelling the revoke-consent sheet by resuming the player for non-mandatory consent;
 * it ignores the sheet argument and does not dismiss it.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

internal class RevokeConsentCancelled(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val fragment: WebinarDetailFragment,
) : (BasicUiBtmSheetAlertFragment) -> Unit {

    override fun invoke(sheet: BasicUiBtmSheetAlertFragment) {
        // Mandatory consent leaves playback untouched, and a null player turns the call into
        // nothing.
        if (!click.isMandatory) fragment.playerController.player?.play()
    }
}
