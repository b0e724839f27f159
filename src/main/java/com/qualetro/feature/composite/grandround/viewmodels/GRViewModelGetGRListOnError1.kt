/*
 * Handles the error branch of the product-list request and acts only on Resource.Error.
 * Stale-request and layout-cancellation errors are dropped first. Otherwise it clears the loading
 * indicator, trims the paged list, clears the in-progress flag and emits the error state. Other
 * resource types pass through untouched.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.Resource

internal class GRViewModelGetGRListOnError1(
    private val model: GRViewModel,
    private val isPaging: Boolean,
    private val requestId: Int,
) {
    suspend operator fun invoke(resource: Resource<GRDataModel?>) {
        if (resource is Resource.Error<*>) {
            val errorData = resource.error
            // Both early returns come before any state change, so a superseded request or a layout
            // cancellation leaves the loading state, the list and the in-progress flag as they
            // were.
            if (isStaleRequest(requestId, model)) return
            if (model.isGrLayoutCancellation(errorData)) return
            model._grViewStatesFlow.emit(GRViewState.Loading(false))
            // A failed page drops the last list element; page only advances on success, so it
            // still points at the failed page.
            if (isPaging) {
                model.grDataModel = GRDataModel(
                    model.currentOffset,
                    model.grDataModel?.list?.toMutableList()
                        ?.apply {
                            MiscHelpers.removeLastElements(
                                1,
                                this
                            )
                        }
                )
            }
            // Reset before the Error emission, so the flag is already false when collectors see
            // the error.
            model.isGRApiInProgress = false
            model._grViewStatesFlow.emit(GRViewState.Error(errorData))
        }
    }
}
