/*
 * Emits a `ListItemClicked` event for the notify-me path. Instead of using the holder's
 * list-surface strings, it passes the model's dre algorithm, type and reference-key fields
 * straight into the metadata.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

internal suspend fun CmeListSingleItemDelegateAdapter.emitNotifyMeListItemClicked(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    model: CmeListProductUiModel,
    productId: String,
) {
    // Unlike the other emitters, this one never calls `dreStringsForListSurface`, so no sheet
    // density, orientation or detail level is set.
    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                categoryType = model.type,
                cmeLiveRegisterStatus = model.cmeLiveRegisterStatus,
                dreMetaAlgo = model.dreMetaAlgo,
                dreMetaType = model.dreMetaType,
                dreMetaRefKey = model.dreMetaRefKey
            )
        )
    )
}
