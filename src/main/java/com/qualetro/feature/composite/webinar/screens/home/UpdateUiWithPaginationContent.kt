package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper

/**
 * Grid sections (INFINITE_SCROLL) get new rows inserted after their last row. Other sections have
 * their single entry replaced.
 */
private fun WebinarHomeFragment.updateUIWithPaginationContent(sectionKey: String) {
        try {

            // Get accumulated content for this section
            val accumulatedData = viewModel.accumulatedContentData.value[sectionKey]
            // paginationState may be null, and each branch below falls back differently.
            val paginationState = viewModel.sectionPaginationState.value[sectionKey]


            if (accumulatedData != null)     {
                accumulatedData.contentType.name
                accumulatedData.contentItems.size
            }

            if (accumulatedData == null) {

                // With no accumulated data for the key, nothing is submitted.
                return
            }

            // Get current list
            val currentList = categoriesCompositeAdapter.getCurrentList().toMutableList()


            // Handle append logic specifically for infinite scroll
            if (accumulatedData.contentType.name == "INFINITE_SCROLL") {


                // An INFINITE_SCROLL section with no rows in the adapter yet is left untouched
                // here.
                val currentGridItems = currentList.filterIsInstance<com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel>()
                val existingGridItemsInSection = currentGridItems.filter { it.sectionKey == sectionKey }

                existingGridItemsInSection.size
                // If we have existing items for this section, we should append new ones
                if (existingGridItemsInSection.isNotEmpty()) {

                    // New items are inserted after the last item belonging to this section
                    val lastItemIndex = currentList.indexOfLast { it is com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel && it.sectionKey == sectionKey }
                    
                     // Both searches use the same test, so when existingGridItemsInSection is
                     // non-empty this index is always found.
                     if (lastItemIndex != -1) {
                        // accumulatedData.contentItems holds all items of the section (old + new),
                        // so the new ones are those after the count already shown in the adapter
                         val countInAdapter = existingGridItemsInSection.size
                         
                         // This assumes the list is appended in order.
                         val newItemsCount = accumulatedData.contentItems.size - countInAdapter
                         
                         // Example: 25 accumulated and 20 shown gives 5 new rows, taken from the
                         // end. A zero or negative count only refreshes the state of the existing
                         // rows.
                         if (newItemsCount > 0) {
                             // Take the last N items
                             val newItems = accumulatedData.contentItems.takeLast(newItemsCount)
                             
                             // Create UI models for just these new items
                             val newUiItems = newItems.mapIndexed { i, item ->
                                 val uiModel = WebinarListItemUiModel.fromDomainModel(
                                     domainModel = item,
                                     sectionData = SectionDataModel(
                                         sectionKey = accumulatedData.sectionKey,
                                         sectionLabel = accumulatedData.sectionLabel,
                                         sectionPosition = accumulatedData.sectionPosition
                                     ),
                                     positionInSection = countInAdapter + i,
                                     specialityData = viewModel.specialityData
                                 )
                                  // positionInSection continues from the rows shown, so with 20
                                  // shown the new rows get 20, 21 and so on. With no state, offset
                                  // is 1, hasMoreData true and isLoading false.
                                  uiModel.copy(
                                     specialityData = viewModel.specialityData,
                                     sectionKey = accumulatedData.sectionKey,
                                     parentSectionTabKey = accumulatedData.contentType.name,
                                     currentOffset = paginationState?.currentOffset ?: 1,
                                     hasMoreData = paginationState?.hasMoreData ?: true,
                                     isLoadingMore = paginationState?.isLoading ?: false
                                 )
                             }
                             
                             // Update the source items in the list
                             // This ensures that when the list is re-created/copied, these items have the updated offset
                             val updatedCurrentList = currentList.map { item ->
                                 if (item is WebinarListItemUiModel && item.sectionKey == sectionKey) {
                                     // With no state, existing rows keep their own offset and
                                     // hasMoreData, but isLoading is always reset to false.
                                     val updatedOffset = paginationState?.currentOffset ?: item.currentOffset
                                     val updatedHasMore = paginationState?.hasMoreData ?: item.hasMoreData
                                     val updatedIsLoading = paginationState?.isLoading ?: false
                                     
                                     item.copy(
                                         specialityData = viewModel.specialityData,
                                         currentOffset = updatedOffset,
                                         hasMoreData = updatedHasMore,
                                         isLoadingMore = updatedIsLoading
                                     ).also {
                                         it.currentOffset
                                     }
                                 } else {
                                     item
                                 }
                             }.toMutableList()

                             // Insert new items after the last item of this section in the UPDATED list
                             updatedCurrentList.addAll(lastItemIndex + 1, newUiItems)
                             
                             // map keeps size and order, so lastItemIndex from currentList still
                             // points at the section's last row in updatedCurrentList.
                             submitAdapterList(updatedCurrentList)
                             
                             categoriesCompositeAdapter.currentList.size
                         } else {
                              // If we couldn't find new items, just update the state of existing ones
                             // This ensures hasMoreData/offset are in sync even if no new items appended yet
                                 val updatedCurrentList = currentList.map { item ->
                                    if (item is WebinarListItemUiModel && item.sectionKey == sectionKey) {
                                         // This mirrors the append branch. The list is submitted
                                         // even when no row changed.
                                         val updatedOffset = paginationState?.currentOffset ?: item.currentOffset
                                         val updatedHasMore = paginationState?.hasMoreData ?: item.hasMoreData
                                         val updatedIsLoading = paginationState?.isLoading ?: false

                                        item.copy(
                                            specialityData = viewModel.specialityData,
                                            currentOffset = updatedOffset,
                                            hasMoreData = updatedHasMore,
                                            isLoadingMore = updatedIsLoading
                                        ).also {
                                            it.currentOffset
                                        }
                                    } else item
                                }
                             submitAdapterList(updatedCurrentList)
                         }
                     }
                }
            } else {
                // Find the entry of this section (horizontal list or doctor profile list)
                val index = currentList.indexOfFirst { item ->
                    (item is WebinarHorizontalListUiModel && item.sectionKey == sectionKey) ||
                    (item is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel && item.id == sectionKey)
                }
              
                // If the section has no entry in the list, nothing is submitted.
                if (index != -1) {
                    // PHASE 2: Map the accumulated content to UI models
                    val uiItems = WebinarContentUiMapper.mapToUiModels(
                        localizationManager.get(),
                        accumulatedData,
                        viewModel.specialityData
                    )

                    // Update items with corrected pagination state
                    val propagatedItems = uiItems.mapIndexed { _, item ->
                        if (item is WebinarHorizontalListUiModel) {
                            // Unlike the grid branch, a missing state keeps the mapped item's own
                            // values and applies no defaults.
                            paginationState?.let { state ->
                                item.copy(
                                    currentOffset = state.currentOffset,
                                    hasMoreData = state.hasMoreData,
                                    isLoadingMore = state.isLoading
                                )
                            } ?: item
                        } else if (item is com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel) {
                            paginationState?.let { state ->
                                item.copy(
                                    currentOffset = state.currentOffset,
                                    hasMoreData = state.hasMoreData,
                                    isLoadingMore = state.isLoading
                                )
                            } ?: item
                        } else item
                    }
                    
                    // The first mapped item replaces the section's entry
                     if (propagatedItems.isNotEmpty()) {
                        // Only the first mapped item is used. An empty mapping leaves the entry as
                        // it was, but the list is still submitted.
                        currentList[index] = propagatedItems[0]
                     }

                    submitAdapterList(currentList)
                }
            }

        } catch (e: Exception) {

            // Any failure here only shows an error, and the list stays as last submitted.
            showErrorState("Failed to load more content: ${e.message}")
        }
    }
