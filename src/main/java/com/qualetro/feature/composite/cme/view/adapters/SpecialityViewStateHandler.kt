/*
 * Since this function does not suspend, a speciality list-item click is forwarded to the
 * suspending emitter in a new delegateScope coroutine; any other view state is ignored.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.launch

internal fun CmeListSingleItemDelegateAdapter.handleSpecialityViewState(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    viewState: ViewState
) {
    if (viewState is SpecialityAdapterViewState.listItemClick) {
        delegateScope.launch {
            emitSpecialityItemClick(holder)
        }
    }
}
