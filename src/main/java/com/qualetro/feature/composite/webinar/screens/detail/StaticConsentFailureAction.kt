package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

/**
 * Failure callback for the consent request made from the static-consent primary action.
 *
 * Only hides the sheet's loader; the sheet stays open.
 */
internal class StaticConsentFailureAction(
    private val dialog: BasicUiBtmSheetAlertFragment,
) : () -> Unit {
    override fun invoke() {
        // Without this, the loader started by StaticConsentPrimaryAction would keep showing after
        // a failed request.
        dialog.hideLoader()
    }
}
