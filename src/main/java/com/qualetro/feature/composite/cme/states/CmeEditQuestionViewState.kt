/*
 * Signals from a sliding sheet for question editing: its slide offset while it moves, and whether
 * it collapsed or expanded.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState

sealed class CmeEditQuestionViewState: ViewState{
    data class OnSlide(val slideOffset: Float): CmeEditQuestionViewState()
    object HandleCollapsedState : CmeEditQuestionViewState()
    object HandleExpandedState : CmeEditQuestionViewState()

}
