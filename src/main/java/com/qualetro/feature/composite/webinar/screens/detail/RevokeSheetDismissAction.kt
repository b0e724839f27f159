package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

/**
 * Revoke-sheet action that dismisses the sheet it is invoked with.
 */
internal object RevokeSheetDismissAction : (BasicUiBtmSheetAlertFragment) -> Unit {
    override fun invoke(dialog: BasicUiBtmSheetAlertFragment) {
        // As an object it holds no state, so one instance serves every sheet.
        dialog.dismiss()
    }
}
