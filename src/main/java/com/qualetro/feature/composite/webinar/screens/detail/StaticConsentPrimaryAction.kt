package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

/**
 * Primary action of the static-consent sheet.
 *
 * Shows the sheet's loader. If [isAlreadyRegistered] is set, the registration state
 * is updated directly and the sheet is closed; otherwise consent is requested from
 * the view model with [StaticConsentSuccessAction] and [StaticConsentFailureAction]
 * as callbacks.
 */
internal class StaticConsentPrimaryAction(
    private val isAlreadyRegistered: Boolean,
    private val fragment: WebinarDetailFragment,
    private val model: WebinarDetailDataModel,
) : (BasicUiBtmSheetAlertFragment) -> Unit {
    override fun invoke(dialog: BasicUiBtmSheetAlertFragment) {
        // The loader is shown first on both branches. Each branch, or its callback, must hide it
        // again.
        dialog.showLoader()
        if (isAlreadyRegistered) {
            fragment.registerStateUpdate(model.actions.isNotified, false)
            dialog.hideLoader()
            dialog.dismiss()
        } else {
            // Nothing more happens to the sheet here. Hiding the loader, and dismissing on
            // success, is left to the callbacks.
            fragment.viewModel.provideConsent(
                "0",
                StaticConsentSuccessAction(fragment, model, dialog),
                StaticConsentFailureAction(dialog),
            )
        }
    }
}
