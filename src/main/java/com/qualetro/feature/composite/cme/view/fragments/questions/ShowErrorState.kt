/*
 * Shows the error layout over a visible root with two localized strings, then applies
 * collapsed-state handling if the error state's in-progress flag is set.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState

internal fun CmeQuestionsBottomSheetFragment.showErrorState(state: CmeQuestionsViewState) {
    binding?.root?.makeVisible()
    inflateErrorLayout(
        localizationManager.get().getString("M82"),
        localizationManager.get().getString("M83")
    )
    // Callers must pass an Error state for this cast.
    if ((state as CmeQuestionsViewState.Error).isCmeInProgress) {
        handleCollapsedState()
    }
}
