package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

/**
 * Emits a click for the bound row. Nothing is emitted when the row has no model or no productId.
 */
internal suspend fun CmeListSingleItemDelegateAdapter.emitSpecialityItemClick(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder
) {
    val currentModel = holder.currentModel ?: return
    val productId = currentModel.productId ?: return

    // The triple is mapped in order to speciality, speciality id and sub-speciality id.
    val cmeSpecialitiesList = holder.dreStringsForListSurface(currentModel)
    _uiStates.emit(
        CmeListAdapterViewState.ListItemClicked(
            metaData = CmeAdapterMetaData(
                id = productId,
                adapterPosition = holder.absoluteAdapterPosition,
                mi = currentModel.mi,
                productType = currentModel.type,
                cmeLiveRegisterStatus = currentModel.cmeLiveRegisterStatus,
                cmeSpeciality = cmeSpecialitiesList.first,
                cmeSpecialityId = cmeSpecialitiesList.second,
                cmeSubSpecialityId = cmeSpecialitiesList.third
            )
        )
    )
}
