/*
 * Turns a tapped action chip into an OnActionChipClicked state in the adapter's _uiStates flow,
 * emitted from a coroutine in its delegateScope.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import kotlinx.coroutines.launch

internal class ActionChipClickHandler(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
) : (ActionChip) -> Unit {

    override fun invoke(chip: ActionChip) {
        // The launch lets this non-suspending callback call the suspending emit.
        adapter.delegateScope.launch {
            adapter._uiStates.emit(
                WebinarDetailAdapterViewState.OnActionChipClicked(chip)
            )
        }
    }
}
