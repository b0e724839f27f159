/*
 * Two activity-level signals: a back-press click and a request to finish.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState

sealed class CmeActivityViewState : ViewState {
    object OnBackPressedClicked : CmeActivityViewState()
    object FinishActivity : CmeActivityViewState()
}
