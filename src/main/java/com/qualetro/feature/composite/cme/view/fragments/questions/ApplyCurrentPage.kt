/*
 * Forwards a page-changed state to the pager handler only when the pager already sits at that
 * position.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState

internal fun CmeQuestionsBottomSheetFragment.applyCurrentPage(state: CmeQuestionsViewState) {
    binding?.viewpagerCmeQuestion?.let {
        // Callers must pass an OnPageChanged state; the cast throws otherwise.
        if (it.currentItem == (state as CmeQuestionsViewState.OnPageChanged).position) {
            onViewpagerPageChanged(state.position)
        }
    }
}
