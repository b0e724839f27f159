/*
 * Loads a paged list of webinar speakers for one section key and exposes it, with a
 * search-filtered copy, as state flows for the UI. fetchSpeakerList requests the first page and
 * replaces the stored model. loadMoreSpeakers requests the next offset and appends its items
 * through handleSuccess, which reruns filterSpeakers with the current query. currentOffset,
 * fetchGeneration, loadedSections, the in-progress flag and the accumulated model are shared by
 * these calls, so a first page must have succeeded before a later page can be appended. Refresh
 * and clear put that state back to offset 1 with no data.
 */
package com.qualetro.feature.composite.webinar.screens.speaker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.usecase.GetSpeakerListUseCase
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarSpeakerListViewModel @Inject constructor(
    private val getSpeakerListUseCase: GetSpeakerListUseCase
) : ViewModel() {

    private val _speakerListState = MutableStateFlow<WebinarSpeakerListState>(WebinarSpeakerListState.Idle)
    val speakerListState: StateFlow<WebinarSpeakerListState> = _speakerListState.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Holds either nothing, when no data is loaded, or one model whose contentItems are the
     * matching speakers; fetchSpeakerList and filterSpeakers both write it.
     */
    private val _filteredSpeakers = MutableStateFlow<List<WebinarContentDataModel>>(emptyList())
    val filteredSpeakers: StateFlow<List<WebinarContentDataModel>> = _filteredSpeakers.asStateFlow()

    /**
     * Keeps loadMoreSpeakers from overlapping any running request; it is set when a request starts
     * and cleared when its result or failure arrives.
     */
    private val _isApiInProgress = MutableStateFlow(false)
    val isApiInProgress: StateFlow<Boolean> = _isApiInProgress.asStateFlow()

    /**
     * Offset of the last page merged into the data. The first fetch uses 1, the next load-more
     * asks for 2, and once that succeeds the one after asks for 3.
     */
    private var currentOffset = 1

    // Incremented on each first-page fetch so page results started before it are ignored.
    private var fetchGeneration = 0

    // Store all accumulated speakers data for proper filtering
    private val _accumulatedSpeakers = MutableStateFlow<WebinarContentDataModel?>(null)
    val accumulatedSpeakers: StateFlow<WebinarContentDataModel?> = _accumulatedSpeakers.asStateFlow()

    // Track section keys that have been requested
    internal val loadedSections = mutableSetOf<String>()

    // Retrieve the current sectionKey for UI checks.
    var currentSectionKey: String = "SPEAKERS"
        /**
         * Defaults to the same key as fetchSpeakerList, so a first call with the default key skips
         * the reset branch, which would have nothing to reset.
         */
        private set

    fun fetchSpeakerList(sectionKey: String = "SPEAKERS") {
        // If we're switching to a different section key, we need to reset our state first
        if (currentSectionKey != sectionKey) {
            // Paging is reset only when the key changes; a repeated call for the same key keeps
            // currentOffset, so refreshSpeakerList resets it itself before calling here.
            loadedSections.clear()
            currentSectionKey = sectionKey
            currentOffset = 1
            _isApiInProgress.value = false
            _accumulatedSpeakers.value = null
        }
        
        // Mark the section as loaded before the request starts
        loadedSections.add(sectionKey)
        
        _speakerListState.value = WebinarSpeakerListState.Loading
        _isApiInProgress.value = true
        // Bumping the generation makes any load-more started earlier drop its results and leave
        // the in-progress flag alone.
        fetchGeneration++

        viewModelScope.launch {
            try {
                // Requests currentOffset with a page size of 10; after a key switch or a refresh
                // that offset is 1.
                getSpeakerListUseCase.execute(
                    GetSpeakerListUseCase.Param(
                        limit = 10,
                        offset = currentOffset,
                        section = sectionKey,
                        sectionData = SectionDataModel(
                            "SPEAKER_CAROUSEL",
                            sectionKey,
                            "All Speakers",
                            1
                        ) 
                    )
                ).collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            _speakerListState.value = WebinarSpeakerListState.Loading
                        }
                        is Resource.Success -> {
                            result.data?.let { speakerData ->
                                // Store the speaker data and mark it as no longer in progress
                                _accumulatedSpeakers.value = speakerData
                                _isApiInProgress.value = false
                                // The filtered list is set to the unfiltered model here, whatever
                                // the current search query is.
                                _filteredSpeakers.value = listOf(speakerData)
                                
                                _speakerListState.value = WebinarSpeakerListState.Success(speakerData)
                            } ?: run {
                                // A success with null data is handled like an error, so the
                                // section leaves loadedSections and can be fetched again.
                                _isApiInProgress.value = false
                                _speakerListState.value = WebinarSpeakerListState.Error("No speaker data available")
                                // Remove from loaded sections on error so we can retry
                                loadedSections.remove(sectionKey)
                            }
                        }
                        is Resource.Error -> {
                            _isApiInProgress.value = false
                            _speakerListState.value = WebinarSpeakerListState.Error(
                                result.error.message ?: "Unknown error"
                            )
                            // Remove from loaded sections on error so we can retry
                            loadedSections.remove(sectionKey)
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                _isApiInProgress.value = false
                _speakerListState.value = WebinarSpeakerListState.Error(
                    "Failed to load speakers: ${e.message}"
                )
                // Remove from loaded sections on error so we can retry
                loadedSections.remove(sectionKey)
            }
        }
    }

    fun loadMoreSpeakers() {
        // This also blocks load-more while a first-page fetch is still running.
        if (_isApiInProgress.value) {
            return
        }
        
        val nextOffset = currentOffset + 1
        // Captured so this request's results are discarded if a new first-page fetch started in
        // the meantime.
        val generation = fetchGeneration
        
        _isApiInProgress.value = true
        viewModelScope.launch {
            try {
                getSpeakerListUseCase.execute(
                    GetSpeakerListUseCase.Param(
                        limit = 10,
                        offset = nextOffset,
                        section = currentSectionKey,
                        sectionData = SectionDataModel(
                            "SPEAKER_CAROUSEL",
                            currentSectionKey,
                            "All Speakers",
                            1
                        )
                    )
                ).collect { result ->
                    if (generation != fetchGeneration) return@collect
                    // Handle results, ignoring Loading state for pagination to avoid UI flicker
                    when (result) {
                        is Resource.Loading -> { 
                        }
                        is Resource.Success -> {
                            // The offset is stored only if the page adds items, so an empty page
                            // leaves currentOffset unchanged and the next call asks for the same
                            // offset again.
                            handleSuccess(result.data, nextOffset)
                        }
                        is Resource.Error -> handleError(result.error.message)
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // A failed page sets the Error state but keeps the accumulated speakers and
                // currentOffset, so calling loadMoreSpeakers again retries the same offset.
                handleError(e.message)
            } finally {
                // Skipped when the generation changed, since the flag then belongs to the newer
                // first-page fetch.
                if (generation == fetchGeneration) _isApiInProgress.value = false
            }
        }
    }

    private fun handleSuccess(newData: WebinarContentDataModel?, nextOffset: Int) {
        newData?.contentItems?.let { newSpeakers ->
            if (newSpeakers.isNotEmpty()) {
                // Appending needs a stored first page; with no accumulated model the new items are
                // dropped. For example, 10 stored items plus a page of 10 give a copy with 20, and
                // currentOffset moves from 1 to 2.
                _accumulatedSpeakers.value?.let { existingData ->
                    val updatedSpeakersList = existingData.contentItems + newSpeakers
                    val updatedSpeakerData = existingData.copy(contentItems = updatedSpeakersList)
                    
                    _accumulatedSpeakers.value = updatedSpeakerData
                    // Rerunning the filter keeps filteredSpeakers in step with the current query
                    // after the list grows.
                    filterSpeakers(_searchQuery.value)
                    currentOffset = nextOffset
                }
            }
        }
    }

    private fun handleError(message: String?) {
        _speakerListState.value = WebinarSpeakerListState.Error(message ?: "Unknown error")
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
        filterSpeakers(query)
    }

    private fun filterSpeakers(query: String) {
        val speakerData = _accumulatedSpeakers.value
        if (speakerData != null) {
            if (query.isBlank()) {
                // A blank query, including one of spaces only, shows the whole accumulated model.
                _filteredSpeakers.value = listOf(speakerData)
            } else {
                val filteredItems = speakerData.contentItems.filter { speaker ->
                    val fullName = buildString {
                        append(speaker.speaker?.firstName ?: "")
                        if (!speaker.speaker?.middleName.isNullOrEmpty()) {
                            append(" ${speaker.speaker?.middleName}")
                        }
                        if (!speaker.speaker?.lastName.isNullOrEmpty()) {
                            append(" ${speaker.speaker?.lastName}")
                        }
                    }.trim()
                    
                    val speciality = speaker.speaker?.speciality ?: ""
                    val qualification = speaker.speaker?.qualification ?: ""
                    
                    // A speaker is kept if the query appears in the name, speciality or
                    // qualification; a null speaker yields empty strings and so never matches a
                    // non-blank query.
                    fullName.contains(query, ignoreCase = true) ||
                    speciality.contains(query, ignoreCase = true) ||
                    qualification.contains(query, ignoreCase = true)
                }
                
                val filteredData = speakerData.copy(contentItems = filteredItems)
                _filteredSpeakers.value = listOf(filteredData)
            }
        } else {
            // With no data loaded, any query yields an empty list rather than one empty model.
            _filteredSpeakers.value = emptyList()
        }
    }

    fun refreshSpeakerList(sectionKey: String = "SPEAKERS") {
        // Remove from loaded sections so it can be fetched again
        loadedSections.remove(sectionKey)
        // Without this reset, a refresh of the same key would refetch the page at the advanced
        // offset and replace the data with it. The fetch then adds the section back and bumps the
        // generation.
        currentOffset = 1
        _isApiInProgress.value = false
        _accumulatedSpeakers.value = null
        fetchSpeakerList(sectionKey)
    }

    // Utility function to check if data is already loaded for a section
    fun isDataLoadedForSection(sectionKey: String): Boolean {
        // True as soon as a fetch for the key starts, before any response, and false again after
        // that fetch fails.
        return loadedSections.contains(sectionKey)
    }

    // Utility function to clear all loaded data and reset paging state
    fun clearLoadedData() {
        // currentSectionKey and fetchGeneration are left as they are, so a later fetch of the same
        // key starts at offset 1 without going through the switch branch.
        loadedSections.clear()
        _filteredSpeakers.value = emptyList()
        _speakerListState.value = WebinarSpeakerListState.Idle
        _searchQuery.value = ""
        currentOffset = 1
        _isApiInProgress.value = false
        _accumulatedSpeakers.value = null
    }

    // Get currently loaded sections
    fun getLoadedSections(): Set<String> {
        // Returns a copy, so callers cannot change the tracked set through it.
        return loadedSections.toSet()
    }
}
