package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.feature.composite.webinar.viewmodel.PaginationEvent
import com.qualetro.feature.composite.webinar.viewmodel.SectionPaginationState
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel
import com.qualetro.feature.core.model.base.TextUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarSuggestionBottomSheetViewModel @Inject constructor() : ViewModel() {

    private val TAG = "WebinarSuggestionViewModel"

    /**
     * Reference to the parent WebinarDetailViewModel to access suggestions data
     */
    private var webinarDetailViewModel: WebinarDetailViewModel? = null

    /**
     * Job of the running suggestions data collector
     */
    private var suggestionsObserverJob: Job? = null

    /**
     * Key for the infinite scroll pagination section.
     * This is set by loadMoreSuggestions to the section it paginates.
     */
    private var paginationSectionKey: String? = null

    /**
     * UI state for the suggestions bottom sheet
     */
    data class WebinarSuggestionUiState(
        val suggestions: List<WebinarSuggestionUiModel> = emptyList(),
        val isLoading: Boolean = false,
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(WebinarSuggestionUiState())
    val uiState: StateFlow<WebinarSuggestionUiState> = _uiState.asStateFlow()


    /**
     * Convert domain model to UI model for suggestions
     */
    private fun convertToWebinarSuggestionUiModel(domainModel: WebinarContentItemDataModel): WebinarSuggestionUiModel {
        /**
         * code falls back to an empty string when the domain code is null, so several items can
         * share the code "".
         */
        return WebinarSuggestionUiModel(
            code = domainModel.code ?: "",
            entityCode = domainModel.code,
            legacyId = domainModel.legacyId,
            title = domainModel.title?.let { TextUiModel(it) },
            presenter = domainModel.publisher?.sponsorName?.let { TextUiModel("by $it") },
            thumbnailUrl = domainModel.banner,
            time = TextUiModel("14:50"), // Fixed placeholder timing
            reward = domainModel.reward?.let {
                // The reward is rebuilt field by field as the data-layer WebinarReward type that
                // the UI model holds.
                WebinarReward(
                    expiry = it.expiry,
                    minimumWatchTime = it.minimumWatchTime,
                    points = it.points,
                    status = it.status,
                    isCertificateAvailable = it.isCertificateAvailable
                )
            },
            isLive = domainModel.status == "LIVE",
            isUpcoming = domainModel.status == "UPCOMING",
            isRecorded = domainModel.status == "RECORDED",
            status = WebinarStatus.from(domainModel.status),
            isBookmarked = domainModel.actions?.isBookmarked ?: false,
            isLiked = domainModel.actions?.isLiked ?: false,
            likeCount = domainModel.counts?.let { TextUiModel("${it.likes} Likes") },
            viewCount = domainModel.counts?.let { TextUiModel("${it.views} Views") },
            canLike = domainModel.properties?.allowLikes ?: true,
            canShare = domainModel.properties?.allowShare ?: true,
            category = domainModel.type,
            tags = emptyList()
        )
    }

    /**
     * Finds the section with more data available.
     *
     * Strategy:
     * 1. Get all keys from suggestionsPaginationState
     * 2. Find the first section that:
     *    - hasMoreData = true, AND
     *    - isLoading = false (not currently loading)
     *
     * Returns: Section key with available data, or null if none found
     */
    private fun findInfiniteScrollSectionKey(detailViewModel: WebinarDetailViewModel): String? {
        // The first matching entry in the map's iteration order is picked. A section that is
        // already loading is skipped, so its in-flight page is not requested twice.
        return detailViewModel.suggestionsPaginationState.value.entries
            .firstOrNull { (_, state) -> state.hasMoreData && !state.isLoading }
            ?.key
    }

    /**
     * Clear suggestions data. Call when bottom sheet is fully dismissed.
     */
    fun clearSuggestions() {
        // isLoading is left as it is; only the list and the error are reset.
        _uiState.value = _uiState.value.copy(
            suggestions = emptyList(),
            error = null
        )
    }

    /**
     * Load more suggestions for infinite scroll.
     * Detects the section that still has more data and asks the detail ViewModel
     * to load its next page.
     */
    fun loadMoreSuggestions() {
        viewModelScope.launch {
            try {
                val detailViewModel = webinarDetailViewModel
                if (detailViewModel == null) {
                    Log.e(TAG, "Parent WebinarDetailViewModel not set, cannot load more suggestions")
                    return@launch
                }

                // Step 1: Find the section key
                val sectionKey = findInfiniteScrollSectionKey(detailViewModel)
                if (sectionKey == null) {
                    Log.e(TAG, "Could not detect section key for infinite scroll")
                    return@launch
                }
                // The key is kept so that later emissions and getPaginationState stay on this
                // section even after its hasMoreData turns false and detection would no longer
                // pick it.
                paginationSectionKey = sectionKey
                Log.d(TAG, "Detected section: $sectionKey")

                Log.d(TAG, "loadMoreSuggestions: Using section key: $paginationSectionKey")

                // Step 2: Get current offset for the section
                val currentState = detailViewModel.suggestionsPaginationState.value[sectionKey]
                // The state map is read again here, so 1 is used only if the section has vanished
                // since it was detected.
                val currentOffset = currentState?.currentOffset ?: 1

                Log.d(TAG, "loadMoreSuggestions: Loading offset: $currentOffset")
                Log.d(TAG, "loadMoreSuggestions: Has more data: ${currentState?.hasMoreData}")

                // Step 3: Ask the detail ViewModel to load the next page
                detailViewModel.loadMoreSuggestionsForSection(sectionKey, currentOffset)

            } catch (e: Exception) {
                Log.e(TAG, "Error loading more suggestions: ${e.message}", e)
                // A failure is reported only through error, and the current suggestions stay as
                // they are.
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Unknown error occurred"
                )
            }
        }
    }

    /**
     * Load suggestions from the parent WebinarDetailViewModel.
     * @param limit The maximum number of suggestions to load.
     * @param append If true, append new items to existing ones; if false, replace all items
     */
    fun loadSuggestionsFromDetailViewModel(limit: Int = 10, append: Boolean = false) {
        viewModelScope.launch {
            try {
                Log.d(TAG, "loadSuggestionsFromDetailViewModel called with limit=$limit, append=$append")
                // Appending leaves isLoading untouched so the current list stays on screen while
                // merging; only a full reload shows the loading state and clears the old error.
                if (!append) {
                    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                }

                // Try to get suggestions from the parent WebinarDetailViewModel
                val detailViewModel = webinarDetailViewModel
                if (detailViewModel != null) {

                    val allSuggestions = detailViewModel.suggestionList
                    Log.d(TAG, "Detail ViewModel has ${allSuggestions.size} suggestions, limiting to $limit")

                    // take caps the count, so with 25 suggestions and limit 10 only the first 10
                    // are converted. A negative limit makes take throw, and the catch below turns
                    // that into an error state.
                    val suggestions = allSuggestions.take(limit).map { domainModel ->
                        convertToWebinarSuggestionUiModel(domainModel)
                    }

                    // Get existing suggestions if appending
                    val existingSuggestions = if (append) _uiState.value.suggestions else emptyList()

                    // Merge suggestions: if appending, add only new items that don't already exist
                    val finalSuggestions = if (append) {
                        // Items are matched by code, so an item whose code is null is dropped
                        // whenever any existing item also has a null code. Duplicates inside the
                        // new batch itself are kept.
                        val existingCodes = existingSuggestions.map { it.code }.toSet()
                        val newItems = suggestions.filter { it.code !in existingCodes }
                        existingSuggestions + newItems
                    } else {
                        suggestions
                    }

                    _uiState.value = _uiState.value.copy(
                        suggestions = finalSuggestions,
                        isLoading = false,
                        error = null
                    )

                    Log.d(TAG, "Loaded suggestions from detail ViewModel (append=$append, limit=$limit, total=${finalSuggestions.size})")
                } else {
                    Log.w(TAG, "Detail ViewModel not available")
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "WebinarDetailViewModel is not available"
                    )
                }

            } catch (e: Exception) {
                Log.e(TAG, "Error loading suggestions from detail ViewModel: ${e.message}", e)
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Unknown error occurred",
                    isLoading = false
                )
            }
        }
    }

    /**
     * Refresh suggestions from the detail ViewModel.
     * @param limit The maximum number of suggestions to load. Defaults to 10.
     */
    fun refreshSuggestions(limit: Int = 10) {
        // A refresh always replaces the list and never merges into it.
        loadSuggestionsFromDetailViewModel(limit = limit, append = false)
    }

    /**
     * Set the reference to WebinarDetailViewModel so we can access suggestions data
     */
    fun setWebinarDetailViewModel(viewModel: WebinarDetailViewModel) {
        // Observation starts as soon as the reference is set, so a later emission can overwrite a
        // list that was loaded by hand.
        this.webinarDetailViewModel = viewModel

        // Start reactive observation of accumulated suggestions data
        startObservingSuggestionsData()
    }

    /**
     * Get a reference to the suggestions pagination events flow.
     */
    fun getPaginationEvents(): SharedFlow<PaginationEvent>? = webinarDetailViewModel?.suggestionsPaginationEvents

    /**
     * Get the current pagination state for the infinite scroll section.
     * Use this to display loading indicators or handle state changes.
     */
    fun getPaginationState(): SectionPaginationState? {
        val detailViewModel = webinarDetailViewModel ?: return null
        // A remembered key wins over detection; detection returns null once every section is
        // exhausted or loading.
        val sectionKey = paginationSectionKey ?: findInfiniteScrollSectionKey(detailViewModel) ?: return null
        return detailViewModel.suggestionsPaginationState.value[sectionKey]
    }

    /**
     * Start observing the accumulated suggestions data from WebinarDetailViewModel.
     * Each emission replaces the suggestions with the items of the pagination section.
     */
    fun startObservingSuggestionsData() {
        suggestionsObserverJob?.cancel()
        suggestionsObserverJob = viewModelScope.launch {
            val detailViewModel = webinarDetailViewModel ?: return@launch

            // If the flow is null, nothing is collected and this coroutine ends at once.
            detailViewModel.accumulatedSuggestionsData?.collect { domainsDataMap ->
                Log.d(TAG, "FLOW EMISSION: Received suggestions data")
                Log.d(TAG, "Section keys in this emission: ${domainsDataMap.keys}")
                Log.d(TAG, "Using sectionKey: $paginationSectionKey")

                // Use the pagination section if set, otherwise detect one
                val sectionKey = paginationSectionKey
                    ?: findInfiniteScrollSectionKey(webinarDetailViewModel!!)

                if (sectionKey == null) {
                    Log.w(TAG, "No section key available for suggestions")
                    // Skipping the emission keeps the previously shown suggestions.
                    return@collect
                }

                val contentData = domainsDataMap[sectionKey]
                if (contentData == null) {
                    Log.w(TAG, "No suggestions data found for section: $sectionKey")
                    return@collect
                }

                Log.d(TAG, "Processing ${contentData.contentItems.size} items from section: $sectionKey")

                // Convert domain models to UI models
                val suggestions = contentData.contentItems.map { contentItem ->
                    convertToWebinarSuggestionUiModel(contentItem)
                }

                // The whole list is replaced, not merged, because each emission carries the items
                // collected so far for the section.
                _uiState.value = _uiState.value.copy(
                    suggestions = suggestions,
                    isLoading = false,
                    error = null
                )
                Log.d(TAG, "Updated suggestions: ${suggestions.size} items")
            }
        }
    }
}
