/*
 * Submits a consent withdrawal from the revoke sheet by showing its loader and then calling the
 * view model, with RevokeConsentResultCallback as the first callback and the no-op as the second.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

internal class RevokeConsentSheetSubmit(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val fragment: WebinarDetailFragment,
) : (BasicUiBtmSheetAlertFragment) -> Unit {

    override fun invoke(sheet: BasicUiBtmSheetAlertFragment) {
        // The loader shown here is hidden by RevokeConsentResultCallback, which also dismisses
        // this same sheet.
        sheet.showLoader()
        // "0" submits the consent as withdrawn
        fragment.viewModel.submitConsent(
            "0",
            RevokeConsentResultCallback(fragment, sheet, click),
            RevokeConsentNoOpCallback,
        )
    }
}
