/*
 * Builds an OnViewCertificateClicked state for a completed-course row and emits it on the
 * adapter's _uiStates stream, one instance per click.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

class CmeCompletedViewCertificateEmitter(
    private val adapter: CmeCompletedListItemDelegateAdapter,
    private val model: CmeCompletedItemUiModel,
    private val holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    private val productId: String
) {
    suspend fun emit() {
        // The code comes from the productId argument, not from the model, and certificateCode is
        // passed as the model holds it. Document and documentType are not set, so
        // CmeAdapterMetaData's defaults apply.
        adapter._uiStates.emit(
            CmeListAdapterViewState.OnViewCertificateClicked(
                CmeAdapterMetaData(
                    code = productId,
                    courseName = model.courseName.title,
                    mi = model.mi,
                    position = holder.absoluteAdapterPosition,
                    certificateCode = model.certificateCode,
                )
            )
        )
    }
}
