/*
 * Rebuilds the whole home list from a map of section data. Empty sections are dropped and the rest
 * are ordered by position. Each section is then mapped to UI models, and every paginated model
 * gets that section's pagination state from the view model. Everything is submitted to the adapter
 * in a single call. As a side effect, loadedSections is reset and refilled, and any exception ends
 * in the error state.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

internal fun WebinarHomeFragment.updateUIWithAllContent(
    allSectionsData: Map<String, WebinarContentDataModel>,
) {
    try {
        val initialSpecialityKey = currentTabKey
        
        // Track which sections have been loaded
        loadedSections.clear()

        val delegateItems = mutableListOf<DelegateAdapterItem>()

        // Sort sections by position for proper ordering
        val sortedSections = allSectionsData.values
            .filter { contentModel -> contentModel.contentItems.isNotEmpty() } // Skip empty sections
            .sortedBy { contentModel -> contentModel.sectionPosition ?: Int.MAX_VALUE }

        // Sections without a position sort last, and sortedBy is stable, so ties keep the map's
        // order; positions 2, null, 0 render as 0, 2, null. Each section is recorded in
        // loadedSections before it is mapped.
        sortedSections.forEach { contentDataModel ->
            // Track this section as loaded
            loadedSections.add(contentDataModel.sectionKey)

            // Map the content data model to UI models
            val uiModels = WebinarContentUiMapper.mapToUiModels(localizationManager.get(), contentDataModel, viewModel.specialityData)
            
            // Update pagination state for WebinarHorizontalListUiModel, DoctorProfileListUiModel and WebinarListItemUiModel
            val updatedUiModels = uiModels.map { uiModel ->
                when (uiModel) {
                    is WebinarHorizontalListUiModel -> {
                        // A section with no pagination entry is treated as offset 1, with more
                        // data available and not loading.
                        val state = viewModel.sectionPaginationState.value[contentDataModel.sectionKey]
                        uiModel.copy(
                            currentOffset = state?.currentOffset ?: 1,
                            hasMoreData = state?.hasMoreData ?: true,
                            isLoadingMore = state?.isLoading ?: false
                        )
                    }
                    is DoctorProfileListUiModel -> {
                        // Same defaults as the horizontal list; each model type needs its own
                        // branch because copy is specific to that type.
                        val state = viewModel.sectionPaginationState.value[contentDataModel.sectionKey]
                        uiModel.copy(
                            currentOffset = state?.currentOffset ?: 1,
                            hasMoreData = state?.hasMoreData ?: true,
                            isLoadingMore = state?.isLoading ?: false
                        )
                    }
                    is WebinarListItemUiModel -> {
                        val state = viewModel.sectionPaginationState.value[contentDataModel.sectionKey]
                        uiModel.copy(
                            currentOffset = state?.currentOffset ?: 1,
                            hasMoreData = state?.hasMoreData ?: true,
                            isLoadingMore = state?.isLoading ?: false
                        )
                    }
                    else -> uiModel
                }
            }
            
            delegateItems.addAll(updatedUiModels)
        }

        // The list is submitted even when it is empty, so any previous items are cleared before
        // the empty state is shown.
        submitAdapterList(delegateItems)

        // Update UI state based on content
        if (delegateItems.isEmpty()) {
            showEmptyState()
        } else {
            hideLoadingState()
        }

    } catch (e: Exception) {
        // An exception thrown before submission leaves the adapter unchanged; the error state
        // shows the exception's message.
        showErrorState("Failed to load webinar content: ${e.message}")
    }
}
