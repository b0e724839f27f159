/*
 * Emits a list-item click state for the product bound to the holder, carrying its code, adapter
 * position, mi, type and live-register status. Nothing is emitted when no model is bound or its
 * product ID is null.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

internal suspend fun CmeListSingleItemDelegateAdapter.emitSpecialityItemClick(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder
) {
    val currentModel = holder.currentModel ?: return
    val productId = currentModel.productId ?: return

    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = currentModel.mi,
                categoryType = currentModel.type,
                cmeLiveRegisterStatus = currentModel.cmeLiveRegisterStatus
            )
        )
    )
}
