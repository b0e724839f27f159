/*
 * Emits OnBookMarkClicked on the adapter's uiStates flow, using the product model and the holder's
 * position. Unlike BookmarkClickEmitter, it passes no isToBookmark, so that field keeps
 * CmeAdapterMetaData's default.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class BookmarkMetaEmitter(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val model: CmeListProductUiModel,
    private val adapter: CmeListSingleItemDelegateAdapter
) {
    /**
     * Because emit is a suspend function, callers run it inside a coroutine, as
     * BookmarkErrorHandler does.
     */
    suspend fun emit() {
        // Position is read when the coroutine runs, not when the emitter is built.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnBookMarkClicked(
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
