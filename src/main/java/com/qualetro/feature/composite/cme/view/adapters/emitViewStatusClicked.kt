/*
 * Emits OnViewStatusClicked on _uiStates for a completed row. The payload identifies the course
 * and its verification document, so the collector can show that document's status.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

suspend fun CmeCompletedListItemDelegateAdapter.emitViewStatusClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel,
    productId: String
) {
    // The payload carries the course title and document code but no categoryType. A null
    // verificationDocumentCode becomes an empty string.
    _uiStates.emit(
        CmeListAdapterViewState.OnViewStatusClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                courseName = model.courseName.title,
                document = model.verificationDocumentCode ?: ""
            )
        )
    )
}
