package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class BookmarkClickEmitter(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val model: CmeListProductUiModel,
    private val adapter: CmeListSingleItemDelegateAdapter,
    private val newBookmarkState: Boolean
) {
    suspend fun emit() {
        // The three dre strings are read from the holder for this model when the click is emitted.
        // A null productId becomes an empty string. Position is read at emit time and may be
        // RecyclerView's NO_POSITION (-1) if the holder is unbound.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnBookMarkClicked(
                CmeAdapterMetaData(
                    model.productId ?: "",
                    holder.absoluteAdapterPosition,
                    mi = model.mi,
                    categoryType = model.type,
                    cmeLiveRegisterStatus = model.cmeLiveRegisterStatus,
                    isToBookmark = newBookmarkState,
                    dreMetaAlgo = model.dreMetaAlgo,
                    dreMetaType = model.dreMetaType,
                    dreMetaRefKey = model.dreMetaRefKey
                )
            )
        )
    }
}
