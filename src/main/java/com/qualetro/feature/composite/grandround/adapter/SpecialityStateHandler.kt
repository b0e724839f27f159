/*
 * Routes speciality adapter states for an article row and acts only on list item clicks.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState

import kotlinx.coroutines.launch

/** Handle speciality adapter view state */
internal fun GRArticleDelegateAdapterNew.handleSpecialityState(
    state: ViewState,
    model: GrArticleUiModel
) {
    if (state is SpecialityAdapterViewState.listItemClick) {
        // The emit runs in a new coroutine on delegateScope, so this handler returns without
        // waiting for it.
        delegateScope.launch { emitSpecialityItemClicked(model) }
    }
}
