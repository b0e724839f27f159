package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment

/**
 * Revoke-sheet action that does nothing with the sheet it is invoked with.
 */
internal object RevokeSheetNoOpAction : (BasicUiBtmSheetAlertFragment) -> Unit {
    /**
     * The sheet is neither dismissed nor changed, so it stays as shown.
     */
    override fun invoke(dialog: BasicUiBtmSheetAlertFragment) {
        // Intentionally empty.
    }
}
