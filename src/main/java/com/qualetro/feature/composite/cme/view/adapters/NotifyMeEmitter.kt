/*
 * Emits a `NotifyMeClicked` event that carries only the item's product id, with no position or
 * analytics data.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

internal suspend fun CmeListSingleItemDelegateAdapter.emitNotifyMeClicked(
    model: CmeListProductUiModel,
) {
    // A null `productId` is sent as an empty string, so collectors cannot tell it apart from a
    // real empty id.
    _uiStates.emit(
        CmeListAdapterViewState.NotifyMeClicked(
            data = CmeListAdapterViewState.RegisterStateData(
                productId = model.productId ?: ""
            )
        )
    )
}
