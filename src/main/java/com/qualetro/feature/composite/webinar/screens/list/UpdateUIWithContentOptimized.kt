package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper

/**
 * Replace the items of one section with its freshly loaded content.
 * Existing items of the section are removed first and items already present
 * (same code and section) are not added again, preventing duplicates.
 */
internal fun WebinarListFragment.updateUIWithContentOptimized(contentModel: WebinarContentDataModel) {
    try {
        // Clear previous filtered content if this is the first real content after filtering
        if (isFilteredContentMode) {
            // Replaces the filtered list once when the first section content arrives after
            // filtering.
            clearStateForNewContent("section")
        }

        // Mark section as loaded
        if (!loadedSections.contains(contentModel.sectionKey)) {
            loadedSections.add(contentModel.sectionKey)
        }

        // Get current adapter items
        val currentItems = webinarListCompositeAdapter.currentList.toMutableList()

        // STEP 1: Remove this section's existing items
        currentItems.removeAll {
            // Only list items tagged with this section are removed; other item types stay in
            // place.
            it is WebinarListItemUiModel && it.sectionKey == contentModel.sectionKey
        }

        // Section without content: only the removal is shown
        if (contentModel.contentItems.isEmpty()) {
            // The section stays marked loaded while its items disappear, and the loading state is
            // left as it was.
            webinarListCompositeAdapter.submitList(currentItems)
            return
        }

        // STEP 2: Convert new content
        val uiItems = WebinarContentUiMapper.mapToUiModels(localizationManager, contentModel, viewModel.specialityData)

        // Validate data flow between ViewModel and UI
        validateDataFlow(contentModel, uiItems)

        // STEP 3: Keep only new items, preventing duplicates
        val itemsToAdd = uiItems.filter { newItem ->
            // Check for exact duplicates by code
            !currentItems.any { existingItem ->
                when {
                    // Other item types are never treated as duplicates. New items are checked
                    // against the current list only, so repeats within uiItems all get added.
                    newItem is WebinarListItemUiModel &&
                    existingItem is WebinarListItemUiModel -> {
                        newItem.code == existingItem.code && newItem.sectionKey == existingItem.sectionKey
                    }
                    else -> false
                }
            }
        }

        // STEP 4: Apply section-specific pagination state to the new items
        val updatedItems = itemsToAdd.map { item ->
            if (item is WebinarListItemUiModel) {
                // This lookup repeats for every item, with the same defaults as a section with no
                // state.
                val sectionState = viewModel.sectionPaginationState.value[contentModel.sectionKey]
                val currentOffset = sectionState?.currentOffset ?: 1
                val hasMoreData = sectionState?.hasMoreData ?: true

                item.copy(
                    currentOffset = currentOffset,
                    hasMoreData = hasMoreData,
                    isLoadingMore = sectionState?.isLoading ?: false
                )
            } else {
                item
            }
        }

        // Appending at the end moves a reloaded section after all the others instead of keeping
        // its earlier place.
        currentItems.addAll(updatedItems)

        // Submit the updated list to adapter
        webinarListCompositeAdapter.submitList(currentItems)

        // An empty list leaves the loading state as it is and shows no empty state.
        if (currentItems.isNotEmpty()) {
            hideLoadingState()
        }

    } catch (e: Exception) {
        showErrorState("Failed to load webinar content: ${e.message}")
    }
}
