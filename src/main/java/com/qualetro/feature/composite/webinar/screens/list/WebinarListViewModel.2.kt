/*
 * Loads webinar content for a list screen and publishes the results, page by page, through state
 * flows. fetchFilteredContent asks the filtered-content use case for pages of ten items, grows an
 * accumulated list and posts Success or Error together with a PaginationState.
 * fetchSectionDataWithKey loads the section metadata for a type and key, then passes the sections
 * on for pagination setup and per-section loading. fetchSectionDataWithKeyForPagination loads the
 * same metadata again, to choose the section whose next page should be fetched. All work runs in
 * viewModelScope coroutines, and each new pagination state is a copy of the PaginationState the
 * caller passed in, not of the flow's current value.
 */
package com.qualetro.feature.composite.webinar.screens.list

// An older version of WebinarListViewModel (open, on BaseViewModel, with its own use cases); the
// Hilt view model that WebinarListViewModel_Factory builds is the one in WebinarListViewModel.kt.

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.grandround.usecases.GetFilteredWebinarContentUseCase
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Main ViewModel for webinar list functionality
 */
open class WebinarListViewModel(
    private val getAllWebinarKeyUseCase: GetAllWebinarKeyUseCase,
    private val getFilteredWebinarContentUseCase: GetFilteredWebinarContentUseCase,
    private val webinarSectionWithKeyUseCase: WebinarSectionWithKeyUseCase,
    private val sessionManager: UserSessionManager,
    private val repository: WebinarRepository
) : BaseViewModel() {

    // Section data states
    private val _sectionWithKeyDataState =
        MutableStateFlow<WebinarSectionWithKeyState>(WebinarSectionWithKeyState.Loading)

    // Section content states
    val _sectionContentState =
        MutableStateFlow<WebinarSectionContentState>(WebinarSectionContentState.Loading)

    // Filtered content states
    private val _filteredContentState =
        MutableStateFlow<FilteredContentState>(FilteredContentState.Loading)

    /**
     * Holds every item loaded since the last refresh, in page order. A refresh replaces it and a
     * later page is appended to it, so the UI always gets the whole list rather than only the
     * newest page.
     */
    private val _accumulatedContent =
        MutableStateFlow<List<WebinarContentDataModelV2>>(emptyList())

    // Pagination states
    val _paginationState =
        MutableStateFlow(PaginationState())

    // Current active content type
    private val _currentContentType =
        MutableStateFlow("")

    /**
     * Pass isRefresh = true to reload from page 1, or false to load the page after
     * currentState.currentOffset. currentState should be the caller's latest snapshot, because
     * each result is written as a copy of it and overwrites whatever _paginationState held
     * meanwhile.
     */
    internal fun fetchFilteredContent(
        isRefresh: Boolean,
        currentState: PaginationState,
        section: String,
        type: String
    ) {
        // Every call starts its own coroutine, so two quick calls both run and whichever finishes
        // last wins.
        viewModelScope.launch {
            // Only a refresh shows the full Loading state, so a list that is already on screen
            // stays visible while more pages load.
            if (isRefresh) {
                _filteredContentState.value = FilteredContentState.Loading
            }

            // A refresh always asks for page 1; otherwise currentOffset 3 gives page 4.
            val nextPage = if (isRefresh) 1 else currentState.currentOffset + 1

            // The page size of 10 passed here must match the hasMoreData check below.
            getFilteredWebinarContentUseCase.execute(
                GetFilteredWebinarContentUseCase.Param(10, nextPage, type, section)
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // A Loading emission on a load-more call is ignored, so the visible list
                        // is kept.
                        if (isRefresh) {
                            _filteredContentState.value = FilteredContentState.Loading
                        }
                    }

                    is Resource.Success -> {
                        val contentList = resource.data

                        // A null payload is treated as an error, while an empty list is handled
                        // separately as "no more pages".
                        if (contentList == null) {
                            // No data at all
                            _paginationState.value = currentState.copy(isLoading = false)
                            _filteredContentState.value =
                                FilteredContentState.Error("No content available")
                        } else if (contentList.isNotEmpty()) {
                            // Update accumulated content
                            val updatedContent = if (isRefresh) {
                                contentList
                            } else {
                                // For example, 10 accumulated items plus a page of 7 gives 17
                                // items.
                                _accumulatedContent.value + contentList
                            }

                            // The list is stored before the Success is posted, so the next
                            // load-more appends to the right base.
                            _accumulatedContent.value = updatedContent

                            // Check if there's more data
                            val hasMoreData = contentList.size >= 10

                            // Update pagination state
                            _paginationState.value =
                                currentState.copy(
                                    currentOffset = nextPage,
                                    hasMoreData = hasMoreData,
                                    isLoading = false
                                )

                            // Update filtered content state
                            _filteredContentState.value =
                                FilteredContentState.Success(updatedContent, isRefresh)

                            // The offset moves forward only on this non-empty branch, so on an
                            // empty or failed page a retry asks for the same page again.
                            Log.d(
                                "WebinarListViewModel",
                                "Updated pagination state - Offset: $nextPage, HasMoreData: $hasMoreData, TotalItems: ${updatedContent.size}"
                            )
                        } else {
                            // Empty result
                            _paginationState.value =
                                currentState.copy(hasMoreData = false, isLoading = false)

                            // An empty page on load-more leaves the filtered state as it was. The
                            // list already shown stays, and only hasMoreData is cleared. For
                            // example, with a full page of 10 items hasMoreData stays true, but
                            // with 7 items it turns false.
                            if (isRefresh) {
                                _filteredContentState.value =
                                    FilteredContentState.Success(emptyList(), true)
                            }
                        }
                    }

                    is Resource.MagistrateError -> {
                        // Every error branch clears isLoading and keeps currentOffset, so the UI
                        // can retry without skipping a page.
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value = FilteredContentState.Error("Unknown error")
                    }
                    is Resource.Error -> {
                        _paginationState.value = currentState.copy(isLoading = false)
                        // The use case's error message is used when it has one, and the fixed
                        // "Unknown error" text otherwise.
                        _filteredContentState.value =
                            FilteredContentState.Error(resource.error.message ?: "Unknown error")
                    }

                    is Resource.ErrorInSuccess -> {
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value = FilteredContentState.Error("Unknown error")
                    }
                    is Resource.NoInternet -> {
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value = FilteredContentState.Error("No internet connection")
                    }
                }
            }
        }
    }

    /**
     * Loads the section layout. The type is always "WEBINAR", label is sent as type and key as
     * section.
     */
    private fun fetchSectionDataWithKey(label: String, key: String) {
        viewModelScope.launch {
            webinarSectionWithKeyUseCase.execute(
                WebinarSectionWithKeyUseCase.Param(
                    webinar = "WEBINAR",
                    type = label,
                    section = key
                )
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // Both flows go back to Loading, so stale sections and stale content are
                        // not shown together.
                        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Loading
                        _sectionContentState.value = WebinarSectionContentState.Loading
                    }

                    is Resource.Success -> {
                        // Success is posted even when data is null. The null case is then reported
                        // only on the content flow, below.
                        _sectionWithKeyDataState.value =
                            WebinarSectionWithKeyState.Success(resource.data)

                        // After getting section data, fetch initial content for each section
                        resource.data?.sections?.let { sections ->
                            initializePaginationState(sections)
                            // Runs only when sections is non-null, so an empty list still reaches
                            // both calls.
                            fetchContentForSections(sections, key)
                        } ?: run {
                            // The empty first argument means the error is not tied to any single
                            // section.
                            _sectionContentState.value =
                                WebinarSectionContentState.Error("", "No sections data available")
                        }
                    }

                    is Resource.Error -> {
                        _sectionWithKeyDataState.value =
                            WebinarSectionWithKeyState.Error(resource.error.message ?: "Unknown error")
                        _sectionContentState.value =
                            WebinarSectionContentState.Error("", resource.error.message ?: "Unknown error")
                    }

                    else -> {
                        // Any other Resource kind, such as NoInternet or MagistrateError, is
                        // reported here only as "Unknown state".
                        _sectionWithKeyDataState.value =
                            WebinarSectionWithKeyState.Error("Unknown state")
                        _sectionContentState.value =
                            WebinarSectionContentState.Error("", "Unknown state")
                    }
                }
            }
        }
    }
    /**
     * Loads sections again for label and key, then fetches the page after
     * currentState.currentOffset for the section that best matches label.
     */
    private fun fetchSectionDataWithKeyForPagination(
        label: String,
        key: String,
        currentState: PaginationState
    ) {
        viewModelScope.launch {
            webinarSectionWithKeyUseCase.execute(
                WebinarSectionWithKeyUseCase.Param(
                    webinar = "WEBINAR",
                    type = label,
                    section = key
                )
            ).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A null payload or a null sections list falls through to the run block
                        // below and clears isLoading.
                        resource.data?.sections?.let { sections ->
                            // Try different matching strategies
                            var targetSection = sections.find { it.key == label }

                            if (targetSection == null) {
                                // Matching is tried from strictest to loosest: exact key, then key
                                // ignoring case, then label ignoring case. For example, label
                                // "Live" matches a section whose key is "live" at this second
                                // step. A null key or label never matches.
                                targetSection = sections.find { it.key?.equals(label, ignoreCase = true) == true }
                            }

                            if (targetSection == null) {
                                targetSection = sections.find { it.label?.equals(label, ignoreCase = true) == true }
                            }

                            // With this fallback, targetSection can be null only when the list is
                            // empty.
                            if (targetSection == null && sections.isNotEmpty()) {
                                // As a fallback, use the first section
                                targetSection = sections.first()
                            }

                            if (targetSection != null) {
                                // For example, currentOffset 2 requests page 3.
                                val nextOffset = currentState.currentOffset + 1
                                fetchMoreContentForSection(label, targetSection, nextOffset)
                            } else {
                                _paginationState.value = currentState.copy(isLoading = false)
                                _filteredContentState.value =
                                    FilteredContentState.Error("Section not found for pagination: $label")
                                Log.d("WebinarListViewModel", "Section not found error - isLoading set to false")
                            }
                        } ?: run {
                            _paginationState.value = currentState.copy(isLoading = false)
                            _filteredContentState.value =
                                FilteredContentState.Error("No sections data available for pagination")
                            Log.d("WebinarListViewModel", "No sections data error - isLoading set to false")
                        }
                    }

                    is Resource.Error -> {
                        // Loading and every other Resource kind fall to the empty else branch and
                        // leave both flows untouched.
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value =
                            FilteredContentState.Error(resource.error.message ?: "Unknown error")
                    }

                    else -> {
                    }
                }
            }
        }
    }

}
