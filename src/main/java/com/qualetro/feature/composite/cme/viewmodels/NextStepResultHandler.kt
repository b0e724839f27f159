/*
 * Stores the next-step module data on the view model when the request succeeds. Loading, error,
 * no-internet and the other failure states are matched but leave nextStepModel as it was.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from getNextStep
// =========================================================================

/**
 * Handles the nextStepModuleResponse result - stores the result.
 */
internal fun CmeDetailFragmentViewModel.handleNextStepResult(nextStepModuleResponse: com.qualetro.util.core.network.Resource<CmeParentModuleNextStepDataModel>) {
    when (nextStepModuleResponse) {
        is Resource.Loading -> {
        }
        is Resource.Success -> {
            // Unlike the parent-module handler, there is no null check here, so a success's data
            // replaces the previous nextStepModel as is.
            nextStepModel = nextStepModuleResponse.data
        }
        is Resource.Error -> {
        }
        is Resource.NoInternet -> {
        }
        is Resource.ErrorInSuccess<*> -> {
        }
        is Resource.MagistrateError -> {
        }
    }
}
