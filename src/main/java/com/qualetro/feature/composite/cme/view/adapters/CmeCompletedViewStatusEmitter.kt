/*
 * Builds an OnViewStatusClicked state for a completed-course row and emits it on the adapter's
 * _uiStates stream, suspending until it is accepted.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class CmeCompletedViewStatusEmitter(
    private val adapter : CmeCompletedListItemDelegateAdapter,
    private val model : CmeCompletedItemUiModel,
    private val holder : CmeCompletedListItemDelegateAdapter.ViewHolder,
    private val productId :String
) {
    suspend fun emit() {
        // The code is the productId argument and documentType is left unset. A null
        // verificationDocumentCode is sent as an empty string, and the position is read from the
        // holder when emit runs.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnViewStatusClicked(
                CmeAdapterMetaData(
                    code = productId,
                    courseName = model.courseName.title,
                    document = model.verificationDocumentCode ?: "",
                    mi = model.mi,
                    position = holder.absoluteAdapterPosition,
                )
            )
        )
    }
}
