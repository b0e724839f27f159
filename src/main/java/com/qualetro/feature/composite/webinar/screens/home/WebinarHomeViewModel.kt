/*
 * Drives the webinar home screen. For a tab key it loads the tab's list of sections, then starts a
 * first-page content request for every section that has a key, and gathers the replies into one
 * map keyed by section key that the screen observes through StateFlows. Later pages are appended
 * to that map section by section, and a pagination entry per section tracks the offset, whether
 * more data remains and whether a request is in flight. Like, bookmark, follow, notify, repost and
 * not-interested actions either call their use cases or rewrite matching items in the map and
 * re-emit AllCompleted so observers redraw. A tab switch or a reset clears the map, the pagination
 * entries and the set of loaded tabs.
 */
package com.qualetro.feature.composite.webinar.screens.home

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.webinar.util.applyWebinarRepostSuccess
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds per-tab screen state across configuration changes. The section list, the accumulated
 * content map and the pagination map are separate flows, but they are written together by the
 * fetch methods. Content state is re-emitted as AllCompleted after every change to the map, so a
 * screen can redraw from that one flow.
 */
@HiltViewModel
class WebinarHomeViewModel @Inject constructor(
    private val webinarSectionWithKeyUseCase: WebinarSectionWithKeyUseCase,
    private val getWebinarContentBySectionUseCase: GetWebinarContentBySectionUseCase,
    private val webinarLikeUseCase: WebinarLikeUseCase,
    private val webinarBookmarkUseCase: WebinarBookmarkUseCase,
    private val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase
) : ViewModel() {

    /**
     * Replaced as a whole by getSpecialityList on each emission of its use case. It is a plain
     * list and not a flow, so readers see only whatever value it holds when they read it.
     */
    var specialityData = mutableListOf<SpecialityDataModel>()



    /**
     * Holds the section list of the current tab. loadMoreContentForSection looks up a section's
     * page size and data here, so paging works only while this holds Success.
     */
    private val _sectionWithKeyDataState =
        MutableStateFlow<WebinarSectionWithKeyState>(WebinarSectionWithKeyState.Idle)
    val sectionWithKeyDataState: StateFlow<WebinarSectionWithKeyState> =
        _sectionWithKeyDataState.asStateFlow()

    /**
     * Moves to Loading when a fetch starts. It ends in AllCompleted once every keyed section has
     * replied, or in Error if the section list fails. Every later change to the content map
     * re-emits AllCompleted.
     */
    private val _sectionContentState =
        MutableStateFlow<WebinarSectionContentState>(WebinarSectionContentState.Idle)
    val sectionContentState: StateFlow<WebinarSectionContentState> =
        _sectionContentState.asStateFlow()

    /**
     * Maps each section key to its content. Every writer builds a new map and assigns it, because
     * a StateFlow emits only when the new value is not equal to the current one.
     */
    private val _accumulatedContentData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())
    val accumulatedContentData: StateFlow<Map<String, WebinarContentDataModel>> =
        _accumulatedContentData.asStateFlow()

    /**
     * Maps each section key to its offset, has-more flag and loading flag. It is filled by
     * initializePaginationState and changed only through updatePaginationState.
     */
    private val _sectionPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())
    val sectionPaginationState: StateFlow<Map<String, SectionPaginationState>> =
        _sectionPaginationState.asStateFlow()

    /**
     * Holds only the latest pagination event. It starts as null, and an event equal to the current
     * value does not notify collectors again.
     */
    private val _paginationEvents = MutableStateFlow<PaginationEvent?>(null)
    val paginationEvents: StateFlow<PaginationEvent?> = _paginationEvents.asStateFlow()


    /**
     * Reflects the latest bookmark call only. Overlapping calls for different items overwrite each
     * other here.
     */
    private val _bookmarkState =
        MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    val bookmarkState: StateFlow<BookmarkState> =
        _bookmarkState.asStateFlow()


    // Tabs whose data has been loaded
    private val _loadedTabs = mutableSetOf<String>()
    /**
     * Returns a copy, so callers cannot change the tracking set and do not see later changes
     * through it.
     */
    val loadedTabs: Set<String>
        get() = _loadedTabs.toSet()
    
    // Current tab key tracking
    var currentTabKey: String = "ALL"
        /**
         * Starts as "ALL", the same default fetchSectionDataWithKey uses. A first call without a
         * key is therefore not treated as a tab switch.
         */
        private set

    // Pagination callback
    private var paginationCallback: ((PaginationEvent) -> Unit)? = null

    // Job of the current section fetch; the content requests of that fetch run as its children
    private var sectionJob: Job? = null
    
    // Saved list scroll position for tab switching
    var listScrollState: Parcelable? = null
        /**
         * Kept here so the list position survives leaving and reopening the tab. Both reset
         * methods set it back to null.
         */
        private set

    /**
     * Listens for app-wide events for as long as viewModelScope lives. It reacts only to repost
     * success, which it applies to the loaded items.
     */
    init {
        viewModelScope.launch {
            // Runs until the ViewModel is cleared. Other event types pass through this collector
            // without effect.
            EventDispatcher.collectEventsFlow().collect { event ->
                when (event) {
                    is Event.WebinarRepostSuccessEvent -> {
                        // The event's id and code are passed on as given. The method itself
                        // returns early when neither is usable.
                        applyWebinarRepostSuccessFromEvent(
                            event.webinarId,
                            event.isWithoutThought,
                            event.webinarCode
                        )
                    }
                    else -> { /* ignore other events for this ViewModel */ }
                }
            }
        }
    }

    /**
     * Loads a tab's section list and then every section's first page. Repeat calls for a tab
     * already in the loaded set return without fetching unless forceRefresh is true. Example:
     * calling with "ALL" twice returns early the second time, even when the first fetch is still
     * running, because the key is marked before the request starts.
     */
    fun fetchSectionDataWithKey(key: String = "ALL", forceRefresh: Boolean = false) {
        Log.d("WebinarHomeViewModel", "fetchSectionDataWithKey called with key: $key, forceRefresh: $forceRefresh")
        Log.d("WebinarHomeViewModel", "Currently loaded Tabs: $loadedTabs, Current Tab: $currentTabKey")

        // Check if we're switching to a different tab
        if (currentTabKey != key) {
            // Only one tab's data is kept at a time. Switching drops the loaded set, the content
            // map and the pagination entries, so going back to the earlier tab fetches it again.
            Log.d("WebinarHomeViewModel", "Tab switch detected: $currentTabKey -> $key")
            // Clear accumulated data when switching tabs
            _loadedTabs.clear()
            _accumulatedContentData.value = emptyMap()
            _sectionPaginationState.value = emptyMap()
            currentTabKey = key
        }

        // Check if data is already loaded for this tab (unless forcing refresh)
        if (!forceRefresh && loadedTabs.contains(key)) {
            Log.d("WebinarHomeViewModel", "Data already loaded for key: $key, skipping fetch. Loaded Tabs: $loadedTabs")
            Log.d("WebinarHomeViewModel", "Section state: ${_sectionWithKeyDataState.value}, content state: ${_sectionContentState.value}")
            Log.d("WebinarHomeViewModel", "Found ${_accumulatedContentData.value.size} accumulated content items for tab: $key")
            return
        }

        // Mark this tab as loaded
        _loadedTabs.add(key)
        _sectionContentState.value = WebinarSectionContentState.Loading
        Log.d("WebinarHomeViewModel", "Fetching data for key: $key")
        // Cancelling the previous job stops its section collector and any first-page requests it
        // started, so an older tab's replies cannot write into the new tab's map. Paging requests
        // from loadMoreContentForSection are not children of this job.
        sectionJob?.cancel()
        // The new job is a child of viewModelScope's job, so clearing the ViewModel still cancels
        // it, while cancelling it alone leaves the scope running.
        val job = Job(viewModelScope.coroutineContext[Job])
        sectionJob = job
        // Launching with the job in the context makes it the parent of this coroutine in place of
        // the scope's own job.
        viewModelScope.launch(job) {
            val params = WebinarSectionWithKeyUseCase.Param(key = key)
            webinarSectionWithKeyUseCase.execute(params).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Loading
                    }
                    is Resource.Success -> {
                        // Stored before the content requests start, so loadMoreContentForSection
                        // can already find the sections. A Success with null data or null sections
                        // only updates this flow, and no content is fetched.
                        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Success(result.data)
                        // Fetch content for each section
                        result.data?.sections?.let { sections ->
                            Log.d("WebinarHomeViewModel", "Fetching content for ${sections.size} sections")
                            
                            // Log all sections for debugging
                            sections.forEach { section ->
                                Log.d("WebinarHomeViewModel", "Section to fetch: label=${section?.label}, key=${section?.key}, contentType=${section?.contentType}")
                            }
                            
                            // Initialize pagination state for all sections
                            initializePaginationState(sections)
                            
                            // Runs inside this collector, so sectionJob already holds this fetch's
                            // job when each child request reads it.
                            fetchContentForSections(sections)
                        }
                    }
                    is Resource.Error -> {
                        // Remove from loaded tabs on error
                        _loadedTabs.remove(key)
                        // An error also ends the content state's Loading, so the screen leaves its loader.
                        _sectionContentState.value = WebinarSectionContentState.Error(key, "Unknown error")
                        // The message is fixed and does not come from the result.
                        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Error("Unknown error")
                    }
                    else -> {
                        // Remove from loaded tabs on error
                        _loadedTabs.remove(key)
                        // Unlike the Error branch, this one leaves the content state unchanged.
                        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Error("Unknown state")
                    }
                }
            }
        }
    }

    /**
     * Removing the key makes the fetch skip its already-loaded check, which has the same effect as
     * passing forceRefresh. If the key is not the current tab, the tab-switch path clears
     * everything anyway.
     */
    fun refreshSectionDataWithKey(key: String = "ALL") {
        Log.d("WebinarHomeViewModel", "refreshSectionDataWithKey called with key: $key")
        // Remove from loaded tabs to force reload
        _loadedTabs.remove(key)
        fetchSectionDataWithKey(key)
    }

    /**
     * Each emission replaces specialityData with a mutable copy. The collection lives in
     * viewModelScope, so calling this again starts a second collector.
     */
    fun getSpecialityList() {
        getSpecialityListUseCase.execute(Unit).onEach {
            specialityData = it.toMutableList()
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches one section's first page and reports it through onComplete. onComplete runs once per
     * non-Loading emission, and failures report an empty model instead of an error, so the
     * caller's completion count still advances.
     */
    private fun fetchContentForSection(
        sectionName: String,
        sectionData: SectionDataModel,
        onComplete: (WebinarContentDataModel) -> Unit
    ) {
        Log.d("WebinarHomeViewModel", "fetchContentForSection called for: $sectionName with contentType: ${sectionData.contentType}")
        // sectionJob is read at call time. When set, it becomes the parent, so cancelling the
        // section fetch also cancels this request.
        viewModelScope.launch(sectionJob ?: EmptyCoroutineContext) {
            // Read from the section so the empty fallbacks below can still carry a content type.
            val contentType = sectionData.contentType
            // The first page is always offset 1. The limit falls back to 6 when the section gives
            // no page size.
            val params = GetWebinarContentBySectionUseCase.Param(limit = sectionData.pageSize ?: 6, offset = 1, section = sectionName, sectionData = sectionData, null)

            Log.d("WebinarHomeViewModel", "Params: limit=${params.limit}, offset=${params.offset}, section=${params.section}, contentType=${params.sectionData.contentType}")
            
            // Loading emissions are ignored, and every other result ends in exactly one onComplete
            // call.
            getWebinarContentBySectionUseCase.execute(params).collect { contentResult ->
                when (contentResult) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // Null data is turned into an empty model below, so the section still
                        // appears in the map.
                        val data = contentResult.data
                        if (data != null) {
                            if (data.contentItems.isNotEmpty()) {
                                Log.d("WebinarHomeViewModel", "Content data: contentItems=${data.contentItems.size}, contentType=${data.contentType}")
                            }
                            
                            // Passes the model on even when its item list is empty.
                            onComplete(data)
                        } else {
                            // Create empty content data model
                            val emptyContentData = WebinarContentDataModel(
                                sectionName,
                                contentType = WebinarContentType.from(contentType) ?: WebinarContentType.CONTENT_CAROUSEL,
                                contentItems = emptyList()
                            )
                            // The type comes from the section's contentType string. When
                            // WebinarContentType.from returns null, it falls back to
                            // CONTENT_CAROUSEL.
                            onComplete(emptyContentData)
                        }
                    }
                    is Resource.Error -> {
                        // The error is only logged. The section gets an empty model below.
                        Log.d("WebinarHomeViewModel", "GetWebinarContentBySectionUseCase Error for: $sectionName, error: $contentResult")
                        // Same fallback as for null data, so a failed section is present but
                        // empty, not absent.
                        val emptyContentData = WebinarContentDataModel(
                            sectionName,
                            contentType = WebinarContentType.from(contentType) ?: WebinarContentType.CONTENT_CAROUSEL,
                            contentItems = emptyList()
                        )
                        onComplete(emptyContentData)
                    }
                    else -> {
                        // Any other non-Loading result is treated like an error.
                        val emptyContentData = WebinarContentDataModel(
                            sectionName,
                            contentType = WebinarContentType.from(contentType) ?: WebinarContentType.CONTENT_CAROUSEL,
                            contentItems = emptyList()
                        )
                        onComplete(emptyContentData)
                    }
                }
            }
        }
    }

    /**
     * The map is emptied before any request starts so sections from an earlier load never mix with
     * the new ones. totalSections counts only sections with a key, since those with a null key
     * are never fetched. When no section has a key, AllCompleted is set at once.
     */
    private fun fetchContentForSections(sections: List<SectionDataModel>) {
        // Starts one request per keyed section. Example: three sections, one with a null key,
        // gives totalSections 2, so AllCompleted is emitted after the second callback, whichever
        // section finishes first.
        Log.d("WebinarHomeViewModel", "fetchContentForSections started for ${sections.size} sections")
        
        // Clear previous data to ensure fresh content
        _accumulatedContentData.value = emptyMap()
        
        // Shared by the callbacks of this call only, so each fetch counts its own replies.
        var completedCount = 0
        // Must match the number of requests started in the loop below, or AllCompleted is never
        // reached.
        val totalSections = sections.count { it.key != null }
        if (totalSections == 0) {
            // The map was emptied just above, so this emits an empty AllCompleted and the screen
            // leaves Loading.
            _sectionContentState.value = WebinarSectionContentState.AllCompleted(_accumulatedContentData.value)
        }

        // Requests start in list order, but replies can arrive in any order. The map is keyed by
        // section, so the order of arrival does not matter.
        sections.forEach { sectionData ->
            val sectionName = sectionData.key
            // Sections without a key are skipped here and in the count above.
            if (sectionName != null) {
                Log.d("WebinarHomeViewModel", "Starting fetch for: $sectionName, contentType: ${sectionData.contentType}")
                // Each reply is published to the map at once, so a screen watching
                // accumulatedContentData can show sections as they arrive, before AllCompleted.
                fetchContentForSection(sectionName, sectionData) { contentDataModel ->
                    // Accumulate content data progressively
                    val currentData = _accumulatedContentData.value.toMutableMap()
                    // A later emission for the same section replaces its earlier entry.
                    currentData[sectionName] = contentDataModel
                    _accumulatedContentData.value = currentData
                    
                    // Incremented on every callback, including empty fallbacks, so failed sections
                    // still count toward completion.
                    completedCount++
                    
                    // Only emit final state when all sections are complete
                    if (completedCount == totalSections) {
                        // The count is reached once per fetch, so AllCompleted below carries the
                        // full map.
                        Log.d("WebinarHomeViewModel", "All sections completed. Final accumulated count: ${_accumulatedContentData.value.size}")
                        
                        // Carries the same map instance just stored in accumulatedContentData.
                        _sectionContentState.value = WebinarSectionContentState.AllCompleted(_accumulatedContentData.value)
                    }
                }
            }
        }
    }

    /**
     * Load more content for a specific section with pagination
     */
    fun loadMoreContentForSection(sectionName: String, contentType: String, currentOffset: Int) {

        // Check if we're already loading for this section
        val currentPagination = _sectionPaginationState.value[sectionName]
        // currentOffset comes from the caller, not from the stored entry. The request asks for
        // currentOffset + 1. Example: after the first load at offset 1, a call with 1 requests
        // page 2 and stores 2 on success.
        Log.d("WebinarHomeViewModel", "loadMoreContentForSection called for: $sectionName, pagination: $currentPagination")

        // Skips the call while an earlier page request for this section is in flight. The flag is
        // set only when the section has a pagination entry.
        if (currentPagination?.isLoading == true) {
            Log.d("WebinarHomeViewModel", "Already loading for section: $sectionName, skipping request")
            // The skipped call makes no request and leaves the pagination entry as it is.
            return
        }

        // Set loading state for this section
        updatePaginationState(sectionName, currentPagination?.copy(isLoading = true))

        // Find the section data from current state
        val currentState = _sectionWithKeyDataState.value
        // Paging needs the section's page size and data, which only exist in the Success state.
        if (currentState is WebinarSectionWithKeyState.Success) {
            // Looked up by key, so the first section whose key matches is used.
            val sections = currentState.data?.sections
            val sectionData = sections?.find { it.key == sectionName }
            
            // Each failure path below clears the loading flag again, so the section can be
            // retried.
            if (sectionData != null) {
                // The section was found in the current Success state, so the request below can be
                // built.
                Log.d("WebinarHomeViewModel", "Found section data for: $sectionName, label: ${sectionData.label}")
                
                // Launched in viewModelScope, not under sectionJob, so a tab switch does not
                // cancel it. A late reply still writes into the map under this section key.
                viewModelScope.launch {
                    // Same limit rule as the first page: the section's page size, or 6.
                    val params = GetWebinarContentBySectionUseCase.Param(
                        limit = sectionData.pageSize ?: 6,
                        offset = currentOffset + 1, // Increment offset for next page
                        section = sectionName,
                        sectionData = sectionData,
                        null
                    )

                    // Each emission is handled on its own. An empty Success ends paging for the
                    // section but does not stop the collector.
                    getWebinarContentBySectionUseCase.execute(params).collect { contentResult ->
                        Log.d("WebinarHomeViewModel", "GetWebinarContentBySectionUseCase result for pagination: ${contentResult::class.simpleName}")
                        
                        // Loading is ignored; every other result clears the loading flag.
                        when (contentResult) {
                            is Resource.Loading -> {
                            }
                            is Resource.Success -> {
                                // A null payload only clears the loading flag, and the offset is
                                // not advanced.
                                val newData = contentResult.data
                                // Items are checked next: an empty page ends paging, and a
                                // non-empty page is appended.
                                if (newData != null) {
                                    Log.d("WebinarHomeViewModel", "GetWebinarContentBySectionUseCase Success for pagination: $sectionName, new items: ${newData.contentItems.size}")

                                    // Used only for the log line below.
                                    val newOffset = currentOffset + 1
                                    
                                    // Check if we have more data (if new items are empty, stop emitting)
                                    if (newData.contentItems.isEmpty()) {
                                        // The stored offset is left unchanged here. Only has-more
                                        // and loading change, and the caller can read has-more to
                                        // stop further requests.
                                        Log.d("WebinarHomeViewModel", "No more content available for $sectionName at offset: $newOffset, stopping API calls")
                                        // Copies the entry read at the start of the call, so
                                        // changes made to it in the meantime are overwritten.
                                        updatePaginationState(sectionName, currentPagination?.copy(
                                            hasMoreData = false,
                                            isLoading = false
                                        ))
                                        
                                        // Returns from this emission's handler only, and nothing
                                        // is appended to the map.
                                        return@collect
                                    } else {
                                        // A non-empty page is appended to the section below.
                                        Log.d("WebinarHomeViewModel", "More content available for $sectionName, continuing pagination")
                                    }

                                    // Builds a new map so the StateFlow sees a changed value.
                                    Log.d("WebinarHomeViewModel", "Updating accumulated data for $sectionName: Adding ${newData.contentItems.size} new items")
                                    
                                    // Update accumulated data
                                    val currentAccumulatedData = _accumulatedContentData.value.toMutableMap()
                                    // Looked up in the map as it is now, not as it was when the
                                    // request started.
                                    val existingData = currentAccumulatedData[sectionName]
                                    
                                    // When the section has no entry, the page is stored alone in
                                    // the else branch.
                                    if (existingData != null) {
                                        // Append new content to existing content
                                        Log.d("WebinarHomeViewModel", "Existing ${sectionName} has ${existingData.contentItems.size} items")
                                        // New items go after the existing ones, with no check for
                                        // duplicates. Example: 6 existing items plus 6 new ones
                                        // give 12.
                                        val combinedContentItems = existingData.contentItems + newData.contentItems
                                        // Keeps the existing section's other fields and replaces
                                        // only the item list.
                                        val combinedData = existingData.copy(
                                            contentItems = combinedContentItems
                                        )
                                        // Replaces only this section's entry; the other sections
                                        // are copied over as they were.
                                        currentAccumulatedData[sectionName] = combinedData
                                        // The combined count is the value now stored for this
                                        // section.
                                        Log.d("WebinarHomeViewModel", "About to add ${combinedData.contentItems.size} items to accumulated data for $sectionName")
                                    } else {
                                        // Fallback: store new data if no existing data
                                        currentAccumulatedData[sectionName] = newData
                                    }
                                    
                                    // Update accumulated data
                                    _accumulatedContentData.value = currentAccumulatedData.toMap()
                                    
                                    // Emit AllCompleted state to trigger UI update
                                    _sectionContentState.value = WebinarSectionContentState.AllCompleted(_accumulatedContentData.value)
                                    
                                    // Update pagination state with the new offset
                                    val calculatedOffset = currentOffset + 1
                                    // Empty pages returned earlier, so hasMoreData is true here
                                    // and the offset advances by one.
                                    updatePaginationState(sectionName, currentPagination?.copy(
                                        currentOffset = calculatedOffset,
                                        hasMoreData = newData.contentItems.isNotEmpty(), // Set hasMoreData based on content
                                        isLoading = false
                                    ))

                                    // Emit pagination event to update UI
                                    val paginationEvent = PaginationEvent.ContentLoaded(sectionName, newData.contentItems.size)
                                    // The event carries the number of new items, not the section's
                                    // new total.
                                    Log.d("WebinarHomeViewModel", "Emitting pagination event: $paginationEvent")
                                    Log.d("WebinarHomeViewModel", "Before emitting - _paginationEvents.value: ${_paginationEvents.value}")
                                    // Published through the flow and also passed to the callback
                                    // below, so a screen may receive it twice if it uses both.
                                    _paginationEvents.value = paginationEvent
                                    Log.d("WebinarHomeViewModel", "After emitting - _paginationEvents.value: ${_paginationEvents.value}")
                                    
                                    // Also trigger callback if set
                                    paginationCallback?.let { callback ->
                                        Log.d("WebinarHomeViewModel", "Triggering pagination callback: $paginationEvent")
                                        // Called from the coroutine collecting the page result.
                                        callback(paginationEvent)
                                    }

                                    // These counts match the event emitted above.
                                    Log.d("WebinarHomeViewModel", "New items loaded: ${newData.contentItems.size}")
                                    // The logged offset equals the one just stored.
                                    Log.d("WebinarHomeViewModel", "New pagination state - offset: ${calculatedOffset}, hasMoreData: ${newData.contentItems.isNotEmpty()}")
                                    
                                } else {
                                    // The page is dropped and the offset stays where it was.
                                    updatePaginationState(sectionName, currentPagination?.copy(isLoading = false))
                                }
                            }
                            is Resource.Error -> {
                                // The section keeps its items, and only the loading flag is
                                // cleared.
                                Log.d("WebinarHomeViewModel", "GetWebinarContentBySectionUseCase Error for pagination: $sectionName, error: ${contentResult.error}")
                                // The offset and has-more flag are kept, so the same page can be
                                // asked for again.
                                updatePaginationState(sectionName, currentPagination?.copy(isLoading = false))
                                
                                // Emit error event
                                val errorEvent = PaginationEvent.Error(sectionName, contentResult.error.message ?: "Unknown error")
                                // Replaces whatever event was held before. Observers of
                                // paginationEvents see this error but not the earlier event.
                                _paginationEvents.value = errorEvent
                            }
                            else -> {
                                // Any other result only clears the loading flag.
                                updatePaginationState(sectionName, currentPagination?.copy(isLoading = false))
                            }
                        }
                    }
                }
            } else {
                // The key was not in the current section list.
                Log.e("WebinarHomeViewModel", "Section data not found for: $sectionName")
                // No request is made, and the loading flag set above is cleared.
                updatePaginationState(sectionName, currentPagination?.copy(isLoading = false))
            }
        } else {
            // The section list is not loaded or failed, so no request is made.
            Log.e("WebinarHomeViewModel", "Cannot get section data - current state is not Success")
            // The loading flag is cleared so a later call is not blocked.
            updatePaginationState(sectionName, currentPagination?.copy(isLoading = false))
        }
    }

    // ================================================================================================
    // PAGINATION STATE MANAGEMENT
    // ================================================================================================

    /**
     * Initialize pagination state for all sections
     */
    private fun initializePaginationState(sections: List<SectionDataModel>) {
        // All sections with a null key share the "" entry. If two sections have the same key,
        // associate keeps the last one.
        val initialState = sections.associate { 
            (it.key ?: "") to SectionPaginationState(
                currentOffset = 1, // The initial load already fetched offset 1
                hasMoreData = true,
                isLoading = false
            )
        }
        // Replaces every existing entry, so paging state from an earlier load is dropped.
        _sectionPaginationState.value = initialState
    }

    /**
     * Update pagination state for a specific section
     */
    private fun updatePaginationState(sectionName: String, newState: SectionPaginationState?) {
        // A null state, from copying a missing entry, is ignored, so the map never gains an entry
        // this way.
        if (newState != null) {
            // Copied so the assignment below gives the StateFlow a new value.
            val currentStates = _sectionPaginationState.value.toMutableMap()
            val previousState = currentStates[sectionName]
            currentStates[sectionName] = newState
            // The new state replaces only this section's entry.
            _sectionPaginationState.value = currentStates
            
            // The log shows the previous and new entry for this section.
            Log.d("WebinarHomeViewModel", "Pagination state updated for $sectionName:")
            Log.d("WebinarHomeViewModel", "  Previous: $previousState")
            Log.d("WebinarHomeViewModel", "  New: $newState")
        }
    }

    /**
     * Reset pagination state for all sections
     */
    fun resetPaginationState() {
        // Does the same as clearLoadedData. currentTabKey is kept, so the next fetch for the same
        // key goes ahead because the loaded set is now empty.
        _sectionPaginationState.value = emptyMap()
        _accumulatedContentData.value = emptyMap()
        _loadedTabs.clear()
        // Returning to Idle means loadMoreContentForSection finds no sections until a new fetch
        // succeeds.
        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Idle
        _sectionContentState.value = WebinarSectionContentState.Idle
        // Reset scroll position
        listScrollState = null
    }

    /**
     * Clear all loaded data, including loaded tabs tracking
     */
    fun clearLoadedData() {
        // Emptying the loaded set makes the next fetchSectionDataWithKey for any key request
        // again.
        _loadedTabs.clear()
        _accumulatedContentData.value = emptyMap()
        _sectionPaginationState.value = emptyMap()
        // Both state flows go back to Idle, as before the first fetch.
        _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Idle
        _sectionContentState.value = WebinarSectionContentState.Idle
        // Reset scroll position
        listScrollState = null
    }

    // ================================================================================================
    // PAGINATION AND SCROLL POSITION MANAGEMENT
    // ================================================================================================
    
    /**
     * Save scroll position
     */
    fun saveListScrollState(state: Parcelable?) {
        // Stored as given, null included. It is only read back by the screen.
        listScrollState = state
    }

    
    /**
     * Clear scroll position
     */
    fun clearListScrollState() {
        // Same as saving null.
        listScrollState = null
    }

    // ================================================================================================
    // PAGINATION EVENT SYSTEM
    // ================================================================================================


    /**
     * Test method to manually trigger pagination events (for debugging)
     */
    fun testPaginationEvent() {
        // Emits a fixed ContentLoaded through paginationEvents only; the callback is not invoked.
        val testEvent = PaginationEvent.ContentLoaded("TEST_SECTION", 5)
        // The event is logged before it is emitted.
        Log.d("WebinarHomeViewModel", "Testing pagination event: $testEvent")
        // Replaces the held event just as a real page load would.
        _paginationEvents.value = testEvent
    }

    /**
     * Set pagination callback
     */
    fun setPaginationCallback(callback: (PaginationEvent) -> Unit) {
        Log.d("WebinarHomeViewModel", "Setting pagination callback")
        // Only one callback is held; a new one replaces the old. The ViewModel keeps the reference
        // until it is cleared or replaced.
        paginationCallback = callback
    }
    
    /**
     * Clear pagination callback
     */
    fun clearPaginationCallback() {
        Log.d("WebinarHomeViewModel", "Clearing pagination callback")
        // Later page loads then report only through paginationEvents.
        paginationCallback = null
    }

    /**
     * Check if data is already loaded for a specific tab
     */
    fun isDataLoadedForTab(key: String): Boolean {
        // Checks a copy of the set. A key counts as loaded from the moment its fetch starts.
        return loadedTabs.contains(key)
    }

    /**
     * Send the like action and dispatch a like event; the event is reverted if the API call fails.
     */
    fun handleLikeAction(entityCode: String, isLiked: Boolean, 
                         position: Int, legacyId: Int,) {
        // Example: liking an item sends isLike true. On success listeners get true; on error they
        // get false, which undoes a like shown ahead of the reply.
        viewModelScope.launch {
            // The entity type is always "WEBINAR" for this call.
            val params = WebinarLikeUseCase.Param(
                entityCode = entityCode,
                entityType = "WEBINAR",
                isLike = isLiked
            )

            // Loading and other results dispatch nothing.
            webinarLikeUseCase.execute(params).collect { result ->
                when (result) {
                    is Resource.Success -> {
                    // The event is keyed by legacyId, not entityCode.
                    EventDispatcher.dispatch {
                            // The event carries the requested like state.
                            Event.WebinarLikeEvent(
                                id = legacyId,// Like event for specific webinar
                                isLiked
                            )
                        }
                    }
                    is Resource.Error -> {
                        // Only the error message is logged.
                        Log.e("WebinarHomeAdapter", "Error: ${result.error.message}")
                        // Revert the like state if API call fails
                        EventDispatcher.dispatch {
                            // The opposite of the requested state, so listeners go back to where
                            // they were before the tap.
                            Event.WebinarLikeEvent(
                                id = legacyId,// Like event for specific webinar
                                !isLiked // Revert the like state
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Toggle the bookmark through the API.
     * On success, marks the bookmark list dirty so it fetches from server on next open.
     */
    fun bookmarkWebinar(entityCode: String, isBookmarked: Boolean) {
        // isBookmarked is the state before the tap: true sends "delete", false sends "add". On
        // success the state reports the new value, !isBookmarked.
        viewModelScope.launch {
            // The action is chosen from the state before the tap.
            val params = WebinarBookmarkUseCase.Param(
                action = if (isBookmarked) "delete" else "add",
                entityCode = entityCode
            )
            
            // Set before the request so the screen can show progress at once.
            _bookmarkState.value = BookmarkState.Loading
            
            // The result maps directly onto bookmarkState.
            webinarBookmarkUseCase.execute(params).collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        // Loading from the use case repeats the state already set.
                        _bookmarkState.value = BookmarkState.Loading
                    }
                    is Resource.Success -> {
                        // Marked before the success state is set, so anything reacting to Success
                        // finds the flag already set.
                        BookmarkListRefreshNotifier.markDirty()
                        // Reports the item's code together with its new bookmark state.
                        _bookmarkState.value = BookmarkState.Success(entityCode, !isBookmarked)
                    }
                    is Resource.Error -> {
                        // Falls back to "Unknown error" below when the message is null.
                        val errorMessage = result.error.message
                        // The same message goes into the error state below.
                        Log.e("WebinarHomeViewModel", "Bookmark error: $errorMessage")
                        // The error state carries the message, or "Unknown error" when there is
                        // none.
                        _bookmarkState.value = BookmarkState.Error(errorMessage ?: "Unknown error")
                    }
                    else -> {
                        // Any other result counts as an error.
                        _bookmarkState.value = BookmarkState.Error("Unknown error")
                    }
                }
            }
        }
    }




    /**
     * Update publisher follow state across all content data
     */
    fun updateFollowState(publisherId: Int, isFollowed: Boolean) {
        // Rewrites every item of every section whose publisher id matches, so one publisher shown
        // in several sections changes everywhere. Items without a publisher never match.
        val currentData = _accumulatedContentData.value.mapValues { (_, contentData) ->
            val updatedItems = contentData.contentItems.map { contentItem ->
                if (contentItem.publisher?.publisherId == publisherId) {
                    // Only the publisher is copied and replaced; the other fields of the item are
                    // kept.
                    contentItem.copy(
                        publisher = contentItem.publisher?.copy(
                            isFollowed = isFollowed,
                            followers = if (isFollowed) {
                                // Following adds one to the count, and a missing count is treated
                                // as 0.
                                maxOf(0, (contentItem.publisher?.followers ?: 0) + 1)
                            } else {
                                // Unfollowing subtracts one but never goes below zero. Example: 0
                                // followers becomes max(0, -1) = 0.
                                maxOf(0, (contentItem.publisher?.followers ?: 0) - 1)
                            }
                        )
                    )
                } else {
                    // Items from other publishers are returned unchanged.
                    contentItem
                }
            }
            // The section's other fields are kept and only its item list is replaced.
            contentData.copy(contentItems = updatedItems)
        }
        
        // Update accumulated data
        _accumulatedContentData.value = currentData
        
        // Also update the state to trigger UI refresh
        _sectionContentState.value = WebinarSectionContentState.AllCompleted(currentData)
    }

    /**
     * Update webinar notification state in the webinar list
     */
    fun updateWebinarNotifyState(entityCode: String, isNotified: Boolean) {
        // Matches items by code in every section. Actions and counts are copied only when present,
        // so an item with null counts keeps null counts.
        val currentData = _accumulatedContentData.value.mapValues { (_, contentData) ->
            val updatedItems = contentData.contentItems.map { contentItem ->
                if (contentItem.code == entityCode) {
                    // Only the actions and counts of the matching item are replaced.
                    contentItem.copy(
                        actions = contentItem.actions?.copy(
                            isNotified = isNotified
                        ),
                        counts = contentItem.counts?.copy(
                            notifications = if (isNotified) {
                                // Turning notifications on adds one to the count, and a missing
                                // count counts as 0.
                                maxOf(0, (contentItem.counts?.notifications ?: 0) + 1)
                            } else {
                                // Turning them off subtracts one but floors at zero. Example: 1
                                // becomes 0, and 0 stays 0.
                                maxOf(0, (contentItem.counts?.notifications ?: 0) - 1)
                            }
                        )
                    )
                } else {
                    // Items with another code are returned unchanged.
                    contentItem
                }
            }
            // The section keeps its other fields, and only its items change.
            contentData.copy(contentItems = updatedItems)
        }
        
        // Update accumulated data
        _accumulatedContentData.value = currentData
        
        // Also update the state to trigger UI refresh
        _sectionContentState.value = WebinarSectionContentState.AllCompleted(currentData)
    }

    /**
     * Update the webinar item that matches [webinarId] (or [webinarCode]) to show it as reposted (optimistic update).
     * Also updates AllCompleted so screens observing the content state see the new state.
     */
    fun applyWebinarRepostSuccessFromEvent(webinarId: Int, isWithoutThought: Boolean, webinarCode: String? = null) {
        // Needs a positive id or a non-blank code; with neither, no item could match.
        if (webinarId <= 0 && (webinarCode.isNullOrBlank())) return
        // Reads the map as it is now; the event can arrive before any content has loaded.
        val current = _accumulatedContentData.value
        // With no content loaded there is nothing to update.
        if (current.isEmpty()) return
        // The matching and rewriting are done by the extension; this method only decides whether
        // to publish the result.
        val updated = current.applyWebinarRepostSuccess(webinarId, isWithoutThought, webinarCode)
        // Publishes only when something changed, so an event for an item that is not loaded causes
        // no redraw.
        if (updated != current) {
            _accumulatedContentData.value = updated
            // The content state is re-emitted with the same map stored just above.
            _sectionContentState.value = WebinarSectionContentState.AllCompleted(updated)
        }
    }

    /**
     * Mark the content with [code] as not interested and show the response message.
     */
    fun notInterested(code: String, type: String, context: Context) {
        // Content type and code are passed through, and the preference is always "NOT_INTERESTED".
        val param = NotInterestedUseCase.Param(
            code,
            type,
            preferenceType = "NOT_INTERESTED"
        )
        // The context is held by this coroutine until the use case finishes.
        viewModelScope.launch {
            // Only a Success shows anything; all other results are ignored.
            notInterestedUseCase.execute(param).collect {
                when (it) {
                    is Resource.Success -> {
                        // The message comes from the response, not from the app.
                        val message = it.data?.message

                        // The toast is shown from the coroutine collecting the result.
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                    }
                }

            }
        }
    }

}
