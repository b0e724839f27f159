/*
 * Loads one page of suggestion feeds for an entity and merges it into the view model's suggestion
 * lists. It collects the use case's flow. On success, it maps each domain model to a repost or
 * product UI model, resets the lists on page 1, skips IDs already loaded, updates the paging flag
 * and re-emits detail content. Thrown exceptions and error resources both set suggestionPage to
 * the requested page, clear the loading flag and re-emit.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.suggestion.usecase.GetSuggestionsUseCase
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.catch

internal suspend fun FeedDetailViewModel.runLoadSuggestions(info: EntityInfo, page: Int) {
    emitCurrentDetailContent()
    // A null subtype is sent as an empty string, and the request's page comes from suggestionPage,
    // not from the page argument.
    suggestionUseCase.execute(GetSuggestionsUseCase.Param(info.entityId, info.entitySubtype ?: "", info.entityType, 10, suggestionPage))
        .catch {
            // This handles exceptions thrown upstream, which end collection; state is reset the
            // same way as for the error resources below.
            suggestionPage = page
            isSuggestionsLoading = false
            emitCurrentDetailContent()
        }.collect { result ->
            when (result) {
                is Resource.Success -> {
                    val responseModel = result.data
                    val suggestions = responseModel?.items ?: emptyList()
                    // Repost feeds use the repost mapper; any other kind, including a null
                    // feedKind passed as an empty string, uses the product mapper.
                    val newUiItems = suggestions.map { dm ->
                        when (GRFeedKind.from(dm.feedKind ?: "")) {
                            GRFeedKind.REPOST -> grRepostFeedUiMapper.convert(dm)
                            else -> grFeedUiMapper.convert(dm)
                        }
                    }.let { items ->
                        if (page == 1) items.mapIndexed { i, item ->
                            when (item) {
                                is GRProductFeedUiModel -> item.copy(isEven = i == 0)
                                is GRProductRepostUiModel -> item.copy(isEven = i == 0)
                                else -> item
                            }
                        } else items
                    }
                    
                    // A first page replaces earlier suggestions instead of appending to them.
                    if (page == 1) { 
                        suggestionItems.clear()
                        suggestionDataModels.clear()
                    }
                    // This is built after the page-1 clear, so on page 1 the set is empty.
                    val loadedIds = suggestionItems.mapNotNull {
                        when (it) { 
                            is GRProductFeedUiModel -> it.feedId?.toString()
                            is GRProductRepostUiModel -> it.feedId?.toString()
                            else -> null
                        }
                    }.toSet()
                    // This keeps only items whose ID is not yet loaded and drops null IDs and
                    // other UI types; for example, with {1,2} loaded and page IDs 2,3, only 3 is
                    // kept.
                    val inPageDuplicateSuggestionIds = newUiItems.filter { item ->
                        val id = when (item) { 
                            is GRProductFeedUiModel -> item.feedId?.toString()
                            is GRProductRepostUiModel -> item.feedId?.toString()
                            else -> null 
                        }
                        id != null && id !in loadedIds
                    }
                    // A null feedId is not in the set, so such data models are kept here even
                    // though their UI items were dropped.
                    suggestionDataModels.addAll(suggestions.filterNot { it.feedId?.toString() in loadedIds })
                    // Paging continues while a page returns any item and stops only on an empty
                    // result.
                    suggestionItems.addAll(inPageDuplicateSuggestionIds)
                    // SUGGESTIONS_PAGE_SIZE
                    hasMoreSuggestions = suggestions.size >= 1
                    isSuggestionsLoading = false
                    emitCurrentDetailContent()
                }
                is Resource.Error,
                is Resource.ErrorInSuccess,
                is Resource.MagistrateError,
                is Resource.NoInternet -> {
                    // The requested page is restored so that a retry asks for it again.
                    suggestionPage = page
                    isSuggestionsLoading = false
                    emitCurrentDetailContent()
                }
                is Resource.Loading -> Unit
            }
        }
}
