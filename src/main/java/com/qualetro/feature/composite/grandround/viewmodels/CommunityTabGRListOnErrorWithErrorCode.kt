/*
 * Handles a failed list request: when the result is an error, it hides the loader, drops the
 * trailing item for a paged request, clears the in-progress flag and emits an error state with the
 * message and code.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.util.core.network.Resource

internal suspend fun CommunityTabViewModel.handleGRListError(
    result: Resource<GRDataModel?>,
    isPagination: Boolean
) {
    if (result !is Resource.Error) {
        return
    }

    val errorMessage = result.error
    val errorCode = result.errorCode
    // Loading is switched off before the list changes, so it is cleared on every error path.
    _grViewStatesFlow.emit(GRViewState.Loading(false))
    if (isPagination) {
        // Drop the trailing pagination item; page only advances on success, so it stays
        grDataModel = GRDataModel(
            currentOffset,
            grDataModel?.list?.toMutableList()?.apply { removeAt(lastIndex) })
    }
    isGRApiInProgress = false
    _grViewStatesFlow.emit(GRViewState.Error(errorMessage, errorCode))
}
