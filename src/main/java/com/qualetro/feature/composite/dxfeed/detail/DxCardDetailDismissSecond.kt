/*
 * Dismisses the given more-option bottom sheet when invoked, the same as DxCardDetailDismissFirst.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment

internal class DxCardDetailDismissSecond(
    private val sheet: DQMoreOptionBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
