/*
 * Turns a filter cross-click into a speciality tag event by launching one of two suspend emitters
 * in delegateScope, so this caller returns without waiting.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.core.ViewState

import kotlinx.coroutines.launch

internal fun BaseDxFeedItemDelegateAdapter.ViewHolder.handleSpecialityCross(
    adapter: BaseDxFeedItemDelegateAdapter,
    item: DxFeedUiModel,
    viewState: ViewState,
) {
    // Any other view state is ignored.
    if (viewState is CmeListAdapterViewState.OnFilterItemCrossClicked) {
        val tag = viewState.model.code
        // The code "more_specialities" selects the fixed-tag emitter. Every other code goes out
        // unchanged as a custom speciality tag.
        if (tag == "more_specialities") delegateScope.launch { emitMoreSpecialityClick(adapter, item) }
        else delegateScope.launch { emitCustomSpecialityClick(adapter, item, tag) }
    }
}
