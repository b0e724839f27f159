/*
 * Handles the loading branch of the product-list request unless skipLoading is set. A paging
 * request shows the pagination indicator, and a first-page request emits Loading(true).
 * Non-Loading resources are ignored.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.util.core.network.Resource

internal class GRViewModelGetGRListOnLoading1(
    private val skipLoading: Boolean,
    private val isPaging: Boolean,
    private val model: GRViewModel,
) {
    suspend operator fun invoke(resource: Resource<GRDataModel?>) {
        if (resource is Resource.Loading && !skipLoading) {
            if (isPaging)
                model.showPaginationLoading()
            else
                model._grViewStatesFlow.emit(GRViewState.Loading(true))
        }
    }
}
