/*
 * Loads one more page of suggestions for a section and merges it into the view model's state. The
 * use case flow is collected. A non-empty success appends the mapped items to suggestionList and
 * to the section's entry in _accumulatedSuggestionsData, advances that section's pagination state
 * and emits a ContentLoaded event. An empty page marks the section as having no more data. An
 * error clears the loading flag and emits an Error event. isPaginationApiInProgress is cleared
 * only on success and error results.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.mapper.WebinarSuggestionsMapper
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSectionDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarSuggestionsUseCase
import com.qualetro.util.core.network.Resource

/**
 * Fetch more suggestions for infinite scroll pagination.
 */
internal suspend fun WebinarDetailViewModel.fetchMoreSuggestions(
    sectionKey: String,
    section: WebinarSectionDataModel,
    pageIndex: Int,
    paginationState: SectionPaginationState?
) {
    // The request offset is pageIndex + 1, and the page size comes from the section. For example,
    // pageIndex 2 asks for offset 3 with section.pageSize items.
    getWebinarSuggestionsUseCase.execute(
        GetWebinarSuggestionsUseCase.Param(
            code = webinarData?.code ?: "",
            limit = section.pageSize,
            offset = pageIndex + 1,
            section = sectionKey
        )
    ).collect { result ->
        when (result) {
            is Resource.Loading -> {
                // Nothing to do while loading
            }
            is Resource.Success -> {
                // This is cleared before the data is inspected, so a null or empty page also
                // releases the in-progress flag.
                isPaginationApiInProgress = false
                val response = result.data
                if (response != null) {
                    val isEmpty = response.isEmpty()
                    // An empty page ends pagination for this section by setting hasMoreData to
                    // false. When paginationState is null, null is passed on instead of a copy.
                    if (isEmpty) {
                        updateSuggestionsPaginationState(
                            sectionKey, paginationState?.copy(hasMoreData = false, isLoading = false)
                        )
                    } else {
                        val contentItems = WebinarSuggestionsMapper.mapToContentItemDataModels(response)

                        // Add to suggestionList
                        suggestionList.addAll(contentItems)

                        // Append to accumulated data
                        val existingContent = _accumulatedSuggestionsData.value[sectionKey]
                        // Earlier pages come first. A section holding 10 items that receives 5
                        // more ends up with 15, in fetch order.
                        val combinedContentItems = if (existingContent != null) {
                            existingContent.contentItems + contentItems
                        } else {
                            contentItems
                        }

                        // The section entry is rebuilt from the section model on every page. A
                        // contentType that WebinarContentType.from does not recognise falls back
                        // to CONTENT_CAROUSEL.
                        val updatedContent = WebinarContentDataModel(
                            sectionKey = sectionKey,
                            sectionLabel = section.label,
                            sectionPosition = section.position,
                            contentType = WebinarContentType.from(section.contentType)
                                ?: WebinarContentType.CONTENT_CAROUSEL,
                            contentItems = combinedContentItems
                        )

                        // The held map is replaced by a modified copy rather than changed in
                        // place, and only this section's key is overwritten.
                        val updatedMap = _accumulatedSuggestionsData.value.toMutableMap()
                        updatedMap[sectionKey] = updatedContent
                        _accumulatedSuggestionsData.value = updatedMap

                        // Update pagination state
                        val nextPageIndex = pageIndex + 1
                        val hasMore = response.isNotEmpty()

                        // currentOffset is set to pageIndex + 1, the same value that was sent as
                        // the offset. For example, pageIndex 2 stores 3.
                        updateSuggestionsPaginationState(
                            sectionKey, paginationState?.copy(
                            currentOffset = nextPageIndex,
                            hasMoreData = hasMore,
                            isLoading = false
                        ))

                        // Emit content loaded event
                        _suggestionsPaginationEvents.tryEmit(
                            PaginationEvent.ContentLoaded(sectionKey, response.size)
                        )
                    }
                } else {
                    // A null body only clears the loading flag, so hasMoreData and currentOffset
                    // keep their previous values.
                    updateSuggestionsPaginationState(
                        sectionKey, paginationState?.copy(isLoading = false)
                    )
                }
            }
            is Resource.Error -> {
                isPaginationApiInProgress = false
                updateSuggestionsPaginationState(
                    sectionKey, paginationState?.copy(isLoading = false)
                )

                // Emit error event
                _suggestionsPaginationEvents.tryEmit(
                    PaginationEvent.Error(sectionKey, result.error.message ?: "Unknown error")
                )
            }
            is Resource.NoInternet -> {
                // Not handled
            }
            else -> {}
        }
    }
}
