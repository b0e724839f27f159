/*
 * Maps each emission of the webinar section request onto the view model's filter data state as
 * loading, success with the section's filter list, or an error with a message. No-internet and the
 * two other error kinds leave the current state unchanged.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that handles filter data loading states
 */
class WebinarFilterDataCollector(
    private val model: WebinarListViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<WebinarSectionDataModel>> {

    override suspend fun emit(resource: Resource<WebinarSectionDataModel>) {
        when (resource) {
            is Resource.Loading -> {
                model._filterDataState.value = WebinarListViewModel.FilterDataState.Loading
            }

            is Resource.Success -> {
                val sectionData = resource.data
                if (sectionData != null) {
                    // A section without filters still counts as success, with an empty list.
                    val filters = sectionData.filters ?: emptyList()
                    model._filterDataState.value = WebinarListViewModel.FilterDataState.Success(filters)
                } else {
                    // A success that carries no data is reported as an error rather than as an
                    // empty success.
                    model._filterDataState.value =
                        WebinarListViewModel.FilterDataState.Error("No filter data available")
                }
            }

            is Resource.Error -> {
                model._filterDataState.value =
                    WebinarListViewModel.FilterDataState.Error(resource.error.message ?: "Unknown error")
            }

            is Resource.NoInternet, is Resource.ErrorInSuccess, is Resource.MagistrateError -> {
            }
        }
    }

}
