/*
 * Reports a tap on a completed CME row by emitting a ListItemClicked state on the adapter's
 * _uiStates stream. Whatever collects that stream decides what the tap does.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

suspend fun CmeCompletedListItemDelegateAdapter.emitListItemClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel,
    productId: String
) {
    // The row position is read at emit time, so it is RecyclerView.NO_POSITION (-1) if the holder
    // is no longer bound.
    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                categoryType = model.type
            )
        )
    )
}
