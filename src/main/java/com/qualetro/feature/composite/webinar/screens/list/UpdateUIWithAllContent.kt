package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Update UI with all content from current speciality data
 * Shows non-empty sections ordered by their section position
 */
internal fun WebinarListFragment.updateUIWithAllContent(allContent: Map<String, WebinarContentDataModel>) {
    try {
        // Clear any existing content and show all sections
        if (isFilteredContentMode) {
            // Leaving filtered mode resets its state once, before the sections replace the
            // filtered list.
            clearStateForNewContent("section")
        }
        // Clear loadedSections for fresh content display
        loadedSections.clear()

        // Convert all content to UI items in section order
        val allCompositeItems = mutableListOf<DelegateAdapterItem>()

        // Sort sections by position - handle null sectionPosition
        val sortedSections = allContent.values
            .filter { it.contentItems.isNotEmpty() }
            .sortedBy { it.sectionPosition ?: Int.MAX_VALUE }

        // Empty sections are dropped; a null position sorts as Int.MAX_VALUE, after every
        // positioned section, and stable sorting keeps map order among ties.
        for (contentModel in sortedSections) {
            loadedSections.add(contentModel.sectionKey)

            // Map to UI models
            val uiItems = WebinarContentUiMapper.mapToUiModels(localizationManager, contentModel, viewModel.specialityData)

            // Update WebinarListItemUiModel items with current section-specific pagination state
            // Each section has its own pagination (currentOffset and hasMoreData)
            val updatedUiItems = uiItems.map { item ->
                if (item is WebinarListItemUiModel) {
                    // Get section-specific pagination state
                    val sectionState = viewModel.sectionPaginationState.value[contentModel.sectionKey]
                    // A section with no pagination state yet starts at offset 1, with more data
                    // assumed and not loading.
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

            allCompositeItems.addAll(updatedUiItems)
        }

        // Submit to composite adapter
        webinarListCompositeAdapter.submitList(allCompositeItems)

        if (allCompositeItems.isEmpty()) {
            // Empty only when every section had no items or mapped to nothing.
            showEmptyState()
        } else {
            hideLoadingState()
        }

    } catch (e: Exception) {
        // Any failure, including one from the mapper, ends in the error state, and the list may be
        // left as before.
        showErrorState("Failed to load webinar content: ${e.message}")
    }
}
