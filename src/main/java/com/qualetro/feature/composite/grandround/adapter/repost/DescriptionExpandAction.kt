/*
 * Emits OnDescriptionExpanded on the repost adapter's _uiStates flow. Because it is a plain () ->
 * Unit, it launches the suspending emit in delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.webinar.adapters.states.WebinarDeatilBottomSheetHeaderViewState
import kotlinx.coroutines.launch

internal class DescriptionExpandAction(
    private val adapter: GRRepostAdapterV3,
) : () -> Unit {

    override fun invoke() {
        adapter.delegateScope.launch {
            adapter._uiStates.emit(WebinarDeatilBottomSheetHeaderViewState.OnDescriptionExpanded)
        }
    }
}
