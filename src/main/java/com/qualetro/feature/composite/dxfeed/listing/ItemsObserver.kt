package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import kotlinx.coroutines.flow.combine

/**
 * Combines feed items with the loading-more flag and submits the result to the adapter.
 */
internal class ItemsObserver(val fragment: DxListingFragment) {

    suspend fun observe() {
        // Re-submits whenever either flow emits; while loading more, one LoadingDelegateModel is
        // appended as the last row.
        combine(fragment.viewModel.items, fragment.viewModel.isLoadingMore, { items, isLoadingMore ->
            if (isLoadingMore) items + LoadingDelegateModel() else items
        })
            .collect { items -> fragment.submitAdapterList(items) }
    }
}
