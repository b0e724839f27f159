/*
 * Holds the state for a webinar list screen: filter metadata, a paged list of webinar items,
 * per-section first-page content and bookmark status. Each piece is exposed as a read-only
 * StateFlow over a private or internal MutableStateFlow. Filter data starts from
 * getWebinarFilterData, and section content starts from fetchContentForSections. The paged list is
 * fed either by a filtered search (fetchFilteredContent with isRefresh true) or by one section's
 * pages (loadSectionContent). loadMoreSectionContent continues whichever mode was started last,
 * tracked by isSectionBasedLoading and the current filter and section fields. Repost events
 * collected in init and not-interested results patch the loaded lists without refetching.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.GetFilteredWebinarContentUseCase
import com.qualetro.domain.composite.grandround.usecases.GetWebinarFilterItemsUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarDashboardUseCaseV2
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentCountsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModelV2
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.model.WebinarFilterItemModel
import com.qualetro.feature.composite.webinar.model.WebinarSpecialityListFilterModel
import com.qualetro.feature.composite.webinar.model.WebinarTypeFilterModel
import com.qualetro.feature.composite.webinar.util.applyWebinarRepostSuccess
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Webinars list ViewModel (Presentation layer). Delegates API logic to use cases;
 * holds state, handlers (bookmark, like, not interested, channel), event collection, and flow APIs.
 */
