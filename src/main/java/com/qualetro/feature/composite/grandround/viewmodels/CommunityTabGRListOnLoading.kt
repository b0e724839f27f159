/*
 * Handles a loading result: it marks a request in progress and, for non-paged calls only, shows
 * either the pagination loader or the full loading state.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.util.core.network.Resource

internal suspend fun CommunityTabViewModel.handleGRListLoading(
    result: Resource<GRDataModel?>,
    isPagination: Boolean,
    isPaginationLoaderOrLoading: Boolean
) {
    if (result !is Resource.Loading) {
        return
    }

    isGRApiInProgress = true
    // Paged calls only set the flag and emit no state here.
    if (!isPagination) {
        if (isPaginationLoaderOrLoading) {
            showPaginationLoading()
        } else {
            _grViewStatesFlow.emit(GRViewState.Loading(true))
        }
    }
}
