/*
 * Emits OnReAttemptClicked on _uiStates when the re-attempt action on a completed row is tapped.
 * The payload carries the same product code, position, mi and category type as the other row
 * clicks.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState

suspend fun CmeCompletedListItemDelegateAdapter.emitReAttemptClicked(
    holder: CmeCompletedListItemDelegateAdapter.ViewHolder,
    model: CmeCompletedItemUiModel,
    productId: String
) {
    // The caller passes productId separately, so code can differ from anything stored on the
    // model. The function suspends until the emit returns.
    _uiStates.emit(
        CmeListAdapterViewState.OnReAttemptClicked(
            model = CmeAdapterMetaData(
                code = productId,
                position = holder.absoluteAdapterPosition,
                mi = model.mi,
                categoryType = model.type
            )
        )
    )
}
