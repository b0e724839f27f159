/*
 * Stores one filter's item list in a map shared with the collectors for the other filters, keyed
 * by this filter's key, when a success carries a non-null list. Any emission then marks the key as
 * having responded, including those that are neither success nor error. The map, key set and
 * filter list are shared by every collector in the batch, so the combined state is published only
 * once every filter with a non-null key has emitted.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the items of one filter and publishes all filter items once every filter has responded
 */
class FilterItemsCollector(
    private val key: String,
    private val keys: LinkedHashSet<String>,
    private val filters: List<FilterDataModel>,
    private val model: WebinarListViewModel,
    private val results: LinkedHashMap<String, List<WebinarFilterItemResponse>>
) : FlowCollector<Resource<out BasePurpleResponse<List<WebinarFilterItemResponse>>>> {

    override suspend fun emit(resource: Resource<out BasePurpleResponse<List<WebinarFilterItemResponse>>>) {
        when (resource) {
            is Resource.Success -> {
                val responseData = resource.data
                if (responseData != null) {
                    val items = responseData.lc
                    if (items != null) {
                        results[key] = items
                    }
                }
            }

            is Resource.Error -> {
                // Error is ignored; continue
                resource.error.message
            }
            else -> {}
        }

        // Check if we've received responses from all filters
        keys.add(key)
        val expectedCount = filters.count { it.key != null }

        // Example: three filters, one with a null key, give an expected count of 2. The state is
        // set when the second distinct key emits. A later emission from a key already in the set
        // keeps the size at 2, so the state is published again.
        if (keys.size == expectedCount) {
            model._filterDataState.value = WebinarListViewModel.FilterDataState.SuccessWithItems(
                filterData = filters,
                filterItems = results.toMap()
            )
        }
    }
}
