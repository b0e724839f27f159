/*
 * Emits the view model's detail model as a CmeDetailData state on its detail flow, and skips the
 * emit when that model is null.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState

internal class UpdateCmeDetailStateOnSuccess(private val model: CmeDetailFragmentViewModel) {

    // Returns null when there is no detail model to emit
    suspend fun invoke(): Unit? {
        // The local copy gives emit one non-null snapshot of the property.
        val cmeDetailUiModel: CmeDetailUiModel = model.cmeDetailUiModel ?: return null
        model._cmeDetailViewStatesFlow.emit(CmeViewState.CmeDetailData(cmeDetailUiModel))
        return Unit
    }

}
