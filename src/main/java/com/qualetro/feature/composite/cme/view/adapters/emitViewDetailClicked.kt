/*
 * Emits OnViewDetailClicked on _uiStates when a completed row's detail action is tapped. The
 * metadata is built the same way as for the list-item and re-attempt clicks.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

suspend fun CmeCompletedListItemDelegateAdapter.emitViewDetailClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel,
    productId: String
) {
    // Only the state type tells the collector that this is a detail request, because the payload
    // fields match those of ListItemClicked.
    _uiStates.emit(
        CmeListAdapterViewState.OnViewDetailClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                categoryType = model.type
            )
        )
    )
}
