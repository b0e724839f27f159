/*
 * Turns a tapped HCF card model into analytics metadata for the grand-round screen and emits it as
 * OnHcfCardClicked on the adapter's _uiStates, so the caller suspends for as long as that emit
 * does.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState

internal suspend fun emitHcfCardClick(model: GRHCFUiModel, adapter: GrHCFDelegateAdapter) {
    val productTypeID = model.productTypeId.toString()
    val productType = model.productType.toString()
    val target = model.target
    // When the model has no target, targetType and url stay null and go into the metadata as null.
    val targetType = target?.type?.id
    val url = target?.url
    val data = HCFMetaData(
        "", -1, productTypeID, productType, targetType, url, HcfEventType.HCF_CLICK, ScreenType.GRAND_ROUND.id
    )
    adapter._uiStates.emit(
        GrHCFAdapterViewState.OnHcfCardClicked(
            data
        )
    )
}
