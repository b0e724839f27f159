package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper

/**
 * Update UI with REAL filtered content data instead of test data
 */
internal fun WebinarListFragment.updateUIWithRealData(filteredItems: List<WebinarContentDataModelV2>, isInitialLoad: Boolean = true) {
    try {
        // Clear previous state when switching into filtered content
        if (!isFilteredContentMode) {
            // The state is cleared only on entering filtered mode. Later calls in filtered mode
            // keep it.
            clearStateForNewContent("filtered")
        }

        // Convert filtered items to UI models
        val uiItems = WebinarContentUiMapper.mapFilteredContentToUiModels(
            contentList = filteredItems,
            sectionKey = "filtered_section",
            sectionLabel = "Filtered Webinars"
        ).map {listItem ->
            listItem.copy(
                currentOffset = viewModel.paginationState.value.currentOffset,
                hasMoreData = viewModel.paginationState.value.hasMoreData,
                isLoadingMore = viewModel.paginationState.value.isLoading
            )
        }

        // Submit to adapter
        val currentList = webinarListCompositeAdapter.currentList.toMutableList()
        if (!isInitialLoad) {
            // For pagination: append new items to existing list

            // Remove existing filtered items to avoid duplicates
            currentList.removeAll { it is WebinarListItemUiModel && it.sectionKey == "filtered_section" }

            // Add new items
            currentList.addAll(uiItems)

            // Every earlier filtered item is replaced by this batch. Only items outside
            // filtered_section are kept ahead of it.
            webinarListCompositeAdapter.submitList(currentList)
        } else {
            // For initial load: replace entire list
            webinarListCompositeAdapter.submitList(uiItems)
        }

        // Show content
        val shownItems = if (isInitialLoad) uiItems else currentList
        // When paging, emptiness is judged from the whole list submitted (the adapter takes it
        // once its diff is done), so items from other sections keep the empty state hidden.
        if (shownItems.isEmpty()) {
            showEmptyState()
        } else {
            hideEmptyState()
        }

    } catch (e: Exception) {
        // Mapping or submit failures show the error state with the exception message.
        showErrorState("Failed to load webinar content: ${e.message}")
    }
}
