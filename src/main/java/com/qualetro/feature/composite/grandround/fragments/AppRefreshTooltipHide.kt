/*
 * Callback that hides the refresh nudge tooltip with animation and gives hideWithAnimation a block
 * that asks the fragment's interactor to handle the app refresh.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.atomdesign.component.RefreshNudgeTooltipView

internal class AppRefreshTooltipHide(
    private val view: RefreshNudgeTooltipView,
    private val fragment: GrandRoundFragment,
) : () -> Unit {
    override fun invoke() {
        view.hideWithAnimation {
            fragment.grInteractor.get().handleAppRefresh()
        }
    }
}
