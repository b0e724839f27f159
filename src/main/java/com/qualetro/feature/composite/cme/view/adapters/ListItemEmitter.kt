/*
 * Emits a plain `ListItemClicked` event for one CME list item. The event holds the item's id,
 * position, type and register status together with the holder's three list-surface strings, but no
 * analytics info.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

internal suspend fun CmeListSingleItemDelegateAdapter.emitListItemClicked(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    model: CmeListProductUiModel,
    productId: String,
) {
    // These are the same three values that `emitListItemClickedWithAnalytics` also copies into
    // `AnalyticsDreMeta`. Here they go only into the sheet fields.
    val (density, orientation, cdl) = holder.dreStringsForListSurface(model)
    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            cmeAdapterMetaData = CmeAdapterMetaData(
                productId = productId,
                position = holder.absoluteAdapterPosition,
                miId = model.mi,
                productType = model.type,
                registerStatus = model.cmeLiveRegisterStatus,
                sheetDensity = density,
                sheetOrientation = orientation,
                cardDetailLevel = cdl
            )
        )
    )
}
