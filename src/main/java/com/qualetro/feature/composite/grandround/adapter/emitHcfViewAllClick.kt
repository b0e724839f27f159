/*
 * Packs a view-all click on an HCF model into metadata tagged as an in-product card click on the
 * horizontal carousel screen, carrying the model's draw pattern. It then emits that metadata as
 * OnHcfViewAllClicked on the adapter's _uiStates, suspending the caller for as long as that emit
 * does.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState

internal suspend fun emitHcfViewAllClick(model: GRHCFUiModel, adapter: GrHCFDelegateAdapter) {
    val drawPattern = model.drawPattern
    val productTypeID = model.productTypeId.toString()
    val productType = model.productType.toString()
    val target = model.target
    // targetId, targetType and url stay null when the model has no target; they are passed on as
    // null, not defaulted.
    val targetId = target?.id?.toString()
    val targetType = target?.type?.id
    val url = target?.url
    // Unlike the card-click metadata, the first argument here is the target id rather than a fixed
    // string, and drawPattern is passed by name.
    val data = HCFMetaData(
        targetId, -1, productTypeID, productType, targetType, url, HcfEventType.HCF_IN_PRODUCT_CARD_CLICK, ScreenType.HORIZONTAL_CAROUSEL_SCREEN.id, drawPattern = drawPattern
    )
    adapter._uiStates.emit(
        GrHCFAdapterViewState.OnHcfViewAllClicked(
            data
        )
    )
}
