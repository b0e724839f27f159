/*
 * Routes speciality adapter view states for a DocTalk card and reacts only to list item clicks.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.launch

internal fun GrDocTalkDelegateAdapterV2.onSpecialityViewState(
    state: ViewState,
    model: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapterV2.ViewHolder,
) {
    if (state is SpecialityAdapterViewState.listItemClick) {
        // emitDocTalkClick suspends, so it runs in a new coroutine on delegateScope, and this
        // function returns before the emit completes.
        delegateScope.launch {
            emitDocTalkClick(model, holder)
        }
    }
}
