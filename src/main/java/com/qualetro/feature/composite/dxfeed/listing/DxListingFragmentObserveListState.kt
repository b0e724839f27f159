/*
 * Collects the view model's list state and sends each result to the matching adapter call, ending
 * the pull-to-refresh spinner first.
 */
package com.qualetro.feature.composite.dxfeed.listing

/**
 * Observes the view model's list state and applies each unhandled result to the list.
 */
internal suspend fun DxListingFragment.observeListState() {
    viewModel.listState.collect { state ->
        val result = state?.getIfNotHandled() ?: return@collect
        binding.layoutRefresh.isRefreshing = false
        when (result) {
            is DxListingDataTypeState.Content -> {
                val items = result.dataList
                // An empty Content list leaves the adapter untouched.
                if (items.isNotEmpty()) adapter.addOrUpdateItems(items)
            }
            is DxListingDataTypeState.AddAll -> if (result.dataList?.isNotEmpty() == true) adapter.appendItems(result.dataList)
            is DxListingDataTypeState.AddSingle -> if (result.dataList?.isNotEmpty() == true) adapter.addItem(result.dataList.get(0))
            is DxListingDataTypeState.Update -> if (result.dataList?.isNotEmpty() == true) adapter.updateItemBasedOnId(result.dataList.get(0))
            is DxListingDataTypeState.Error -> {}
            else -> {}
        }
    }
}
