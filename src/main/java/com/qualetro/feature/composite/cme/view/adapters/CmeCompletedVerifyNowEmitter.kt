/*
 * Packs one completed-course row into an OnVerifyNowClicked state and emits it on the adapter's
 * _uiStates stream for its collectors to handle; each instance serves one click, using that row's
 * model and holder.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class CmeCompletedVerifyNowEmitter(
    private val adapter : CmeCompletedListItemDelegateAdapter,
    private val model : CmeCompletedItemUiModel,
    private val holder : CmeCompletedListItemDelegateAdapter.ViewHolder,
) {
    suspend fun emit() {
        // Suspends until the stream accepts the state. Null productId, verificationDocumentCode
        // and documentType are sent as empty strings, and the position is read from the holder
        // when emit runs.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnVerifyNowClicked(
                CmeAdapterMetaData(
                    code = model.productId ?: "",
                    courseName = model.courseName.title,
                    document = model.verificationDocumentCode ?: "",
                    mi = model.mi,
                    documentType = model.documentType ?: "",
                    position = holder.absoluteAdapterPosition,

                )
            )
        )
    }
}
