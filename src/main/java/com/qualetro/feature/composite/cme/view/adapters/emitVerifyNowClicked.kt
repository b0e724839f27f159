/*
 * Emits OnVerifyNowClicked on _uiStates with everything the collector needs to start verification
 * for a completed row. This includes the course title and the verification document code and type.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

suspend fun CmeCompletedListItemDelegateAdapter.emitVerifyNowClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel
) {
    // There is no productId parameter, so code comes from the model. Each nullable field falls
    // back to an empty string, which means a row missing its product, document code or document
    // type still emits, with blank values rather than failing.
    _uiStates.emit(
        CmeListAdapterViewState.OnVerifyNowClicked(
            model = CmeAdapterMetaData(
                code = model.productId ?: "",
                position = holder.absoluteAdapterPosition,
                courseName = model.courseName.title,
                document = model.verificationDocumentCode ?: "",
                mi = model.mi,
                documentType = model.documentType ?: ""

            )
        )
    )
}
