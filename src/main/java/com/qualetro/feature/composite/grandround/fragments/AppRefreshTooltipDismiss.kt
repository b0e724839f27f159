/*
 * Zero-argument callback that hides the given refresh nudge tooltip with its animation when
 * invoked.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.atomdesign.component.RefreshNudgeTooltipView

internal class AppRefreshTooltipDismiss(
    private val view: RefreshNudgeTooltipView?,
) : () -> Unit {
    override fun invoke() {
        view!!.hideWithAnimation()
    }
}
