/*
 * Wraps dismissal of a more-option bottom sheet as a no-argument callback.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment

internal class DismissMoreOptionAction(private val fragment: DQMoreOptionBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
