/*
 * Merges one page of suggestion results into the view model's suggestion list and re-emits the
 * detail screen. Page 1 replaces the list. Later pages append only entries whose entityCode is
 * new. The next page number and the has-more flag advance from each successful response. The
 * loading flag is cleared on Success, Error and NoInternet, but left set for any other state.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.util.core.network.Resource

/**
 * Handles each Resource<List<DxFeedDataModel>> loaded by [DxCardDetailViewModel.loadSuggestions]
 * for the given page.
 */
internal class DxCardDetailSuggestionsLoader(
    private val page: Int,
    private val model: DxCardDetailViewModel,
) {
    suspend fun handle(resource: Resource<List<DxFeedDataModel>>) {
        when (resource) {
            is Resource.Success -> {
                // A null body is treated as an empty page, which also sets hasMoreSuggestions to
                // false.
                val rawFeedList = resource.data ?: emptyList()
                val finalSuggestions =
                    rawFeedList.map { model.dxFeedUiMapper.convert(it) }

                if (page == 1) {
                    model.suggestionItems.clear()
                }

                // Filter out duplicates based on entityCode
                val existingEntityCodes =
                    model.suggestionItems
                        .mapNotNull { (it as? DxFeedUiModel)?.entityCode }
                        .toSet()

                // Duplicates are checked only against the list as it was before this page. Two
                // items with the same code inside one page are both kept, and so are items with a
                // null code.
                val uniqueNewSuggestions =
                    finalSuggestions.filter { it.entityCode !in existingEntityCodes }

                model.suggestionItems.addAll(uniqueNewSuggestions)
                // Advances even when every item was a duplicate. For example, page 2 sets it to 3.
                model.suggestionPage = page + 1
                model.hasMoreSuggestions = rawFeedList.size >= 1

                val updatedList =
                    model.buildDetailList(
                        model.currentDetailHeader,
                        model.currentEngagement,
                        model.buildHtmlViewerItem(),
                        model.getSuggestionSectionTitle(model.suggestionItems),
                        model.suggestionItems,
                        model.getCommentUIModel(),
                    )
                model._viewStatesFlow.emit(DxCardDetailViewState.Content(updatedList))
                // Cleared only after the emit, so another load cannot start while this page is
                // being published.
                model.isSuggestionsLoading = false
            }
            is Resource.Error -> {
                model.isSuggestionsLoading = false
            }
            is Resource.NoInternet -> {
                model.isSuggestionsLoading = false
            }
            else -> Unit
        }
    }
}
