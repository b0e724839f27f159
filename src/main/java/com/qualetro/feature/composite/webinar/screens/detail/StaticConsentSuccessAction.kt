package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

/**
 * Success callback for the consent request made from the static-consent primary action.
 *
 * Updates the registration state from the model's notified flag, then hides the
 * sheet's loader and dismisses the sheet.
 */
internal class StaticConsentSuccessAction(
    private val fragment: WebinarDetailFragment,
    private val model: WebinarDetailDataModel,
    private val dialog: BasicUiBtmSheetAlertFragment,
) : () -> Unit {
    /**
     * Registration state is updated before the sheet closes, matching the already-registered
     * branch of StaticConsentPrimaryAction so both paths end the same way.
     */
    override fun invoke() {
        fragment.registerStateUpdate(model.actions.isNotified, false)
        dialog.hideLoader()
        dialog.dismiss()
    }
}
