package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

/**
 * Emits a list-item click keyed by the caller's productId, not model.productId, with no analytics
 * info attached.
 */
internal suspend fun CmeListSingleItemDelegateAdapter.emitNotifyMeListItemClicked(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    model: CmeListProductUiModel,
    productId: String,
) {
    // Destructuring is positional, so the names must stay in density, orientation, detail-level
    // order.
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
