package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class ShareClickEmitter(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val model: CmeListProductUiModel,
    private val adapter: CmeListSingleItemDelegateAdapter
) {
    suspend fun emit() {
        // The dre strings come from the holder at emit time, matching the bookmark emitters'
        // payload.
        val (r1, r2, r3) = holder.dreStringsForListSurface(model)
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnShareClicked(
                CmeAdapterMetaData(
                    model.productId ?: "",
                    holder.absoluteAdapterPosition,
                    mi = model.mi,
                    type = model.type,
                    cmeLiveRegisterStatus = model.cmeLiveRegisterStatus,
                    dreProductTypeIdStr = r1,
                    dreProductTypeGroupIdStr = r2,
                    dreProductTypeNameStr = r3
                )
            )
        )
    }
}
