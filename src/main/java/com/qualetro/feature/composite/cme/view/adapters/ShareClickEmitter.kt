/*
 * Reports a share tap by emitting OnShareClicked on the adapter's uiStates flow, with metadata
 * from the product model and the holder's position.
 */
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
        // The metadata matches BookmarkMetaEmitter field for field, and only the wrapping state
        // differs. A null productId is sent as an empty string. The position is read when emit
        // runs, so it is -1 if the holder is unbound.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnShareClicked(
                CmeAdapterMetaData(
                    model.productId ?: "",
                    holder.absoluteAdapterPosition,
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
}
