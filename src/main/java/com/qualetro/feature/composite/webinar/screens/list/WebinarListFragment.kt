/*
 * Shows a scrollable webinar list in one of two modes: a single section, when the arguments carry
 * "section_key", or a filtered listing built from serialized "filter_data". Arguments go through
 * handleArguments into WebinarListViewModel requests. The state flows collected in initObservers
 * then drive the composite adapter and switch between the progress bar, the list and a lazily
 * inflated error/empty layout. Row events from the adapter manager's merged flow are sent to
 * navigation, share, bottom sheets and like or notify handling. Local changes such as bookmark,
 * like, follow and notify state are applied by copying the affected row and resubmitting the
 * adapter list. The hasContent and isPaginationInProgress flags are shared between the observers,
 * the scroll listener and the state helpers.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarListBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarListingAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.extensions.toWebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.mapper.WebinarFilterMapper
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WebinarListFragment : Hilt_WebinarListFragment<FragmentWebinarListBinding>(FragmentWebinarListBinding::inflate) {

    /**
     * Every user-visible string set here comes from this manager by key: error and empty layout
     * texts, like counts and notify button labels.
     */
    @Inject
    internal lateinit var localizationManager: LocalizationManager

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    /**
     * Scoped to this fragment, so the loaded content and filter selections are lost when the
     * fragment is destroyed.
     */
    internal val viewModel by viewModels<WebinarListViewModel>()
    /**
     * Scoped to the activity; observeFilterEvents reads its sharedUiStates for filter apply
     * actions.
     */
    private val webinarDashboardSharedViewModel: WebinarDashboardSharedViewModel by activityViewModels()

    /**
     * Holds the "content_type" argument of the current section; only section mode sets it.
     */
    private var currentContentType: String? = null
    /**
     * While true, showLoadingState does nothing, so refreshes and later loads leave a populated
     * list on screen. hideLoadingState sets it to true; the error and empty states and
     * onViewCreated set it back to false.
     */
    private var hasContent = false
    /**
     * Created on first use from the errorLayout ViewStub, which can be inflated only once, and
     * then reused by both the error state and the empty state. It is cleared in onDestroyView
     * because a new view brings a new stub.
     */
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    /**
     * Set while the more-options sheet is shown so that bookmark results can update that sheet.
     * Its dismiss listener sets it back to null.
     */
    private var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null
    /**
     * Makes onViewCreated start the collectors only once per view. onDestroyView resets it, and
     * the view-scoped collectors are cancelled together with their view.
     */
    private var observersInitialized = false

    /**
     * dagger.Lazy creates the interactor on the first get() and returns that same instance
     * afterwards; here it serves the error retry and repost actions.
     */
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>

    @Inject
    lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>

    /**
     * Built in handleArguments from the "source_screen" argument. sendScreenExitAnalytics removes
     * its source name, so only the first entry event after creation carries it.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Local guard for scroll-driven paging. It is set when a load is requested and cleared only
     * when paginationState reports isLoading false. This covers the gap before the view model's
     * state changes, during which onScrolled keeps firing.
     */
    private var isPaginationInProgress = false
    /**
     * Keeps the start time returned by the error-screen entry event so that the matching exit
     * event can send it back.
     */
    private var analyticsUIInfoErrorState: AnalyticsUIInfo? = null
    /**
     * Start time returned by the LIST_ENTRY event in onResume and sent back with LIST_EXIT in
     * onPause.
     */
    private var listEntryStartTime: String? = null

    @Inject
    internal lateinit var webinarListingAdapterManagerFactory: WebinarListingAdapterManager.Factory

    /**
     * Created on first access with the screen name taken from the arguments, so the arguments must
     * be in place before initViews first reads the adapter.
     */
    private val webinarListingAdapterManager by lazy {
        webinarListingAdapterManagerFactory.createWebinarListingCompositeAdapterManager(
            AnalyticsUIInfo(
                analyticsScreenName = getCurrentScreenName()
            )
        )
    }

    /**
     * The single adapter for the whole list. All the update helpers read its currentList and
     * submit a modified copy.
     */
    internal val webinarListCompositeAdapter by lazy {
        webinarListingAdapterManager.createCompositeAdapterManager()
    }

    /**
     * One flow that merges the click states of every row type the manager creates; initObservers
     * collects it.
     */
    private val mergedUiStatesFlow by lazy {
        webinarListingAdapterManager.createMergedUiStateFlow()
    }

    /**
     * Maps the section key to an analytics screen name. For example, "WBLIVHN" gives
     * "LIVE_TAB_LISTING_WEBINAR", and a null key in filter mode or any unlisted key gives
     * "LISTING_WEBINAR". The result also serves as the source screen for detail navigation, share
     * and repost.
     */
    private fun getCurrentScreenName(): String {
        return when (getSectionKey()) {
            "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
            "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
            "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
            "WBALLHN" -> "FOR_YOU_LISTING_WEBINAR"
            else -> "LISTING_WEBINAR"
        }
    }


    @Inject
    lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>

    /**
     * Opens the detail activity and the dashboard, and checks whether the dashboard is already in
     * the container.
     */
    @Inject
    internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    /**
     * Section keys tracked for the current content; cleared whenever new content is set up or a
     * refresh starts.
     */
    internal val loadedSections = mutableSetOf<String>()
    /**
     * Decides whether a swipe refresh reloads the filtered listing or the section.
     */
    internal var isFilteredContentMode = false

    /**
     * Returns null when the fragment was opened with filter data rather than a section. That null
     * selects the filter-only paths in onViewCreated, showEmptyState and
     * updateFilterButtonVisibility.
     */
    private fun getSectionKey(): String? {
        arguments?.getString("section_key")
        return arguments?.getString("section_key")
    }

    /**
     * Falls back to an empty string when "source_screen" is absent.
     */
    private fun getSourceScreenName(): String {
        arguments?.getString("section_key")
        return arguments?.getString("source_screen") ?: ""
    }

    /**
     * The layout manager must be a LinearLayoutManager because setupScrollListener casts to that
     * type. The adapter is attached before autoplay is set up on the same RecyclerView.
     */
    private fun initViews() {
        binding?.let {
            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = webinarListCompositeAdapter
            }
        }
        webinarListingAdapterManager.setWebinarListFragmentFlag(true)
        binding?.recyclerView?.let { recyclerView ->
            webinarListingAdapterManager.setupAutoplayForRecyclerView(recyclerView)
        }
        setupSwipeRefresh()
    }

    /**
     * Only "section" and "filtered" have any effect; any other value leaves the mode, the section
     * set and the list as they are. Submitting an empty list keeps rows from earlier content off
     * screen while the new request loads.
     */
    internal fun clearStateForNewContent(contentType: String) {
        if (contentType == "section") {
            isFilteredContentMode = false
            loadedSections.clear()
            webinarListCompositeAdapter.submitList(emptyList())
        } else if (contentType == "filtered") {
            isFilteredContentMode = true
            loadedSections.clear()
            webinarListCompositeAdapter.submitList(emptyList())
        }
        loadedSections.size
    }

    /**
     * Order matters: views and the adapter exist before the collectors start, and the collectors
     * are active before handleArguments starts the loads they report.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.currentState

        viewModel

        initViews()
        setupToolbar()
        setupBackPressHandler()

        // Prevent duplicate observer setup on fragment reuse
        if (!observersInitialized) {
            // Each collector runs in viewLifecycleOwner.lifecycleScope, so it stops with the view
            // and is started again for the next view once onDestroyView clears the flag.
            initObservers()
            observeFilterEvents()
            observeWebinarRegistrations()
            observersInitialized = true
        }
        
        // Clearing hasContent first lets showLoadingState swap the list for the progress bar
        // before any request starts.
        hasContent = false
        showLoadingState()

        // Handle navigation arguments (section vs filtered)
        handleArguments()
        setupScrollListener()
        // Speciality data is requested in both modes, but filter type data only without a section
        // key, because the filter button is never shown in section mode.
        viewModel.getSpecialityList()
        if (arguments?.getString("section_key") == null) {
            viewModel.getWebinarFilterData()
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. It pops this
     * fragment manager's back stack when there is an entry; otherwise it hands the press to the
     * activity.
     */
    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Check if we're in the main fragment (not a child fragment)
                    if (parentFragmentManager.backStackEntryCount > 0) {
                        parentFragmentManager.popBackStack()
                    } else {
                        // If no backstack, let the activity handle the back press
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )

    }

    /**
     * A section key takes priority over filter data. In filter mode "filter_data" must be a
     * CmeAdapterMetaData; if it is missing or of another type, no content request is made here.
     */
    private fun handleArguments() {
        arguments?.let { bundle ->
            val sectionKey = bundle.getString("section_key")
            val contentType = bundle.getString("content_type")
            val speakerCode = bundle.getString("speaker_code")
            analyticsUIInfo = AnalyticsUIInfo(
                sourceScreenName = getSourceScreenName()
            )
            when {
                sectionKey != null -> {
                    // Clean up old state before loading new section content
                    clearStateForNewContent("section")

                    currentContentType = contentType
                    // contentType and speakerCode may be null; they are passed through unchanged.
                    viewModel.loadSectionContent(sectionKey, contentType, speakerCode)
                }

                else -> {
                    val filterData = bundle.getSerializable("filter_data") as? CmeAdapterMetaData
                    bundle.getString("filter_type")
                    filterData?.let {
                        // Clean up old state before applying new filter
                        clearStateForNewContent("filtered")
                        // applyFilter itself turns the selections into request parameters, so the
                        // filter data is passed through as it is.
                        applyFilter(it)
                    }
                }
            }
        }
    }

    /**
     * Requests the next page while scrolling down near the end. With 20 items, the first visible
     * at position 12 and 6 children shown, 12 + 6 = 18 ≥ 20 − 3 = 17, so a load is requested.
     * Scrolling up or sideways (dy ≤ 0) never triggers it.
     */
    private fun setupScrollListener() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (dy > 0) { // Scrolling down
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Load more when 3 items before the end
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount - 3) {
                        val paginationState = viewModel.paginationState.value
                        // All three checks must pass: the server still has data, the view model is
                        // not loading, and no request from this listener is still awaiting its
                        // paginationState update.
                        if (paginationState.hasMoreData && !paginationState.isLoading && !isPaginationInProgress) {
                            paginationState.currentOffset
                            isPaginationInProgress = true
                            viewModel.loadMoreSectionContent()
                        } else {
                            paginationState.hasMoreData
                            paginationState.isLoading
                            isPaginationInProgress
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts every view-scoped collector. Each when-branch handles one sealed state, and states
     * not listed fall into an empty else.
     */
    private fun initObservers() {
        // Filter type data arrives in two steps: Success starts the request for the speciality
        // items, and only SuccessWithItems decides whether the filter button may be shown. Loading
        // and Error keep the button hidden.
        viewModel.filterDataState
            .onEach { filterState ->
                when (filterState) {
                    is WebinarListViewModel.FilterDataState.Loading -> {
                        binding?.toolbarWebinarListing?.setFilterButtonVisible(false)
                    }

                    is WebinarListViewModel.FilterDataState.Success -> {
                        filterState.filterData.size
                        viewModel.getWebinarFilterItems(filterState.filterData)
                    }

                    is WebinarListViewModel.FilterDataState.SuccessWithItems -> {
                        filterState.filterItems.size
                        updateFilterButtonVisibility()
                    }

                    is WebinarListViewModel.FilterDataState.Error -> {
                        filterState.message
                        binding?.toolbarWebinarListing?.setFilterButtonVisible(false)
                    }
                    else -> {}
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Filtered listing results. Success clears the loading state before rendering, so
        // hasContent becomes true and later Loading emissions no longer hide the list.
        viewModel.filteredContentState
            .onEach { filteredState ->
                when (filteredState) {
                    is WebinarListViewModel.FilteredContentState.Loading -> {
                        showLoadingState()
                    }

                    is WebinarListViewModel.FilteredContentState.Success -> {
                        filteredState.content.size
                        hideLoadingState()
                        // Use the backend's pagination approach - parse all content from response
                        updateUIWithRealData(filteredState.content, filteredState.isRefresh)
                        stopRefreshAnimation()
                    }

                    is WebinarListViewModel.FilteredContentState.Error -> {
                        filteredState.message
                        hideLoadingState()
                        showErrorState(filteredState.message)
                        stopRefreshAnimation()
                    }
                    else -> {}
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Section metadata only: Success sets the toolbar title from the matching section and
        // hides an error layout, but leaves the progress bar to the content states.
        viewModel.sectionWithKeyDataState
            .onEach { sectionState ->
                when (sectionState) {
                    is WebinarListViewModel.WebinarSectionWithKeyState.Loading -> {

                        showLoadingState()
                    }

                    is WebinarListViewModel.WebinarSectionWithKeyState.Success -> {

                        hideErrorState()
                        sectionState.data?.let { webinarSectionData ->
                            webinarSectionData.sections?.let { sections ->
                                sections.size
                                sections.forEach { section ->
                                    section.label
                                    section.key
                                    section.contentType
                                }
                                updateToolbarTitleWithSectionData(sections)
                            }
                        }
                    }

                    is WebinarListViewModel.WebinarSectionWithKeyState.Error -> {
                        sectionState.message
                        hideLoadingState()
                        showErrorState(sectionState.message)
                    }
                    else -> {}
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Section content can arrive in two forms: a single section's Success, or AllCompleted
        // with every section at once, which also ends the swipe-refresh animation.
        viewModel.sectionContentState
            .onEach { contentState ->
                when (contentState) {
                    is WebinarListViewModel.WebinarSectionContentState.Loading -> {

                        showLoadingState()
                    }

                    is WebinarListViewModel.WebinarSectionContentState.Success -> {
                        contentState.sectionKey
                        contentState.content.contentType
                        contentState.content.contentItems.size
                        hideErrorState()
                        updateUIWithContentOptimized(contentState.content)
                    }

                    is WebinarListViewModel.WebinarSectionContentState.AllCompleted -> {
                        contentState.allContent.size
                        hideErrorState()
                        updateUIWithAllContent(contentState.allContent)
                        stopRefreshAnimation()
                    }

                    is WebinarListViewModel.WebinarSectionContentState.Error -> {
                        contentState.sectionKey
                        contentState.message
                        hideLoadingState()
                        showErrorState(contentState.message)
                        stopRefreshAnimation()
                    }
                    else -> {}
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // When isLoading turns false, the scroll listener's guard is released. This is the only
        // place where the flag is cleared while the view is alive.
        viewModel.paginationState
            .onEach { paginationState ->
                paginationState.currentOffset
                paginationState.hasMoreData
                paginationState.isLoading

                if (paginationState.isLoading) {
                    showPaginationLoading()
                } else {
                    hidePaginationLoading()
                    // Reset pagination flag when loading is complete
                    isPaginationInProgress = false
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A second collector on the same flow, so the filter icon reflects the view model's active
        // filters after every successful filtered load.
        viewModel.filteredContentState
            .onEach { state ->
                if (state is WebinarListViewModel.FilteredContentState.Success) {
                    updateFilterIcon()
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Only Success changes the UI; Loading and Error leave it as it is.
        viewModel.bookmarkState
            .onEach { bookmarkState ->
                when (bookmarkState) {
                    is WebinarListViewModel.BookmarkState.Loading -> { /* silent */
                    }

                    is WebinarListViewModel.BookmarkState.Success -> {
                        bookmarkState.entityCode
                        bookmarkState.isBookmarked
                        updateBookmarkStateInAdapter(
                            bookmarkState.entityCode,
                            bookmarkState.isBookmarked
                        )
                        // Update the bottom sheet if it's open for the same webinar
                        currentMoreOptionsBottomSheet?.let { bottomSheet ->
                            if (bottomSheet.arguments?.getString("webinar_code") == bookmarkState.entityCode) {
                                // Writing the value into the sheet's arguments as well means a
                                // recreated sheet reads the new bookmark state and not the one it
                                // was opened with.
                                bottomSheet.arguments?.putBoolean(
                                    "is_bookmarked",
                                    bookmarkState.isBookmarked
                                )
                                bottomSheet.updateBookmarkStatus(bookmarkState.isBookmarked)
                            }
                        }
                    }

                    is WebinarListViewModel.BookmarkState.Error -> {
                        bookmarkState.message
                        // Could show toast to user, but keeping silent for now
                    }
                    else -> {}
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Sends each row event to its handler. onEach waits for the handler to finish, so the
        // share flow collection and the suspending notify-me call hold back later events until
        // they complete.
        mergedUiStatesFlow
            .onEach { uiState ->
                when (uiState) {
                    is WebinarListItemAdapterViewStates.OnLikeClicked -> {
                        viewModel.handleLikeAction(
                            uiState.entityCode,
                            uiState.isLiked,
                            uiState.position,
                            uiState.legacyId
                        )
                    }

                    is WebinarListItemAdapterViewStates.OnItemClicked -> {
                        uiState.toString()
                        navigateToWebinarDetail(
                            uiState.webinarCode,
                            uiState.legacyId,
                            uiState.webinarTitle,
                            uiState.webinarStatus,
                            getCurrentScreenName()
                        )
                    }

                    is WebinarListItemAdapterViewStates.OnShareButtonClicked -> {
                        uiState.let { state ->
                            state.entityType?.let {
                                // Runs only when the row carries an entity type, yet the type sent
                                // is always GRProductType.WEBINAR.
                                handleShareActionUseCase.get().execute(
                                    HandleShareActionUseCase.Param(
                                        activity = requireActivity(),
                                        entityCode = state.entityCode,
                                        entityType = GRProductType.WEBINAR,
                                        productModel = state.productModel,
                                        analyticsUIInfo = AnalyticsUIInfo(
                                            analyticsScreenName = getCurrentScreenName(),
                                            sourceScreenName = getCurrentScreenName()
                                        ),
                                        webinarStatus = state.webinarStatus,
                                        webinarCode = state.webinarCode
                                    )
                                ).collect { }
                            }
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnMoreOptionsClicked -> {
                        showMoreOptionsBottomSheet(uiState)
                    }

                    is WebinarListItemAdapterViewStates.OnLikeCountClicked -> {
                        showLikeListBottomSheet(uiState)
                    }

                    is WebinarListItemAdapterViewStates.OnCommentButtonClicked -> {
                        navigateToWebinarDetailWithComment(uiState.webinarCode, uiState.legacyId, uiState.webinarTitle)
                    }

                    is WebinarListItemAdapterViewStates.OnCommentCountClicked -> {
                        navigateToWebinarDetailWithComment(uiState.webinarCode, uiState.legacyId, uiState.webinarTitle)
                    }

                    is WebinarListItemAdapterViewStates.OnRepostClicked -> {
                        uiState.webinarCode
                        uiState.webinarTitle
                        handleRepostClicked(uiState)
                    }

                    is HorizontalListAdapterViewStates.ViewAllClicked -> {
                        handleViewAllClicked(uiState)
                    }

                    is HorizontalListAdapterViewStates.LoadMoreContent -> {
                        handleLoadMoreContent(uiState)
                    }

                    // Horizontal webinar item events
                    is WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> {
                        // The watch-now path has no title to pass, so an empty one is sent; events
                        // without a webinar id are dropped.
                        uiState.webinarId?.let { id ->
                            navigateToWebinarDetail(id, uiState.legacyId, "", uiState.webinarStatus, getCurrentScreenName())
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.CardClicked -> {
                        uiState.webinarId?.let { id ->
                            navigateToWebinarDetail(id, uiState.legacyId, uiState.webinarTitle, uiState.webinarStatus, getCurrentScreenName())
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                        uiState.data.webinarId
                        handleNotifyMeClick(uiState.data)
                    }

                    is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> {
                        uiState.data.webinarId
                        handleNotifyMeClick(uiState.data)
                    }

                    is WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked -> {
                        // Both mask events, from horizontal cards and list rows, raise the same
                        // user verification event.
                        handleMaskButtonClicked()
                    }

                    is WebinarListItemAdapterViewStates.OnMaskButtonClicked -> {
                        handleMaskButtonClicked()
                    }


                    else -> { /* no-op */
                    }
                }
            }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Global event bus: likes, comments and counts
        viewLifecycleOwner.lifecycleScope.launch {
            // Channel follow changes made elsewhere update the matching rows.
            GlobalEventBus.events.collect(WebinarListGlobalEventCollector(this@WebinarListFragment))
        }
    }

    /**
     * Updates only the first row whose code matches. A changed copy of currentList is submitted
     * because the adapter's list cannot be modified in place, and the copied row differs in
     * isBookmarked so the adapter sees a change.
     */
    private fun updateBookmarkStateInAdapter(entityCode: String, isBookmarked: Boolean) {
        val currentList = webinarListCompositeAdapter.currentList.toMutableList()
        val index = currentList.indexOfFirst { it is WebinarListItemUiModel && it.code == entityCode }

        if (index != -1) {
            val existingItem = currentList[index] as WebinarListItemUiModel
            currentList[index] = existingItem.copy(isBookmarked = isBookmarked)
            webinarListCompositeAdapter.submitList(currentList)
        }

    }

    /**
     * Every row whose publisher or channel id matches is updated, because several rows can belong
     * to the same channel. The list is submitted only if at least one row changed.
     */
    internal fun updateChannelFollowStateInAdapter(channelId: Int, isFollowed: Boolean) {
        val currentList = webinarListCompositeAdapter.currentList.toMutableList()
        val updatedList = mutableListOf<DelegateAdapterItem>()
        var hasChanges = false

        for (item in currentList) {
            if (item is WebinarListItemUiModel &&
                (item.publisherId == channelId || item.channelId == channelId)) {

                // Calculate new follower count
                val currentFollowerCount = item.publisherFollowersCountValue ?: 0
                val newFollowerCount = if (isFollowed) {
                    currentFollowerCount + 1
                } else {
                    currentFollowerCount - 1
                }

                val updatedItem = item.copy(
                    publisherIsFollowed = isFollowed,
                    publisherFollowersCountValue = newFollowerCount.coerceAtLeast(0)
                )
                updatedList.add(updatedItem)
                hasChanges = true
            } else {
                updatedList.add(item)
            }
        }

        if (hasChanges) {
            webinarListCompositeAdapter.submitList(updatedList)
        }
    }

    /**
     * Compares the domain content with the UI models built from it. Reads every field of both
     * layers and builds a list of inconsistency messages.
     */
    internal fun validateDataFlow(
        contentDataModel: WebinarContentDataModel,
        uiModels: List<DelegateAdapterItem>
    ) {
        // Layer 1: API Response parsed to Domain Model
        contentDataModel.sectionKey
        val contentType = contentDataModel.contentType
        contentType.toString()
        val domainItemCount = contentDataModel.contentItems.size

        // Layer 2: Data Response Model to UI Models  
        val uiModelCount = uiModels.size

        // Debug each layer
        contentDataModel.contentItems.forEachIndexed { index, item ->
            item.code
            item.title
            item.status
            item.actions.toString()
            item.counts.toString()
            item.publisher?.title
        }

        uiModels.forEachIndexed { index, uiModel ->
            when (uiModel) {
                is WebinarListItemUiModel -> {
                    uiModel.code
                    uiModel.title?.title
                    uiModel.status.toString()
                    uiModel.isLiked
                    uiModel.likeCount?.title
                    uiModel.canLike
                    uiModel.canComment
                    uiModel.canShare
                    uiModel.canRepost
                }
            }
        }

        // Check for data consistency
        val inconsistencies = mutableListOf<String>()

        // Check 1: Item count consistency (content carousels are exempt)
        if (domainItemCount != uiModelCount && contentType.name != "CONTENT_CAROUSEL") {
            inconsistencies.add("Mismatch between domain items ($domainItemCount) and UI models ($uiModelCount)")
        }

        // Check 2: Domain items have valid data
        contentDataModel.contentItems.forEach { item ->
            if (item.code.isNullOrEmpty()) {
                inconsistencies.add("Content item has null/empty code")
            }
            if (item.title.isNullOrEmpty()) {
                inconsistencies.add("Content item has null/empty title")
            }
        }

        if (inconsistencies.isNotEmpty()) {
            inconsistencies.forEach { }
        }
    }

    /**
     * Ends the swipe-refresh spinner whatever started it; it does nothing when the view is gone.
     */
    private fun stopRefreshAnimation() {
         binding?.swipeRefreshLayout?.let { swipeRefreshLayout ->
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The progress bar replaces the list only before the first content arrives; later loads keep
     * the current rows visible.
     */
    private fun showLoadingState() {
        // Only show loading if we don't have content yet
        if (!hasContent) {
            binding?.let {
                it.pbWebinarList.makeVisible()
                it.recyclerView.makeGone()
            }
        }
    }

    /**
     * Apart from hiding the progress bar, it hides the error and empty layouts too and marks
     * content as present, so one call restores the plain list.
     */
    internal fun hideLoadingState() {
        binding?.let {
            it.pbWebinarList.makeGone()
            it.recyclerView.makeVisible()
        }
        hideErrorState()
        hideEmptyState()
        hasContent = true
    }

    /**
     * Returns at once when the fragment is detached or has no view, since it touches views and the
     * activity.
     */
    internal fun showErrorState(errorMessage: String?) {
        if (!isAdded || view == null || binding == null) return

        binding?.let {
            it.pbWebinarList.makeGone()
            it.recyclerView.makeGone()

            // Initialize error layout binding if not already done
            if (errorLayoutBinding == null) {
                try {
                    // ViewStub.inflate removes the stub from its parent, so a stub without a
                    // parent has already been inflated and cannot be inflated again; the method
                    // then stops without showing anything.
                    val parent = it.errorLayout.parent
                    if (parent == null) {
                        return
                    }
                    errorLayoutBinding =
                        ErrorLayoutViewStubV20Binding.bind(it.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }

            errorLayoutBinding?.let { errorLayout ->
                // Configure error layout
                errorLayout.tvErrorTitle.toggleVisibility(true)
                errorLayout.tvErrorMesssage.toggleVisibility(true)
                errorLayout.tvErrorTitle.setText(localizationManager.getLocaleString(WebinarLocalEnums.WEBINAR_NOT_AVAILABLE_AT_THE_MOMENT))
                errorLayout.tvErrorMesssage.setText(localizationManager.getLocaleString(WebinarLocalEnums.PLEASE_TRY_AGAIN))
                errorLayout.btnErrorRetry.setText(localizationManager.getLocaleString(WebinarLocalEnums.EXPLORE_QUARERO))
                errorLayout.ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                // The button leaves the list: it opens the grand round screen through the
                // interactor and finishes the current activity.
                errorLayout.btnErrorRetry.setOnClickListener {
                    // Leave the list and open the grand round screen
                    hideErrorState()
                    hasContent = false
                    val activity = requireActivity()
                    grInteractor.get().openGrandRound(activity)
                    activity.finish()
                }
                // Show error layout using root view to avoid binding conflicts
                errorLayout.root.makeVisible()
            }
        }
        // Clearing hasContent lets the next loading state show the progress bar again.
        hasContent = false
    }

    /**
     * The exit event is sent only while the error layout's root view is visible, so each exit
     * follows a shown layout.
     */
    private fun hideErrorState() {
        if (!isAdded || view == null || binding == null) return

        // Send analytics exit event if error layout was visible
        errorLayoutBinding?.let { errorLayout ->
            if (errorLayout.errorLayout?.isVisible == true) {
                sendTempIssueErrorExit()
            }
        }

        // Only hide if binding exists
        binding?.let {
            errorLayoutBinding?.root?.makeGone()
        }
    }

    /**
     * Uses the same inflated layout as the error state. isStateOfFilter is true when a section key
     * exists; in that case only the title and image show. In filter mode the message and a button
     * that reopens the filter sheet are shown as well.
     */
    internal fun showEmptyState() {
        if (!isAdded || view == null || binding == null) return

        binding?.let {
            it.pbWebinarList.makeGone()
            it.recyclerView.makeGone()

            // Initialize error layout binding if not already done
            if (errorLayoutBinding == null) {
                try {
                    val parent = it.errorLayout.parent
                    if (parent == null) {
                        return
                    }
                    errorLayoutBinding =
                        ErrorLayoutViewStubV20Binding.bind(it.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }

            errorLayoutBinding?.let { errorLayout ->
                errorLayout.tvErrorTitle.makeVisible()
                errorLayout.tvErrorTitle.setText(localizationManager.getLocaleString(WebinarLocalEnums.NO_RESULT_FOUND))
                errorLayout.ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                val isStateOfFilter = getSectionKey() != null
                errorLayout.tvErrorMesssage.toggleVisibility(!isStateOfFilter)
                errorLayout.btnErrorRetry.toggleVisibility(!isStateOfFilter)
                if (!isStateOfFilter) {
                    errorLayout.tvErrorMesssage.setText(localizationManager.getLocaleString(WebinarLocalEnums.NO_RESULT_FOUND_ON_FILTER))
                    errorLayout.btnErrorRetry.setText(localizationManager.getLocaleString(WebinarLocalEnums.UPDATE_FILTERS))
                    errorLayout.btnErrorRetry.setDrawableSrc(R.drawable.filter_white_2_0_icon)
                    errorLayout.btnErrorRetry.setOnClickListener {
                        navigateToFilter()
                    }
                }
                errorLayout.root.makeVisible()
                // Starts the error-screen analytics session; hideErrorState and onPause send the
                // matching exit.
                sendTempIssueErrorEntry()
            }
        }
        hasContent = false
    }

    /**
     * Makes the list visible as it hides the empty layout, the opposite of showEmptyState.
     */
    internal fun hideEmptyState() {
        if (!isAdded || view == null || binding == null) return

        binding?.let {
            errorLayoutBinding?.root?.makeGone()
            it.recyclerView.makeVisible()
        }
    }

    /**
     * Joins the codes of the selected entries with commas; a group with nothing selected becomes
     * null. Selected specialities 4 and 9 give "4,9". The type filter model supplies the speakers
     * value. isRefresh = true asks the view model to start from the first page.
     */
    private fun applyFilter(filterData: CmeAdapterMetaData?) {
        val selectedSpecialities = filterData?.selectedSpecialityListFilterModel?.filterList
            ?.filter { it.isSelected }
            ?.joinToString(",") { it.code.toString() }
            ?.takeIf { it.isNotEmpty() }

        // Get selected stats IDs
        val selectedSpeakers = filterData?.selectedCmeTypeFilterModel?.filterList
            ?.filter { it.isSelected }
            ?.joinToString(",") { it.code.toString() }
            ?.takeIf { it.isNotEmpty() }

        viewModel.fetchFilteredContent(
            specialities = selectedSpecialities,
            speakers = selectedSpeakers,
            isRefresh = true
        )

        updateFilterIcon()
    }

    /**
     * Clears the selections in the view model, then fetches the unfiltered listing and switches
     * the icon back to the plain filter image.
     */
    private fun clearFilters() {
        // Reset filter state in ViewModel
        viewModel.clearFilters()
        // Fetch all content (no filters)
        viewModel.fetchFilteredContent(
            specialities = null, 
            speakers = null, 
            isRefresh = true
        )
        updateFilterIcon()
    }

    /**
     * The filter button starts hidden and appears only when updateFilterButtonVisibility finds the
     * filter data. Search and share stay hidden, and the search listener is empty.
     */
    private fun setupToolbar() {
        binding?.toolbarWebinarListing?.let { toolbar ->
            toolbar.setTitle("")
            toolbar.setBackButtonVisible(true)
            toolbar.setFilterButtonVisible(false)
            toolbar.setSearchButtonVisible(false)
            toolbar.setShareButtonVisible(false)
            toolbar.setFilterButtonImage(com.qualetro.atomdesign.component.R.drawable.ic_filter_v2)

            // Pops this fragment when there is a back stack entry; otherwise it finishes the host
            // activity.
            toolbar.setBackButtonClickListener {
                if (parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }
            toolbar.setSearchButtonClickListener {
            }
            toolbar.setFilterButtonClickListener {
                sendSearchFilterClickAnalytics("FILTER")
                navigateToFilter()
            }
        }

        updateFilterIcon()
        updateToolbarTitle(null)
    }

    /**
     * Only section mode sets a title, in this order: the given title, the "section_label"
     * argument, then a fixed name per key. For example, key "WBUPCM" without a label gives
     * "Upcoming Webinars", and an unlisted key gives "Webinars". In filter mode the title keeps
     * the empty text set in setupToolbar.
     */
    private fun updateToolbarTitle(customTitle: String?) {
        arguments?.let { args ->
            val sectionKey = args.getString("section_key")
            val sectionLabel = args.getString("section_label")

            if (sectionKey != null) {
                val title = customTitle?.takeIf { it.isNotEmpty() }
                    ?: sectionLabel?.takeIf { it.isNotEmpty() }
                    ?: when (sectionKey) {
                        "WBRECD" -> "Recorded Webinars"
                        "WBUPCM" -> "Upcoming Webinars"
                        "WBLIVLN" -> "Live Webinars"
                        "WBTPSLN" -> "Speakers"
                        else -> "Webinars"
                    }

                binding?.title?.text = title
            }
        }
    }

    /**
     * A non-empty label from the arguments is never replaced. Otherwise the title comes from the
     * section whose key matches, or is "Webinars" when none matches.
     */
    private fun updateToolbarTitleWithSectionData(sections: List<SectionDataModel>) {
        arguments?.let { args ->
            val sectionKey = args.getString("section_key")
            val sectionLabel = args.getString("section_label")

            if (sectionKey != null) {
                // A label passed from the parent screen is kept as is
                if (!sectionLabel.isNullOrEmpty()) {
                    return
                }
                // Fallback to finding by key in sections data
                val section = sections.find { it.key == sectionKey }
                val title = section?.label ?: "Webinars"

                binding?.title?.text = title
            }
        }
    }



    /**
     * The button appears only with filter type data, speciality items and no section key; missing
     * type data counts as empty.
     */
    private fun updateFilterButtonVisibility() {
        val hasFilterData = viewModel.getCurrentWebinarFilterData()?.isNotEmpty() == true
        val hasFilterItems = viewModel.getCurrentWebinarFilterItems().isNotEmpty()
        val hasSectionKey = arguments?.getString("section_key") != null
        val showFilterButton = hasFilterData && hasFilterItems && !hasSectionKey

        binding?.toolbarWebinarListing?.setFilterButtonVisible(showFilterButton)
    }

    /**
     * Shows the selected filter image while the view model reports active filters.
     */
    private fun updateFilterIcon() {
        val hasFilters = viewModel.hasActiveFilters()
        binding?.toolbarWebinarListing?.let { toolbar ->
            if (hasFilters) {
                toolbar.setFilterButtonImage(com.qualetro.atomdesign.component.R.drawable.ic_filter_selected_v2)
            } else {
                toolbar.setFilterButtonImage(com.qualetro.atomdesign.component.R.drawable.ic_filter_v2)
            }
        }
    }

    /**
     * Applies the filter when the applied data has at least one selection. An apply with nothing
     * selected instead leaves the list and returns to the dashboard.
     */
    private fun observeFilterEvents() {
        webinarDashboardSharedViewModel.sharedUiStates
            .onEach { state ->
                when (state) {
                    is CmeFilterBottomSheetViewState.OnApplyFilterClicked -> {
                        state.mode.toString()
                        // Apply stored filter if available
                        val hasValidFilters = hasSelectedFilters(state.mode)
                        if (hasValidFilters) {
                            applyFilter(state.mode)
                        } else {
                            // Navigate back to webinar dashboard if no filters selected
                            parentFragmentManager.popBackStack()
                            // Runs after the pop request, so the dashboard check sees the fragment
                            // manager's state at that moment.
                            navigateToWebinarDashboard()
                        }
                    }

                    else -> { /* handle other states */
                    }
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * True when at least one speciality or one type entry is selected; null data or empty lists
     * give false.
     */
    private fun hasSelectedFilters(filterData: CmeAdapterMetaData?): Boolean {
        val hasSpecialityFilters = filterData?.selectedSpecialityListFilterModel?.filterList?.any { it.isSelected } == true
        val hasTypeFilters = filterData?.selectedCmeTypeFilterModel?.filterList?.any { it.isSelected } == true
        return hasSpecialityFilters || hasTypeFilters
    }

    private fun navigateToWebinarDashboard() {
        // Skips navigation when the dashboard is already the active destination, so no second copy
        // is added.
        if(webinarNavigationUsecase.isDestinationActive(
            parentFragmentManager,
            R.id.container,
            "webinar_dashboard"
        )){
            return
        }
        webinarNavigationUsecase.navigateToWebinarDashboard(
            parentFragmentManager,
            R.id.container
        )
    }

    /**
     * Resets everything tied to the old view: the error binding, the collector flag and the paging
     * guard. Autoplay is stopped through the adapter manager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        errorLayoutBinding = null
        // Reset observer flag for fresh setup on next view creation
        observersInitialized = false
        // Reset pagination state
        isPaginationInProgress = false
        
        // Clean up autoplay functionality
        webinarListingAdapterManager.cleanupAutoplay()
    }

    /**
     * Ends any open error-screen session before the list exit, so both sessions get their exit
     * events.
     */
    override fun onPause() {
        super.onPause()

        // Send exit analytics event if error layout is visible
        errorLayoutBinding?.let { errorLayout ->
            if (errorLayout.errorLayout?.isVisible == true) {
                sendTempIssueErrorExit()
            }
        }

        // Send screen exit analytics event
        sendScreenExitAnalytics()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so each pause and resume cycle records a new list session.
        sendScreenEntryAnalytics()
    }

    /**
     * Runs suspended inside the row-event collector. The parameters are positional, so their order
     * must match the use case's Param. A missing status falls back to UPCOMING. On success the row
     * is marked as notified; a missing id sends an empty code.
     */
    private suspend fun handleNotifyMeClick(state: NotifyViewStateData) {
        state.webinarId
        val param = WebinarNotifyMeClickUseCase.Param(
            "",
            false,
            state.commentEnabled,
            state.consentStatus,
            state.webinarId,
            state.webinarTitle,
            state.webinarStatus ?: WebinarStatus.UPCOMING,
            state.isNotified,
            state.consentType,
            state.isMandatory,
            state.consentCode,
            state.productId,
            state.productType,
            state.termsAndConditions,
            activity?.supportFragmentManager,
            {
                // On success the webinar is shown as notified
                updateNotifyMeStateInAdapter(state.webinarId ?: "", true)
            },
            { },
            state.analyticsUIInfo
        )

        webinarNotifyMeClickUseCase.get().execute(param)
    }

    private fun handleViewAllClicked(state: HorizontalListAdapterViewStates.ViewAllClicked) {
        state.sectionKey
        state.contentType
        state.sectionLabel
        // Runs in the fragment's lifecycleScope rather than the view's, so the use case keeps
        // running until the fragment itself is destroyed.
        lifecycleScope.launch {
            horizontalListAdapterClickUseCase.get().execute(
                HorizontalListAdapterClickUseCase.Param(
                    state =  state,
                    analyticsUIInfo = AnalyticsUIInfo(
                    sourceScreenName = getSourceScreenName()
                    )
                ))
        }
    }

    /**
     * The event's section, type and offset do not reach the request; loadMoreSectionContent pages
     * from the view model's own state.
     */
    private fun handleLoadMoreContent(state: HorizontalListAdapterViewStates.LoadMoreContent) {
        state.sectionKey
        state.contentType
        state.currentOffset
        viewModel.loadMoreSectionContent()
    }

    /**
     * Finds the row by the event position in the current list. Events at a position that is not a
     * list row do nothing.
     */
    private fun handleRepostClicked(state: WebinarListItemAdapterViewStates.OnRepostClicked) {

        val currentList = webinarListCompositeAdapter.currentList
        val item = currentList.getOrNull(state.position)

        if (item is WebinarListItemUiModel) {
            item.title?.title
            val contentItem = item.toWebinarContentItemDataModel()
            // Converts between the domain and data WebinarStatus enums by constant name, so both
            // must declare the same names; a missing status becomes PAST.
            val webinarStatus = item.status?.let {
                com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(it.name)
            } ?: com.qualetro.data.composite.webinar.constants.WebinarStatus.PAST
            grInteractor.get().repostClickedV2(
                model = contentItem,
                analyticsScreenName = getCurrentScreenName(),
                sourceScreenName = getCurrentScreenName(),
                webinarStatus = webinarStatus,
                webinarCode = item.code
            )
        } else {
            state.position
        }
    }

    /**
     * Looks up the row by code for its liked state, status and analytics metadata. The sheet still
     * opens when no row matches, with liked set to false.
     */
    private fun showLikeListBottomSheet(state: WebinarListItemAdapterViewStates.OnLikeCountClicked) {
        val currentList = webinarListCompositeAdapter.currentList
        val webinarItem = currentList.find { it is WebinarListItemUiModel && it.code == state.entityCode } as? WebinarListItemUiModel
        sendLikeListPopupAnalytics(webinarItem)
        val bottomSheet = LikeListBottomSheetFragment.newInstance(
            type = UserListType.LIKED,
            entityType = WebinarEnums.WEBINAR.toString(),
            entityCode = state.entityCode,
            legacyId = state.legacyId,
            parentScreen = getCurrentScreenName(),
            dreMeta = webinarItem?.analyticsDreMeta
        )

        // Set current user's liked status
        bottomSheet.setCurrentUserLikedStatus(webinarItem?.isLiked ?: false)
        bottomSheet.setAnalyticsContext(
            entityCode = state.entityCode,
            status = webinarItem?.status
        )
        // Changes made inside the sheet are mirrored back into the list row.
        bottomSheet.setOnLikeStatusChangedCallback { entityCode, newLikeStatus, newTotalLikes ->
            // Update the adapter
            updateLikeStateInAdapter(entityCode, newLikeStatus, newTotalLikes)
        }
        
        bottomSheet.show(childFragmentManager, "LikeListFragment")
    }

    /**
     * Nothing is logged when the row was not found.
     */
    private fun sendLikeListPopupAnalytics(webinarItem: WebinarListItemUiModel?) {
        if (webinarItem == null) return
        val screenName = getCurrentScreenName()
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    CallbackHelper.eventBuilder(27, "ITEM_TRIGGERED")
                        .entityCode(webinarItem.entityCode ?: webinarItem.code)
                        .screenName(screenName)
                        .actionType("ITEM_TRIGGERED")
                        .ctaType("BUTTON")
                        .transactionType("LIKE_LIST_POP_UP")
                )
                .debug(
                    AnalyticsDebug(
                        className = WebinarListFragment::class.java.name
                    )
                )
                .build(),
            requireContext()
        )
    }

    /**
     * The like text depends on the new total: 0 gives the BE_FIRST_LIKE text, 1 gives "1 " plus
     * LIKE, and 5 gives "5 " plus LIKES. A row without a likeCount model keeps null and only its
     * liked flag changes.
     */
    private fun updateLikeStateInAdapter(entityCode: String, isLiked: Boolean, totalLikeCount: Int) {
        val currentList = webinarListCompositeAdapter.currentList.toMutableList()
        val index = currentList.indexOfFirst { it is WebinarListItemUiModel && it.code == entityCode }
        
        if (index != -1) {
            val existingItem = currentList[index] as WebinarListItemUiModel
            val likeCountText = if(totalLikeCount == 0) {
                getLocalKey(WebinarLocalEnums.BE_FIRST_LIKE)
            } else if(totalLikeCount == 1) {
                "1 " + getLocalKey(WebinarLocalEnums.LIKE)
            } else {
                "$totalLikeCount " + getLocalKey(WebinarLocalEnums.LIKES)
            }
            currentList[index] = existingItem.copy(
                isLiked = isLiked,
               likeCount = existingItem.likeCount?.copy(title = likeCountText)
            )
            webinarListCompositeAdapter.submitList(currentList)
        }
    }

    private fun getLocalKey(str: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(str)
    }
    private fun handleMaskButtonClicked() {
        GlobalEventHelper.userVerificationEvent()
    }

    /**
     * The submit callback ignores its result, so the list is not changed after a report.
     */
    internal fun showReportBottomSheet(webinarCode: String, webinarTitle: String?) {
        val reportBottomSheet = ReportBottomSheetFragment.newInstance(
            entityCode = webinarCode,
            entityType = DQProductType.WEBINAR.stringVal,
            webinarTitle = webinarTitle,
            screenName = getCurrentScreenName(),
            onReportSubmitted = { _, _ -> }
        )
        reportBottomSheet.show(childFragmentManager, "ReportBottomSheet")
    }

    /**
     * Uses the event position to find the row; the sheet is built from the row's current state,
     * and the channel id comes from the event.
     */
    private fun showMoreOptionsBottomSheet(state: WebinarListItemAdapterViewStates.OnMoreOptionsClicked) {
        val currentList = webinarListCompositeAdapter.currentList
        // A position beyond the current list gives null, and no sheet is shown.
        val webinarItem = currentList.getOrNull(state.position)

        if (webinarItem != null && webinarItem is WebinarListItemUiModel) {
            val bottomSheet =
                WebinarMoreOptionBottomSheetFragment.newInstance(
                    webinarCode = webinarItem.code,
                    legacyId = webinarItem.legacyId,
                    webinarTitle = webinarItem.title?.title,
                    webinarStatus = webinarItem.status,
                    isBookmarked = webinarItem.isBookmarked,
                    isLiked = webinarItem.isLiked,
                    isNotified = webinarItem.isNotified,
                    canReport = false, // Default value for webinar list
                    channelId = state.channelId,
                    publisherType = webinarItem.publisherType,
                    // Follow changes reach the list through the channel follow global event.
                    onOptionSelected = MoreOptionSelectionHandler(webinarItem, this),
                    analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = getCurrentScreenName()
                    )
                )

            // Store reference to current bottom sheet
            currentMoreOptionsBottomSheet = bottomSheet

            // Set up dismiss listener to clear reference
            bottomSheet.setOnDismissListener {
                currentMoreOptionsBottomSheet = null
            }

            // Show the bottom sheet using fragment manager
            bottomSheet.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
        } else if (webinarItem == null) {
            state.entityCode
        }
    }

    /**
     * Closes any picture-in-picture playback before opening another webinar. Returns silently when
     * the fragment has no context. Tries the navigation use case first and falls back to starting
     * WebinarDetailActivity directly; if both throw, nothing is opened and nothing is shown.
     */
    private fun navigateToWebinarDetail(
        webinarCode: String,
        legacyId: Int,
        webinarTitle: String?,
        webinarStatus: com.qualetro.domain.composite.webinar.constants.WebinarStatus,
        sourceScreen: String
    ) {
        webinarStatus.toString()
        
        // Close any existing PIP service before starting new webinar
        WebinarPipManager.ensureClosed("new webinar loading")

        val context = context ?: return
        val navigationInfo = WebinarNavigationInfo(
            webinarCode,
            legacyId,
            webinarStatus.value,
            sourceScreen
        )
        navigationInfo.toString()
        requireActivity().toString()
        
        // Navigate to WebinarDetailActivity
        try {
            webinarNavigationUsecase.openWebinarDetailActivity(context, navigationInfo)
        } catch (e: Exception) {
            e.message
            // Fallback: try direct WebinarDetailActivity start
            try {
                WebinarDetailActivity.start(
                    context = context,
                    webinarId = navigationInfo.webinarId,
                    status = navigationInfo.status,
                    sourceScreen = navigationInfo.sourceScreen,
                    showCommentBottomSheet = navigationInfo.showCommentBottomSheet,
                    analyticsUIInfo = AnalyticsUIInfo(
                        sourceScreenName = navigationInfo.sourceScreen
                    )
                )
            } catch (fallbackError: Exception) {
                fallbackError.message
            }
        }

    }

    /**
     * Opens the detail screen with the comment sheet requested. The status is always "live" and
     * the source screen a fixed tag, whatever the row's actual status. It uses the same two-step
     * fallback as navigateToWebinarDetail.
     */
    private fun navigateToWebinarDetailWithComment(webinarCode: String, legacyId: Int, webinarTitle: String?) {
        // Close any existing PIP service before starting new webinar
        WebinarPipManager.ensureClosed("new webinar loading")

        // Create navigation info with comment sheet enabled
        val context = context ?: return
        val navigationInfo = WebinarNavigationInfo(
            webinarCode,
            legacyId,
            "live",
            "webinar_list_comment_click",
            true
        )

        navigationInfo.toString()
        requireActivity().toString()

        // Navigate to WebinarDetailActivity
        try {
            webinarNavigationUsecase.openWebinarDetailActivity(context, navigationInfo)
        } catch (e: Exception) {
            e.message
            // Fallback: try direct WebinarDetailActivity start
            try {
                WebinarDetailActivity.start(
                    context = context,
                    webinarId = navigationInfo.webinarId,
                    status = navigationInfo.status,
                    sourceScreen = navigationInfo.sourceScreen,
                    showCommentBottomSheet = navigationInfo.showCommentBottomSheet,
                    analyticsUIInfo = AnalyticsUIInfo(
                        sourceScreenName = navigationInfo.sourceScreen
                    )
                )
            } catch (fallbackError: Exception) {
                fallbackError.message
            }
        }

    }

    // Observe global webinar registration events so that registrations
    // made elsewhere are also reflected here.
    private fun observeWebinarRegistrations() {
        // Started with the other collectors under observersInitialized, and cancelled with the
        // view like them.
        viewLifecycleOwner.lifecycleScope.launch {
            // Registrations made elsewhere mark the row as notified.
            GlobalEventBus.events.collect(WebinarRegisterEventCollector(this@WebinarListFragment))
        }

    }

    /**
     * Handles three row types: WebinarUiModel gets a new notifyMeUiModel, and horizontal lists and
     * list rows get a new flag and button text. Matching is by entity code or row code. The list
     * is submitted only if some row or nested card matched.
     */
    internal fun updateNotifyMeStateInAdapter(entityCode: String, isNotified: Boolean) {
        val currentList = webinarListCompositeAdapter.currentList.toMutableList()
        var hasUpdated = false
        val updatedList = currentList.map { item ->
            var itemUpdated = item
            when (item) {
                is WebinarUiModel -> {
                    if (item.entityCode == entityCode) {
                        val updatedNotifyMe = item.notifyMeUiModel.copy(isNotified = isNotified)
                        itemUpdated = item.copy(notifyMeUiModel = updatedNotifyMe)
                        hasUpdated = true
                    }
                }
                is WebinarHorizontalListUiModel -> {
                    // Update nested webinars in horizontal lists
                    val updatedWebinars = item.webinarUiModelList?.map { webinar ->
                        if (webinar.entityCode == entityCode) {
                            hasUpdated = true
                            webinar.copy(
                                isNotified = isNotified,
                                notifyMeButtonText = TextUiModel(localizationManager.getLocaleString(
                                    if(isNotified) WebinarLocalEnums.ASK_QUESTION else WebinarLocalEnums.NOTIFY_ME
                                )))
                        } else {
                            webinar
                        }
                    }

                    itemUpdated = if (hasUpdated) {
                        item.copy(webinarUiModelList = updatedWebinars?.toMutableList())
                    } else {
                        item
                    }
                }

                is WebinarListItemUiModel -> {
                    if (item.code == entityCode) {
                        hasUpdated = true
                        itemUpdated = item.copy(
                            isNotified = isNotified,
                            notifyMeButtonText = TextUiModel(localizationManager.getLocaleString(
                                if(isNotified) WebinarLocalEnums.ASK_QUESTION else WebinarLocalEnums.NOTIFY_ME
                            ))
                        )
                    }
                }
            }
            itemUpdated
        }
        if (hasUpdated) {
            webinarListCompositeAdapter.submitList(updatedList)
            tag
        }
        else {
            tag
        }
    }

    /**
     * Resets the tracked sections and paging before reloading, so the first page is loaded again.
     * Filtered mode refreshes with the current filters. Section mode reloads from the arguments.
     * Without arguments it fetches filter data and the unfiltered listing.
     */
    private fun refreshContent() {
        // Clear caches and reset state
        loadedSections.clear()
        viewModel.resetPaginationState()

        if (isFilteredContentMode) {
            // Refresh filtered content
            viewModel.refreshFilteredContent()
        } else {
            // For section-based content, reload the current section
            val sectionKey = arguments?.getString("section_key")
            val contentType = arguments?.getString("content_type")
            val speakerCode = arguments?.getString("speaker_code")
            if (sectionKey != null && arguments != null) {
                viewModel.loadSectionContent(sectionKey, contentType, speakerCode)
            } else {
                viewModel.getWebinarFilterData() // Also get filter data
                viewModel.fetchFilteredContent(
                    specialities = null,
                    speakers = null,
                    isRefresh = true
                )
            }
        }
    }

    /**
     * Pull to refresh only starts refreshContent; the spinner stops when a Success, AllCompleted
     * or Error state calls stopRefreshAnimation.
     */
    private fun setupSwipeRefresh() {
        binding?.swipeRefreshLayout?.apply {
            setOnRefreshListener {
                refreshContent()
            }
            // Set refresh colors
            setColorSchemeResources(
                android.R.color.black
            )
        }
    }

    // ===== PAGINATION UI HANDLING =====
    private fun showPaginationLoading() {
    }

    private fun hidePaginationLoading() {
    }

    // ===== FILTER FUNCTIONALITY =====
    private fun navigateToFilter() {
        val webinarTypeFilters = viewModel.getCurrentWebinarFilterData()
        val specialityFilters = viewModel.getCurrentWebinarFilterItems()
        
        // Map the current selections to filter UI models
        val webinarTypeFilter = WebinarFilterMapper.mapWebinarTypeFilterToFilterUiModel(viewModel.getSelectedWebinarSpeakers())
        val specialityFilter = WebinarFilterMapper.mapWebinarSpecialityFilterToFilterUiModel(viewModel.getSelectedWebinarSpecialities())

        val filterData = CmeAdapterMetaData(
            selectedSpecialityListFilterModel = specialityFilter,
            selectedCmeTypeFilterModel = webinarTypeFilter,
            toolbarLabel = localizationManager.getString("M13")
        )

        webinarTypeFilters?.size
        specialityFilters.size
        specialityFilters.forEach { (filterName, items) ->
            filterName
            items.size
        }

        activity?.supportFragmentManager?.let { fragmentManager ->
            val filterBottomSheet = CmeFilterBottomSheetFragment.newInstance(
                model = filterData,
                selectedFilterIds = viewModel.getSelectedWebinarSpeakerIds(),
                selectedSpecialityIds = viewModel.getSelectedWebinarSpecialityIds(),
                isFromListingScreen = true,
                analyticsUIInfo = AnalyticsUIInfo(
                    sourceScreenName = "WEBINAR_DASHBOARD"
                ),
                webinarFilterData = webinarTypeFilters,
                webinarFilterItems = specialityFilters
            )

            filterBottomSheet.show(fragmentManager, filterBottomSheet.tag)
        }
    }

    /**
     * Stores the start time returned by the LIST_ENTRY event so that LIST_EXIT can send it back.
     * The section key goes into the CATEGORY extra, or an empty string in filter mode. Logging
     * failures are ignored so that analytics cannot break resume.
     */
    private fun sendScreenEntryAnalytics() {
        try {
            listEntryStartTime = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("LIST_ENTRY")
                            .entityType(27)
                            .screenName(getCurrentScreenName())
                            .extra(mapOf("CATEGORY" to (getSectionKey() ?: "")))
                            .apply {
                                analyticsUIInfo?.sourceScreenName?.let {
                                    sourceScreenName(it)
                                }
                            }
                    )
                    .debug(
                        AnalyticsDebug(
                            className = WebinarListFragment::class.java.name
                        )
                    )
                    .build(),
                requireContext()
            )?.startTime
        } catch (_: Exception) {  }
    }

    /**
     * Logs an icon click on the filter button with the given action name; failures are ignored.
     */
    private fun sendSearchFilterClickAnalytics(actionOn: String) {
        try {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .entityType(27)
                            .screenName(getCurrentScreenName())
                            .actionOn(actionOn)
                            .ctaType("ICON")
                            .actionType("CLICK")
                            .transactionType("RESPONSE_TYPE")
                    )
                    .debug(
                        AnalyticsDebug(
                            className = WebinarListFragment::class.java.name
                        )
                    )
                    .build(),
                requireContext()
            )
        } catch (_: Exception) { }
    }
    /**
     * Records its own start time, and analyticsUIInfoErrorState keeps what the logger returns for
     * the exit event.
     */
    private fun sendTempIssueErrorEntry() {
        try {
            val eventBuilder = EventPurple.Builder()
                .eventName("ENTRY")
                .entityType(27)
                .sourceScreenName("WEBINAR_LIST")
                .screenName("TEMP_ISSUE_ERROR_SCREEN")
                .startTime(System.currentTimeMillis().toString())
            val startTime = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(
                        AnalyticsDebug(
                            className = WebinarListFragment::class.java.name
                        )
                    )
                    .build(),
                requireContext()
            )?.startTime
            analyticsUIInfoErrorState = AnalyticsUIInfo(
                startTime = startTime,
            )
        } catch (_: Exception) { }
    }

    /**
     * Sends back the stored error-screen start time, or an empty one if no entry event was logged.
     */
    private fun sendTempIssueErrorExit() {
        try {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("EXIT")
                            .entityType(27)
                            .screenName("TEMP_ISSUE_ERROR_SCREEN")
                            .startTime(analyticsUIInfoErrorState?.startTime ?: "")
                    )
                    .debug(
                        AnalyticsDebug(
                            className = WebinarListFragment::class.java.name
                        )
                    )
                    .build(),
                requireContext()
            )
        } catch (_: Exception) { }
    }

    /**
     * Clears the source screen name first, so the LIST_ENTRY after a later resume no longer
     * reports the screen this list was opened from. The exit uses the start time saved by the last
     * entry event.
     */
    private fun sendScreenExitAnalytics() {
        try {
            val updatedSourceScreenNameUIInfo = analyticsUIInfo?.copy(
                sourceScreenName = null
            )
            analyticsUIInfo = updatedSourceScreenNameUIInfo

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("LIST_EXIT")
                            .entityType(27)
                            .entityCode("0")
                            .screenName(getCurrentScreenName())
                            .startTime(listEntryStartTime ?: "")
                            .extra(mapOf("CATEGORY" to (getSectionKey() ?: "")))
                    )
                    .debug(
                        AnalyticsDebug(
                            className = WebinarListFragment::class.java.name
                        )
                    )
                    .build(),
                requireContext()
            )
        } catch (_: Exception) { }
    }

}
