package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one request per keyed filter. All of them share results and keys, which is how
 * FilterItemsCollector knows every filter has answered.
 */
fun CoroutineScope.fetchFilterItems(
    filters: List<FilterDataModel>,
    model: WebinarListViewModel
) {
    // Use a map to collect all results
    val results = LinkedHashMap<String, List<WebinarFilterItemResponse>>()
    val keys = LinkedHashSet<String>()

    // Call API for each filter
    filters.forEach { filter ->
        val key = filter.key
        // With no keyed filters, nothing is launched and SuccessWithItems is never published.
        if (key != null) {
            // Launch coroutines for each filter request
            launch {
                model.getWebinarFilterItemsUseCase.execute(key)
                    .collect(FilterItemsCollector(key, keys, filters, model, results))
            }
        }
    }
}
