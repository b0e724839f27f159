/*
 * Dismisses the given more-option bottom sheet when invoked and holds no other state.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment

internal class DxCardDetailDismissFirst(
    private val sheet: DQMoreOptionBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
