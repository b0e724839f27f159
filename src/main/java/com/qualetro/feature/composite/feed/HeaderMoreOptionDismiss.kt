package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment

/**
 * Dismisses the single bottom sheet instance captured at construction each time it is invoked.
 */
internal class HeaderMoreOptionDismiss(
    private val sheet: DQMoreOptionBottomSheetFragment
) : Function0<Unit> {
    override fun invoke() {
        sheet.dismiss()
    }
}
