/*
 * Merges one section's newly loaded content into the fragment's composite adapter list.
 * updateUIWithContentOptimized first removes the section's existing rows from a copy of the
 * adapter's current list. It then maps the content through WebinarContentUiMapper and drops mapped
 * items that isSameListItem matches against the remaining rows. Each kept item is stamped with the
 * section's pagination state from the view model, then appended, and the list is submitted. The
 * fragment's loadedSections collection and the adapter's current list are the shared state read
 * and written here.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Updates the UI with the new content of a section.
 */
private fun WebinarHomeFragment.updateUIWithContentOptimized(contentModel: WebinarContentDataModel) {
    // The whole update runs inside this try, so an exception from mapping, validation or
    // submitting ends in showErrorState instead of escaping the caller.
    try {
        val currentTab = currentTabKey

        // Track loaded sections
        if (!loadedSections.contains(contentModel.sectionKey)) {
            // The contains check keeps a section key from being added twice, whatever collection
            // type loadedSections is.
            loadedSections.add(contentModel.sectionKey)
        }

        // Get current list
        val currentList = categoriesCompositeAdapter.currentList.toMutableList()
        val initialCount = currentList.size

        // PHASE 1: Remove existing items of this section
        currentList.removeAll { item ->
            when (item) {
                is WebinarListItemUiModel -> item.sectionKey == contentModel.sectionKey
                is WebinarHorizontalListUiModel -> item.sectionKey == contentModel.sectionKey
                is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel ->
                    item.id == contentModel.sectionKey
                else -> false
            }
        }

        // PHASE 2: Handle empty content
        if (contentModel.contentItems.isEmpty()) {
            // Empty content still submits the pruned list, so the section's old rows vanish; the
            // early return skips mapping and also leaves the loading state as it was.
            submitAdapterList(currentList)
            return
        }

        // PHASE 3: Map the content
        val localizationManager: LocalizationManager = this.localizationManager.get()

        // Mapping uses the fragment's localization manager and the view model's speciality data;
        // the duplicate filter below compares the result against the list after phase 1 removed
        // this section's rows.
        val uiItems =
            WebinarContentUiMapper.mapToUiModels(
                localizationManager,
                contentModel,
                viewModel.specialityData
            )

        // Validate data flow
        validateDataFlow(contentModel, uiItems)
        // PHASE 5: Skip items that are already present in the list
        val filteredItems =
            uiItems.filter { newItem ->
                currentList.none { existingItem ->
                    isSameListItem(newItem, existingItem)
                }
            }
        filteredItems.size

        // PHASE 5.5: Propagate Pagination State to UI Items
        val paginationState = viewModel.sectionPaginationState.value[contentModel.sectionKey]
        // Missing pagination state falls back to offset 1, hasMoreData true and not loading, so a
        // section never paged before looks ready to request more.
        val propagatedItems =
            filteredItems.map { item ->
                when (item) {
                    is WebinarHorizontalListUiModel ->
                        item.copy(
                            currentOffset = paginationState?.currentOffset ?: 1,
                            hasMoreData = paginationState?.hasMoreData ?: true,
                            isLoadingMore = paginationState?.isLoading ?: false,
                        )
                    is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel ->
                        item.copy(
                            currentOffset = paginationState?.currentOffset ?: 1,
                            hasMoreData = paginationState?.hasMoreData ?: true,
                            isLoadingMore = paginationState?.isLoading ?: false,
                        )
                    is WebinarListItemUiModel ->
                        item.copy(
                            currentOffset = paginationState?.currentOffset ?: 1,
                            hasMoreData = paginationState?.hasMoreData ?: true,
                            isLoadingMore = paginationState?.isLoading ?: false,
                        )
                    else -> item
                }
            }

        // PHASE 6: Add new items to list
        currentList.addAll(propagatedItems)

        // PHASE 8: Submit updated list
        submitAdapterList(currentList)
        uiItems.size
        contentModel.sectionKey
        currentList.size
        loadedSections.size

        // PHASE 9: Final state update
        if (currentList.isNotEmpty()) {
            // The loading state is hidden only when the submitted list has at least one row of any
            // section.
            hideLoadingState()
        }
    } catch (e: Exception) {
        // The exception message is embedded in the shown text, so a null message appears as the
        // word null.
        showErrorState("Failed to load webinar content: ${e.message}")
    }
}

/**
 * Helper function to check if two list items represent the same content
 */
private fun isSameListItem(
    item1: DelegateAdapterItem,
    item2: DelegateAdapterItem,
): Boolean =
    when {
        // Grid items match only when both code and sectionKey agree, so one code in two sections
        // counts as two distinct items.
        item1 is WebinarListItemUiModel && item2 is WebinarListItemUiModel -> {
            item1.code == item2.code && item1.sectionKey == item2.sectionKey
        }
        // A horizontal list stands for a whole section, so one per section key counts as the same
        // item.
        item1 is WebinarHorizontalListUiModel && item2 is WebinarHorizontalListUiModel -> {
            // For horizontal lists, check if they represent the same section
            item1.sectionKey == item2.sectionKey
        }
        // Doctor profile lists compare by id, the same field phase 1 matches against the section
        // key.
        item1 is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel &&
                item2 is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel -> {
            item1.id == item2.id
        }
        else -> false
    }