@HiltViewModel
class WebinarListViewModel @Inject constructor(
    private val webinarDashboardUseCase: WebinarDashboardUseCaseV2,
    internal val getWebinarFilterItemsUseCase: GetWebinarFilterItemsUseCase,
    private val getFilteredWebinarContentUseCase: GetFilteredWebinarContentUseCase,
    private val webinarSectionWithKeyUseCase: WebinarSectionWithKeyUseCase,
    internal val getWebinarContentBySectionUseCase: GetWebinarContentBySectionUseCase,
    internal val webinarLikeUseCase: WebinarLikeUseCase,
    internal val webinarBookmarkUseCase: WebinarBookmarkUseCase,
    internal val notInterestedUseCase: NotInterestedUseCase,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
) : ViewModel() {

    // State for webinar filter data
    internal val _filterDataState = MutableStateFlow<FilterDataState>(FilterDataState.Idle)
    /**
     * The backing MutableStateFlow is internal, not private, so module code that is handed this
     * ViewModel, such as fetchFilterItems, can write to it. The getCurrentWebinarFilter helpers
     * read its value at call time.
     */
    val filterDataState: StateFlow<FilterDataState> = _filterDataState.asStateFlow()

    // State for filtered content from search API
    private val _filteredContentState = MutableStateFlow<FilteredContentState>(FilteredContentState.Idle)
    /**
     * Written by fetchFilteredContent, the section paging path, repost events and notInterested.
     * Success always carries the whole accumulated list, not just the newest page.
     */
    val filteredContentState: StateFlow<FilteredContentState> = _filteredContentState.asStateFlow()

    // State for bookmark operations
    internal val _bookmarkState = MutableStateFlow<BookmarkState>(BookmarkState.Idle)
    /**
     * Holds only the latest bookmark request's outcome, so overlapping calls for different items
     * overwrite each other; Success names the entityCode it belongs to.
     */
    val bookmarkState: StateFlow<BookmarkState> = _bookmarkState.asStateFlow()

    // State for section data loaded by key
    private val _sectionWithKeyDataState = MutableStateFlow<WebinarSectionWithKeyState>(WebinarSectionWithKeyState.Idle)
    /**
     * Set only by fetchSectionDataWithKey on a section's first load. Later section pages report
     * their errors through filteredContentState instead.
     */
    val sectionWithKeyDataState: StateFlow<WebinarSectionWithKeyState> = _sectionWithKeyDataState.asStateFlow()

    // State for section content with concurrent loading
    internal val _sectionContentState = MutableStateFlow<WebinarSectionContentState>(WebinarSectionContentState.Idle)
    /**
     * fetchContentForSections publishes AllCompleted with the whole map once every keyed section
     * has answered. Repost updates republish AllCompleted with the patched items.
     */
    val sectionContentState: StateFlow<WebinarSectionContentState> = _sectionContentState.asStateFlow()

    // Accumulated content for multiple sections
    private val _accumulatedContentData = MutableStateFlow<Map<String, WebinarContentDataModel>>(emptyMap())
    /**
     * Keyed by section key. It is cleared at the start of fetchContentForSections and gains one
     * entry per section that answers.
     */
    val accumulatedContentData: StateFlow<Map<String, WebinarContentDataModel>> = _accumulatedContentData.asStateFlow()

    // Pagination state for each section
    private val _sectionPaginationState = MutableStateFlow<Map<String, SectionPaginationState>>(emptyMap())
    /**
     * Written by initializePaginationState, updatePaginationState and resetPaginationState. Each
     * section key maps to its own offset and flags.
     */
    val sectionPaginationState: StateFlow<Map<String, SectionPaginationState>> = _sectionPaginationState.asStateFlow()

    /**
     * One paging cursor shared by the filtered-search and single-section modes, reset when either
     * mode starts. In filtered mode currentOffset is the next page to request. In section mode it
     * is the last page fetched, and the next request adds one.
     */
    private val _paginationState = MutableStateFlow(PaginationState())
    val paginationState: StateFlow<PaginationState> = _paginationState.asStateFlow()

    // Accumulated content for pagination
    private val _accumulatedContent = MutableStateFlow<List<WebinarContentDataModelV2>>(emptyList())
    /**
     * The paged list the UI shows, built by appending pages. Starting either mode clears it first;
     * notInterested and repost updates edit it in place.
     */
    val accumulatedContent: StateFlow<List<WebinarContentDataModelV2>> = _accumulatedContent.asStateFlow()
    
    // Current filter parameters
    private var currentSpecialities: String? = null
    /**
     * Both filters hold comma-separated codes as sent to the search API. They are replaced only on
     * a refresh, cleared by clearFilters or loadSectionContent, and split back into lists by the
     * getSelected helpers.
     */
    private var currentSpeakers: String? = null
    
    // Current section parameters for pagination
    private var currentSectionKey: String? = null
    private var currentContentType: String? = null
    /**
     * Sent as spkr on every later section page request made through
     * fetchContentForSectionWithOffset. The first-page fetchContentForSection takes its speaker
     * code as a parameter instead.
     */
    internal var currentSpeakerCode: String? = null
    
    // Flag to track if we're using section-based pagination
    private var isSectionBasedLoading: Boolean = false

    // Request job for filtered content, replaced by each refresh
    private var filteredContentJob: Job? = null

    // Sealed classes for different states
    sealed class FilterDataState {
        object Idle : FilterDataState()
        object Loading : FilterDataState()
        data class Success(val filterData: List<FilterDataModel>) : FilterDataState()
        /**
         * The map is keyed by filter key. getSelectedWebinarSpeakers reads its spkr list and
         * getSelectedWebinarSpecialities its spec list.
         */
        data class SuccessWithItems(
            val filterData: List<FilterDataModel>,
            val filterItems: Map<String, List<WebinarFilterItemResponse>>
        ) : FilterDataState()
        data class Error(val message: String) : FilterDataState()
    }

    sealed class FilteredContentState {
        object Idle : FilteredContentState()
        object Loading : FilteredContentState()
        /**
         * isRefresh is true only for a refresh result from fetchFilteredContent. Section pages,
         * notInterested, repost updates and the no-section case all pass false.
         */
        data class Success(val content: List<WebinarContentDataModelV2>, val isRefresh: Boolean) : FilteredContentState()
        data class Error(val message: String) : FilteredContentState()
    }

    sealed class WebinarSectionWithKeyState {
        object Idle : WebinarSectionWithKeyState()
        object Loading : WebinarSectionWithKeyState()
        /**
         * fetchSectionDataWithKey only publishes Success after checking the resource data is
         * non-null, although the type allows null.
         */
        data class Success(val data: WebinarSectionWithKeyDataModel?) : WebinarSectionWithKeyState()
        data class Error(val message: String) : WebinarSectionWithKeyState()
    }

    sealed class WebinarSectionContentState {
        object Idle : WebinarSectionContentState()
        object Loading : WebinarSectionContentState()
        data class Success(val sectionKey: String, val content: WebinarContentDataModel) : WebinarSectionContentState()
        data class Error(val sectionKey: String, val message: String) : WebinarSectionContentState()
        data class AllCompleted(val allContent: Map<String, WebinarContentDataModel>) : WebinarSectionContentState()
    }

    sealed class BookmarkState {
        object Idle : BookmarkState()
        object Loading : BookmarkState()
        data class Success(val entityCode: String, val isBookmarked: Boolean) : BookmarkState()
        data class Error(val message: String) : BookmarkState()
    }

    /**
     * The defaults (page 1, more data expected, not loading) are what a refresh and
     * resetPaginationState restore.
     */
    data class PaginationState(
        val currentOffset: Int = 1,
        val hasMoreData: Boolean = true,
        val isLoading: Boolean = false
    )

    /**
     * Same fields as PaginationState, but stored per section key in sectionPaginationState rather
     * than shared.
     */
    data class SectionPaginationState(
        val currentOffset: Int = 1,
        val hasMoreData: Boolean = true,
        val isLoading: Boolean = false
    )

    // Cached speciality list
    var specialityData: MutableList<SpecialityDataModel> = mutableListOf()

    /**
     * Starts collecting dispatched events when the ViewModel is created and keeps collecting until
     * viewModelScope is cancelled. WebinarRepostEventCollector is handed this instance to act on
     * them.
     */
    init {
        viewModelScope.launch {
            EventDispatcher.collectEventsFlow().collect(WebinarRepostEventCollector(this@WebinarListViewModel))
        }
    }

    fun getSpecialityList() {
        // Each emitted list replaces the cached specialityData with a mutable copy.
        getSpecialityListUseCase.execute(Unit)
            .onEach { data -> specialityData = data.toMutableList() }
            .launchIn(viewModelScope)
    }

    /**
     * Applies a repost success to the loaded section content and the paginated list.
     * No-op when nothing changes.
     */
    fun applyWebinarRepostSuccessFromEvent(
        webinarId: Int,
        isWithoutThought: Boolean,
        webinarCode: String? = null
    ) {
        // An item can only be matched by a positive id or a non-blank code, so a call with neither
        // is ignored.
        if (webinarId <= 0 && webinarCode.isNullOrBlank()) return
        // Both caches are checked because the same webinar can sit in the section map and in the
        // paged list. The comparison uses equals, so a result that matches nothing causes no
        // emission.
        if (_accumulatedContentData.value.isNotEmpty()) {
            val cur = _accumulatedContentData.value
            val next = cur.applyWebinarRepostSuccess(webinarId, isWithoutThought, webinarCode)
            if (next != cur) {
                _accumulatedContentData.value = next
                // Reuses AllCompleted, the state fetchContentForSections emits when all sections
                // answer, to carry the patched map.
                _sectionContentState.value = WebinarSectionContentState.AllCompleted(next)
            }
        }
        if (_accumulatedContent.value.isNotEmpty()) {
            val cur = _accumulatedContent.value
            val next = cur.applyWebinarRepostSuccess(webinarId, isWithoutThought, webinarCode)
            if (next != cur) {
                _accumulatedContent.value = next
                _filteredContentState.value = FilteredContentState.Success(next, false)
            }
        }
    }

    /**
     * Get webinar filter data from API
     */
    fun getWebinarFilterData() {
        viewModelScope.launch {
            _filterDataState.value = FilterDataState.Loading
            // Each emission is handled in turn. An Error, or a Success without filters, sets
            // Error; Resource.Loading is ignored; any other value sets a generic Error.
            webinarDashboardUseCase.execute(WebinarDashboardUseCaseV2.Param()).collect { resource ->
                if (resource is Resource.Error) {
                    _filterDataState.value = FilterDataState.Error(
                        resource.error.localizedMessage ?: "Unknown error"
                    )
                    return@collect
                }
                // A Success whose data is null falls through to the final branch and becomes the
                // generic error.
                if (resource is Resource.Success && resource.data != null) {
                    // Takes the dashboard's filter list when it is non-empty.
                    val filterData = resource.data?.filters?.takeIf { it.isNotEmpty() }
                    if (filterData != null) {
                        // Success is shown at once, then replaced by SuccessWithItems when every
                        // filter's item request has answered.
                        _filterDataState.value = FilterDataState.Success(filterData)
                        // This call is made inside the collect block, so every Success emission
                        // with filters starts a new round of item requests.
                        getWebinarFilterItems(filterData)
                    } else {
                        _filterDataState.value = FilterDataState.Error("Filter data not found")
                    }
                } else if (resource !is Resource.Loading) {
                    _filterDataState.value = FilterDataState.Error("Failed to load filter data")
                }
            }
        }
    }

    /**
     * Load speaker and speciality items using the filter data from API
     */
    fun getWebinarFilterItems(filterData: List<FilterDataModel>) {
        // Runs in its own coroutine, so the dashboard collection in getWebinarFilterData does not
        // wait for the item requests.
        viewModelScope.launch {
            // One request per keyed filter; FilterItemsCollector publishes SuccessWithItems once
            // every filter has answered.
            fetchFilterItems(filterData, this@WebinarListViewModel)
        }
    }

    /**
     * Fetch filtered webinar content from search API (initial load or refresh)
     */
    fun fetchFilteredContent(
        specialities: String? = null,
        speakers: String? = null,
        isRefresh: Boolean = false
    ) {
        // A refresh cancels any filtered request still running, leaves section mode, and resets
        // the cursor and list before the guard below. Because of that reset, the guard cannot
        // block a refresh.
        if (isRefresh) {
            // Cancelling the previous job keeps a late page from an earlier filter from being
            // appended to the new list.
            filteredContentJob?.cancel()
            isSectionBasedLoading = false
            _paginationState.value = PaginationState()
            _accumulatedContent.value = emptyList()
            currentSpecialities = specialities
            currentSpeakers = speakers
        }
        // The cursor is captured once here, and every later write derives from it. With
        // currentOffset 3 the request asks for page 3. Success stores 4; an empty page keeps 3 and
        // sets hasMoreData false.
        val currentState = _paginationState.value
        // Load-more calls are dropped while a request is running or after an empty page has ended
        // paging.
        if (currentState.isLoading || (!currentState.hasMoreData && !isRefresh)) {
            return
        }
        _paginationState.value = currentState.copy(isLoading = true)
        // The job handle lets the next refresh cancel this request. Load-more calls replace it as
        // well.
        filteredContentJob = viewModelScope.launch {
            getFilteredWebinarContentUseCase.execute(
                GetFilteredWebinarContentUseCase.Param(
                    specialities = specialities,
                    speakers = speakers,
                    offset = currentState.currentOffset
                )
            ).collect { resource ->
                if (resource is Resource.Error) {
                    // The captured cursor is restored with isLoading cleared, so the next
                    // load-more asks for the same page again.
                    _paginationState.value = currentState.copy(isLoading = false)
                    _filteredContentState.value = FilteredContentState.Error(
                        resource.error.localizedMessage ?: "Unknown error"
                    )
                    return@collect
                }
                if (resource is Resource.Success && resource.data != null) {
                    val content = resource.data ?: emptyList()
                    // The offset is a page number: the next call asks for the page after this one.
                    val offset = currentState.currentOffset + 1
                    // An empty page ends paging and leaves the accumulated list untouched. The
                    // content state only changes after a refresh, when the cleared list is emitted
                    // so the UI drops its last results.
                    if (content.isEmpty()) {
                        _paginationState.value = currentState.copy(
                            hasMoreData = false,
                            isLoading = false
                        )
                        if (isRefresh) {
                            _filteredContentState.value = FilteredContentState.Success(emptyList(), true)
                        }
                        return@collect
                    }
                    // A refresh replaces the list with this page; otherwise the page is appended.
                    // For example, 10 loaded items plus a 10-item page give a list of 20.
                    val updatedContent = if (isRefresh) {
                        content
                    } else {
                        _accumulatedContent.value + content
                    }
                    _accumulatedContent.value = updatedContent
                    _paginationState.value = currentState.copy(
                        currentOffset = offset,
                        hasMoreData = true,
                        isLoading = false
                    )
                    _filteredContentState.value = FilteredContentState.Success(
                        content = updatedContent,
                        isRefresh = isRefresh
                    )
                } else if (resource !is Resource.Loading) {
                    // Covers a Success with null data and any other non-loading value. The cursor
                    // stays where it was.
                    _paginationState.value = currentState.copy(isLoading = false)
                    _filteredContentState.value = FilteredContentState.Error("Failed to load content")
                }
            }
        }
    }

    /**
     * Load more content for pagination
     */
    fun loadMoreContent() {
        // Reuses the filters stored by the last refresh. A filter change must go through
        // fetchFilteredContent with isRefresh true, or through refreshFilteredContent after the
        // filters are stored.
        fetchFilteredContent(
            specialities = currentSpecialities,
            speakers = currentSpeakers,
            isRefresh = false
        )
    }

    /** Load more content, using section pagination when a section is loaded */
    fun loadMoreSectionContent() {
        // If we're in section-based loading mode, continue with section pagination
        if (isSectionBasedLoading && currentSectionKey != null) {
            // Pages the section with the speaker code saved by loadSectionContent, not
            // currentSpeakers, which section mode keeps null.
            fetchSectionDataWithKeyForPagination(
                currentSectionKey!!,
                currentSpeakerCode
            )
        } else {
            // Otherwise use regular filtered content pagination
            loadMoreContent()
        }
    }

    /** Perform bookmark action */
    fun bookmarkWebinar(entityCode: String, isBookmarked: Boolean) {
        // The try only catches exceptions thrown while building or collecting the flow. Outcomes
        // the use case reports as Resource values go to BookmarkResourceCollector.
        viewModelScope.launch {
            _bookmarkState.value = BookmarkState.Loading
            try {
                // isBookmarked is the item's current state, so the call toggles it: true sends
                // delete and false sends add.
                val params = WebinarBookmarkUseCase.Param(
                    action = if (isBookmarked) "delete" else "add",
                    entityCode = entityCode
                )
                webinarBookmarkUseCase.execute(params)
                    .onStart { _bookmarkState.value = BookmarkState.Loading }
                    .collect(BookmarkResourceCollector(this@WebinarListViewModel, entityCode, isBookmarked))
            } catch (e: Exception) {
                _bookmarkState.value = BookmarkState.Error(e.message ?: "Failed to update bookmark")
            }
        }
    }

    /** Clear speciality and speaker filters */
    fun clearFilters() {
        // Only the stored filters are cleared, which makes hasActiveFilters false. The loaded list
        // and cursor stay as they are until the next fetch.
        currentSpecialities = null
        currentSpeakers = null
    }
    
    /**
     * Load content for a specific section with custom offset (for pagination)
     */
    private fun fetchContentForSectionWithOffset(
        sectionKey: String,
        sectionData: SectionDataModel,
        offset: Int,
        onComplete: (WebinarContentDataModel) -> Unit
    ) {
        // Section paging uses a fixed page size of 10. The offset is passed through unchanged as
        // the page number chosen by the caller, and currentSpeakerCode is read when the request is
        // built.
        val limit = 10
        
        viewModelScope.launch {
            // Every non-loading result reaches onComplete; failures arrive as an empty section.
            getWebinarContentBySectionUseCase.execute(
                GetWebinarContentBySectionUseCase.Param(
                    limit = limit,
                    offset = offset,
                    section = sectionKey,
                    sectionData = sectionData,
                    spkr = currentSpeakerCode
                )
            ).collect(SectionContentWithOffsetCollector(sectionKey, sectionData, onComplete))
        }
    }

    /**
     * Load the next page of a section and append it to the accumulated list
     */
    private fun fetchMoreContentForSection(sectionKey: String, sectionData: SectionDataModel, offset: Int) {
        // Runs once the page has answered. An empty page, including a failed one, ends paging at
        // this offset and leaves the list and filteredContentState untouched, so no new content
        // state is emitted.
        fetchContentForSectionWithOffset(sectionKey, sectionData, offset) { contentDataModel ->
            if (contentDataModel.contentItems.isEmpty()) {
                // Records this page as the last one tried, with hasMoreData false, so
                // fetchSectionDataWithKeyForPagination returns early from then on.
                _paginationState.value = PaginationState(offset, false, false)
                return@fetchContentForSectionWithOffset
            }
            // Each section item is mapped field by field to the V2 model the paged list uses.
            // Nested publisher, actions, counts and properties stay null when the item lacks them,
            // and one publisher field with no source value gets an empty string.
            val newContent = contentDataModel.contentItems.map { item ->
                val publisher = item.publisher?.let { itemPublisher ->
                    WebinarPublisherDataModelV2(
                        itemPublisher.code,
                        itemPublisher.title,
                        itemPublisher.description,
                        itemPublisher.type,
                        itemPublisher.publisherType,
                        itemPublisher.isFollowed,
                        itemPublisher.followers,
                        itemPublisher.isSponsored,
                        "",
                        itemPublisher.termsAndConditions,
                        itemPublisher.banner,
                        itemPublisher.image,
                        itemPublisher.sponsorFooterText,
                        itemPublisher.sponsorImage,
                        itemPublisher.sponsorName,
                        itemPublisher.publisherName,
                        itemPublisher.publisherId,
                        itemPublisher.contentVisibility?.let { visibility ->
                            WebinarContentVisibilityDataModelV2(
                                visibility.display,
                                visibility.verifyMessage,
                                visibility.verifyTitle
                            )
                        }
                    )
                }
                val actions = item.actions?.let { itemActions ->
                    WebinarActionsDataModelV2(itemActions.isBookmarked, itemActions.isLiked, itemActions.isNotified)
                }
                val counts = item.counts?.let { itemCounts ->
                    WebinarContentCountsDataModelV2(
                        itemCounts.comments,
                        itemCounts.likes,
                        itemCounts.notifications,
                        itemCounts.views,
                        itemCounts.livCount
                    )
                }
                // Two properties fields have no source on the section item and are filled with
                // false and 0.
                val properties = item.properties?.let { itemProperties ->
                    WebinarPropertiesDataModelV2(
                        itemProperties.allowComments,
                        itemProperties.allowLikes,
                        itemProperties.liveCommentEnabled,
                        itemProperties.allowRepost,
                        itemProperties.allowShare,
                        false,
                        0
                    )
                }
                // The third constructor argument is always null here, and the counts object is
                // passed as the content argument.
                WebinarContentDataModelV2(
                    item.code,
                    item.title,
                    null,
                    item.banner,
                    item.status,
                    item.releaseDate,
                    timezone = item.timezone,
                    publisher = publisher,
                    actions = actions,
                    content = counts,
                    reward = item.reward,
                    properties = properties,
                    legacyId = item.legacyId
                )
            }
            // Pages are appended to whatever the list holds. On a section's first load,
            // loadSectionContent has already emptied it, so page 1 becomes the whole list.
            val updatedContent = _accumulatedContent.value + newContent
            _accumulatedContent.value = updatedContent
            newContent.size
            // Records the page just fetched. The next section request asks for this offset plus
            // one; after page 2 it asks for page 3.
            _paginationState.value = PaginationState(offset, true, false)
            newContent.size
            _filteredContentState.value = FilteredContentState.Success(updatedContent, false)
            newContent.size
        }
    }

    /**
     * Load the first page of content for a section
     */
    private fun fetchContentForSection(
        sectionKey: String,
        sectionData: SectionDataModel,
        speakerCode: String?,
        onComplete: (WebinarContentDataModel) -> Unit
    ) {
        // The first page always uses offset 1 and limit 10, with only the given speaker code.
        val offset = 1
        val limit = 10
        
        viewModelScope.launch {
            // Every non-loading result reaches onComplete; failures arrive as an empty section.
            getWebinarContentBySectionUseCase.execute(
                GetWebinarContentBySectionUseCase.Param(
                    limit = limit,
                    offset = offset,
                    section = sectionKey,
                    sectionData = sectionData,
                    spkr = speakerCode
                )
            ).collect(SectionContentCollector(sectionKey, sectionData, onComplete, this@WebinarListViewModel))
        }
    }

    /**
     * Perform like action
     */
    fun handleLikeAction(entityCode: String, isLiked: Boolean, position: Int, legacyId: Int) {
        // The top-level handleLikeAction in this package is called by its full name because this
        // member has the same name and would otherwise be chosen.
        viewModelScope.launch {
            try {
                // The result is dispatched as a WebinarLikeEvent for the item at position; a
                // failure dispatches the reverted state.
                com.qualetro.feature.composite.webinar.screens.list.handleLikeAction(
                    entityCode,
                    isLiked,
                    this@WebinarListViewModel,
                    position
                )
            } catch (e: Exception) {
                // Like failures are ignored
            }
        }
    }

    // Helper functions for UI integration
    fun getCurrentWebinarFilterData(): List<FilterDataModel>? {
        // Both success states carry the filter list, so it is available as soon as the dashboard
        // answers, before the items arrive.
        return when (val state = _filterDataState.value) {
            is FilterDataState.Success -> state.filterData
            is FilterDataState.SuccessWithItems -> state.filterData
            else -> null
        }
    }

    /**
     * Stays empty until every filter's items have been fetched and SuccessWithItems has been
     * published.
     */
    fun getCurrentWebinarFilterItems(): Map<String, List<WebinarFilterItemResponse>> {
        return when (val state = _filterDataState.value) {
            is FilterDataState.SuccessWithItems -> state.filterItems
            else -> emptyMap()
        }
    }

    /**
     * Blank pieces from stray commas are dropped; for example "a,,b" gives [a, b].
     */
    fun getSelectedWebinarSpeakerIds(): List<String> {
        return currentSpeakers?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    fun getSelectedWebinarSpeakers(): WebinarTypeFilterModel? {
        val speakers = currentSpeakers
        if (speakers.isNullOrEmpty()) return null
        // Unlike getSelectedWebinarSpeakerIds, empty pieces are kept here. Each code takes its
        // name from the spkr items, or the code itself when no item matches or items have not
        // loaded. Every entry is marked selected.
        val selectedCodes = speakers.split(",")
        val spkrList = getCurrentWebinarFilterItems()["spkr"] ?: emptyList()
        val items = selectedCodes.map { code ->
            val name = spkrList.firstOrNull { it.code == code }?.name ?: code
            WebinarFilterItemModel(code, name, true)
        }
        return WebinarTypeFilterModel(items)
    }

    fun getSelectedWebinarSpecialities(): WebinarSpecialityListFilterModel? {
        val specialities = currentSpecialities
        if (specialities.isNullOrEmpty()) return null
        // Works like the speaker version, except that an unmatched code gets an empty name rather
        // than the code.
        val selectedCodes = specialities.split(",")
        val specList = getCurrentWebinarFilterItems()["spec"] ?: emptyList()
        val items = selectedCodes.map { code ->
            val name = specList.firstOrNull { it.code == code }?.name ?: ""
            WebinarFilterItemModel(code, name, true)
        }
        return WebinarSpecialityListFilterModel(items)
    }

    fun getSelectedWebinarSpecialityIds(): List<String> {
        return currentSpecialities?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
    }

    fun notInterested(code: String, type: String, context: Context) {
        // The reaction string is fixed, so every call reports the same reaction for the given code
        // and type.
        val params = NotInterestedUseCase.Param(code, type, "NOT_INTERESTED")
        viewModelScope.launch {
            try {
                notInterestedUseCase.execute(params)
                    .onEach { model ->
                        if (model is Resource.Success) {
                            // On success every item with that code is removed from the paged list,
                            // and the shortened list is republished. The section map is not
                            // changed.
                            val updatedContent = _accumulatedContent.value.filter { it.code != code }
                            _accumulatedContent.value = updatedContent
                            _filteredContentState.value = FilteredContentState.Success(updatedContent, false)
                        }
                    }
                    .launchIn(this)
            } catch (e: Exception) {
                // Failures leave the list unchanged
            }
        }
    }

    /** Load content for a single section by key, resetting list pagination */
    fun loadSectionContent(
        sectionKey: String,
        contentType: String?,
        speakerCode: String?
    ) {
        sectionKey.length
        sectionKey.toByteArray(Charsets.UTF_8).contentToString()
        // Starts a fresh cursor already marked loading. This blocks loadMoreSectionContent until
        // the section's first page is handled or a failure clears the flag.
        _paginationState.value = PaginationState(isLoading = true)
        _accumulatedContent.value = emptyList()
        currentSectionKey = sectionKey
        currentContentType = contentType
        currentSpeakerCode = speakerCode
        // This flag stays true until a filtered-content refresh clears it, so loadMoreSectionContent
        // keeps paging the section until then.
        isSectionBasedLoading = true
        // Don't set currentSpecialities and currentSpeakers - keep them null for section-based loading
        currentSpecialities = null
        currentSpeakers = null
        // Use section-specific data loading instead of filtered content
        fetchSectionDataWithKey(sectionKey, speakerCode)
    }

    /**
     * Load single section data by key for pagination (dedicated API call) - first load only
     */
    private fun fetchSectionDataWithKey(
        sectionKey: String,
        speakerCode: String?
    ) {
        viewModelScope.launch {
            try {
                // Fetches the section's metadata first. Its content is then requested by
                // fetchMoreContentForSection as page 1.
                webinarSectionWithKeyUseCase.execute(WebinarSectionWithKeyUseCase.Param(key = sectionKey, speakerCode = speakerCode))
                    .collect { resource ->
                        if (resource is Resource.Error) {
                            // Failures are reported on sectionWithKeyDataState and clear
                            // isLoading. The list stays empty because loadSectionContent already
                            // cleared it.
                            _paginationState.value = _paginationState.value.copy(isLoading = false)
                            _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Error(
                                resource.error.localizedMessage ?: "Failed to load section data"
                            )
                            return@collect
                        }
                        if (resource is Resource.Success && resource.data != null) {
                            val response = resource.data
                            _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Success(response)
                            val sections = response?.sections.orEmpty()
                            // The first load needs a section with a non-null key: the one with
                            // this key, else the first keyed one.
                            val sectionDataModel = sections.find { it.key == sectionKey } ?: sections.firstOrNull { it.key != null }
                            if (sectionDataModel != null) {
                                // The section's first page replaces the (reset) list.
                                fetchMoreContentForSection(sectionKey, sectionDataModel, 1)
                            } else {
                                _paginationState.value = _paginationState.value.copy(isLoading = false)
                                _filteredContentState.value = FilteredContentState.Error("No content found for section")
                            }
                        } else if (resource !is Resource.Loading) {
                            _paginationState.value = _paginationState.value.copy(isLoading = false)
                            _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Error("Failed to load section data")
                        }
                    }
            } catch (e: Exception) {
                // Catches exceptions thrown by the use case or during collection and handles them
                // the same way as a reported error.
                _paginationState.value = _paginationState.value.copy(isLoading = false)
                _sectionWithKeyDataState.value = WebinarSectionWithKeyState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }

    /**
     * Load single section data by key for pagination
     */
    private fun fetchSectionDataWithKeyForPagination(sectionKey: String, speakerCode: String?) {
        // Unlike the first load, this path checks the cursor and refuses to start while a request
        // is running or after an empty page.
        val currentState = _paginationState.value
        if (currentState.isLoading || !currentState.hasMoreData) {
            return
        }
        // isLoading stays true across two requests: this metadata call and the page request it
        // starts. fetchMoreContentForSection clears the flag.
        _paginationState.value = currentState.copy(isLoading = true)
        viewModelScope.launch {
            try {
                webinarSectionWithKeyUseCase.execute(
                    WebinarSectionWithKeyUseCase.Param(key = sectionKey, speakerCode = speakerCode)
                ).collect { resource ->
                    if (resource is Resource.Error) {
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value = FilteredContentState.Error(
                            resource.error.localizedMessage ?: "Failed to load section data"
                        )
                        return@collect
                    }
                    if (resource is Resource.Success && resource.data != null) {
                        val sections = resource.data?.sections.orEmpty()
                        // The section with this key, else the first one.
                        val sectionDataModel = sections.find { it.key == sectionKey } ?: sections.firstOrNull()
                        if (sectionDataModel != null) {
                            // The next page is appended by fetchMoreContentForSection, which also
                            // ends paging on an empty page.
                            fetchMoreContentForSection(sectionKey, sectionDataModel, currentState.currentOffset + 1)
                        } else {
                            // When no section comes back at all, paging is unblocked and the
                            // current list is re-emitted unchanged.
                            _paginationState.value = currentState.copy(isLoading = false)
                            _filteredContentState.value = FilteredContentState.Success(
                                content = _accumulatedContent.value,
                                isRefresh = false
                            )
                        }
                    } else if (resource !is Resource.Loading) {
                        _paginationState.value = currentState.copy(isLoading = false)
                        _filteredContentState.value = FilteredContentState.Error("Failed to load section data")
                    }
                }
            } catch (e: Exception) {
                // Same handling as a reported error, applied to exceptions thrown by the use case
                // or during collection.
                _paginationState.value = currentState.copy(isLoading = false)
                _filteredContentState.value = FilteredContentState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }

    /** Refresh filtered content with the current filters */
    fun refreshFilteredContent() {
        // Passes the stored filters with isRefresh true, so it restarts from page 1 and also
        // leaves section mode.
        fetchFilteredContent(
            specialities = currentSpecialities,
            speakers = currentSpeakers,
            isRefresh = true
        )
    }

    /** Check if current filters are active */
    fun hasActiveFilters(): Boolean {
        // True when either stored filter string is non-empty. After loadSectionContent or
        // clearFilters both are null.
        return !currentSpecialities.isNullOrEmpty() || !currentSpeakers.isNullOrEmpty()
    }

    /** Reset section and list pagination state */
    fun resetPaginationState() {
        // Clears neither the accumulated list nor the current mode. Afterwards the next load-more
        // asks for page 1 in filtered mode, or page 2 in section mode, because that path adds one
        // to currentOffset.
        _sectionPaginationState.value = emptyMap()
        _paginationState.value = PaginationState()
    }

    /** Replace the section pagination state with a first-page entry for each section */
    private fun initializePaginationState(sections: List<SectionDataModel>) {
        // associate keeps the last entry for a duplicate key, and all sections without a key share
        // the empty-string key.
        val currentState = sections.associate { section ->
            val sectionKey = section.key ?: ""
            sectionKey to SectionPaginationState(
                currentOffset = 1,
                hasMoreData = true,
                isLoading = false
            )
        }
        _sectionPaginationState.value = currentState
    }

    /** Update pagination state for a specific section, creating entry if missing */
    private fun updatePaginationState(sectionKey: String, newState: SectionPaginationState?) {
        // Edits a copy and publishes a new map, so collectors see a new value rather than a
        // changed one. A null state removes the entry.
        val currentState = _sectionPaginationState.value.toMutableMap()
        if (newState != null) {
            currentState[sectionKey] = newState
        } else {
            currentState.remove(sectionKey)
        }
        _sectionPaginationState.value = currentState
    }

    /** Fetch webinar contents for multiple sections concurrently */
    fun fetchContentForSections(sections: List<SectionDataModel>, speakerCode: String?) {
        sections.size
        // Reset previous state
        _accumulatedContentData.value = emptyMap()
        // Fetch content for each section concurrently
        val totalSections = sections.count { it.key != null }
        // The counter is only changed inside callbacks running on viewModelScope, so the
        // increments happen one at a time. AllCompleted fires once the number of callbacks equals
        // the number of keyed sections passed in. With an empty list, nothing is emitted.
        var completedSections = 0
        // Sections without a key are neither requested nor counted. For example, three sections
        // with one unkeyed give two requests, and AllCompleted fires after the second callback.
        sections.forEach { section ->
            section.key?.let { sectionKey ->
                section.contentType
                // Each request runs in its own coroutine, so callbacks arrive in response order,
                // not list order. The map is rebuilt from its latest value each time, which keeps
                // earlier entries.
                fetchContentForSection(sectionKey, section, speakerCode) { contentDataModel ->
                    // Update accumulated data
                    val currentData = _accumulatedContentData.value.toMutableMap()
                    currentData[sectionKey] = contentDataModel
                    _accumulatedContentData.value = currentData
                    completedSections++
                    // Check if all sections are completed
                    if (completedSections == totalSections) {
                        _accumulatedContentData.value.size
                        _sectionContentState.value = WebinarSectionContentState.AllCompleted(
                            _accumulatedContentData.value
                        )
                    }
                }
            }
        }
    }

    fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
        // The channel id is sent in its string form, and a missing image becomes an empty string
        // for safeUrl.
        val channelCode = channel.channelId.toString()
        val publisherImage = channel.channelSafeUrl.image ?: ""

        // The request runs on the IO dispatcher through flowOnIO and is collected in
        // viewModelScope.
        channelSubscribeUseCase
            .execute(
                ChannelSubscribeUseCase.Param(
                    isSubscribed = isSubscribed,
                    safeUrl = publisherImage,
                    channelId = channelCode
                )
            )
            .onStart {
            }
            .onError {
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }
}
