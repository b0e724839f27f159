package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarHomeBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarHomeAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.extensions.toWebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashBoardViewState
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.CallbackHelper
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Fragment to display the "Home" tab content for webinars.
 */
@AndroidEntryPoint
class WebinarHomeFragment : Hilt_WebinarHomeFragment<FragmentWebinarHomeBinding>(FragmentWebinarHomeBinding::inflate) {

    internal val viewModel: WebinarHomeViewModel by viewModels()
    
    private val sharedViewModel: WebinarDashboardSharedViewModel by activityViewModels()

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    @Inject
    internal lateinit var compositeAdapterManagerFactory: WebinarHomeAdapterManager.Factory
    @Inject
    lateinit var formatUseCase: Lazy<FormatCountUseCase>
    @Inject
    lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>
    @Inject
    lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>
    @Inject
    lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>
    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase
    /**
     * The manager is created on first access. onCreate reads the arguments before touching it, so
     * getScreenName gets the argument tab key rather than the "ALL" default.
     */
    private val compositeAdapterManager: WebinarHomeAdapterManager by lazy {
        compositeAdapterManagerFactory.createWebinarHomeCompositeAdapterManager(
            analyticsUIInfo = AnalyticsUIInfo(
                actionOn = getScreenName(tabKey),
                sourceScreenName = "WEBINAR_DASHBOARD"
            )
        )
    }


    /**
     * The adapter lives as long as the fragment, not the view. It keeps its list across view
     * recreation and is reattached in setupCategoriesRecyclerView.
     */
    internal val categoriesCompositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapterManager()
    }

    internal val homeAdapterUiStates: Flow<ViewState> by lazy {
        compositeAdapterManager.createMergedUiStateFlow()
    }

    internal var tabKey: String = "ALL"
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * The observers it guards run on the fragment's lifecycleScope, not the view's. Launching them
     * again on each view recreation would duplicate every collector.
     */
    private var observersInitialized = false
    private var paginationCallbackInitialized = false
    
    /**
     * Holds a saved LayoutManager state until the adapter has items to apply it to.
     */
    private var pendingScrollState: Parcelable? = null
    
    private var hasContent = false
    private var isEntryEventTriggered = false
    /**
     * Null would skip both analytics branches in onResume and onPause. onCreate stores a non-null
     * value whenever arguments are present.
     */
    private var isFromBottomTab: Boolean? = false
    
    // Currently shown more-options bottom sheet
    internal var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null
    
    // Section content management
    internal var loadedSections = mutableSetOf<String>()
    internal var currentTabKey = "ALL"

    /**
     * Runs only when this instance's tab differs from the one it last showed. currentTabKey starts
     * as "ALL", so the first view for a non-"ALL" tab clears the adapter, loaded data and the
     * scroll state that onViewCreated has just copied from the ViewModel. Later view recreations
     * for the same tab keep their scroll position.
     */
    private fun clearStateForNewTab() {
        if (currentTabKey != tabKey) {
            loadedSections.clear()
            currentTabKey = tabKey
            compositeAdapterManager.setTabKey(tabKey)
            submitAdapterList(emptyList())
            viewModel.clearLoadedData()
            // Reset scroll state for new tab
            viewModel.clearListScrollState()
            pendingScrollState = null
        }
    }

    /**
     * Creates an infinite scroll pagination listener for the RecyclerView
     */
    private fun createInfiniteScrollPaginationListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // RecyclerView also calls onScrolled with dy = 0 after layout changes. Only real
                // downward scrolls are considered here.
                if (layoutManager != null && dy > 0) { // Only when scrolling down
                    // Pagination fires when the last visible row is within three rows of the end.
                    // Example: 20 rows, first visible at 14 and 3 visible gives 14 + 3 = 17 >= 20
                    // - 3.
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    
                    // Trigger pagination when near the end (within 3 items of the end)
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 3) {
                        // Find the infinite scroll section that needs loading - check all INFINITE_SCROLL sections
                        val infiniteScrollSections = categoriesCompositeAdapter.currentList
                            .filterIsInstance<WebinarListItemUiModel>()
                            .filter { it.contentType == "INFINITE_SCROLL" }
                        
                        // Find the first INFINITE_SCROLL section that can load more
                        val sectionToLoadMore = infiniteScrollSections.firstOrNull { section ->
                            section.hasMoreData && !section.isLoadingMore
                        }
                        
                        // Sections that are already loading or have no more data are skipped. Each
                        // scroll callback asks for at most one section, the first eligible one in
                        // list order.
                        if (sectionToLoadMore != null) {
                            // Get the most recent pagination state from ViewModel
                            val paginationState = viewModel.sectionPaginationState.value[sectionToLoadMore.sectionKey]
                            // The ViewModel's pagination state is preferred, since the row's own
                            // offset may not yet reflect the last loaded page.
                            val currentOffset = paginationState?.currentOffset ?: sectionToLoadMore.currentOffset
                            
                            // Null section keys and content types are passed as empty strings.
                            viewModel.loadMoreContentForSection(
                                sectionToLoadMore.sectionKey ?: "", 
                                sectionToLoadMore.contentType ?: "",
                                currentOffset
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Safely finds the WebinarDashboardFragment's childFragmentManager for navigation
     */
    private fun findWebinarDashboardFragmentManager(): FragmentManager? {
        return try {
            activity?.supportFragmentManager?.fragments
                ?.firstOrNull { it is WebinarDashboardFragment }
                ?.childFragmentManager
        } catch (e: Exception) {
            null
        }
    }


    companion object {
        private const val ARG_TAB_KEY = "tab_key"
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"
        private const val ARG_IS_FROM_BOTTOM = "ARG_IS_FROM_BOTTOM"

        fun newInstance(
            tabKey: String = "ALL",
            analyticsUIInfo: AnalyticsUIInfo? = null,
            isFromBottomTab: Boolean? = false
        ): WebinarHomeFragment {
            return WebinarHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAB_KEY, tabKey)
                    putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                    // A null isFromBottomTab is stored as false. A null analytics info reads back
                    // as null through the safe cast in onCreate.
                    putBoolean(ARG_IS_FROM_BOTTOM, isFromBottomTab ?: false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            tabKey = getString(ARG_TAB_KEY, "ALL")
            analyticsUIInfo = getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
            isFromBottomTab = getBoolean(ARG_IS_FROM_BOTTOM, false)
        }

        // Initialize the tab key for adapter manager
        compositeAdapterManager.setTabKey(tabKey)
        // setTabKey runs before any list is built, so rows created later carry this tab's key.
        compositeAdapterManager.setFragmentContext(false, tabKey)
    }

    /**
     * The ViewModel can outlive this instance across a configuration change. Dropping the callback
     * stops it from holding a destroyed fragment. Both flags reset together with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up pagination callback
        viewModel.clearPaginationCallback()
        // Reset initialization flags
        observersInitialized = false
        paginationCallbackInitialized = false
    }

    /**
     * The state is read before super.onDestroyView(), while the RecyclerView is still attached.
     * The ViewModel copy outlives this instance and is read back in onViewCreated.
     */
    override fun onDestroyView() {
        // Save the current scroll state before destroying the view
        val currentScrollState = binding?.rvWebinarCategories?.layoutManager?.onSaveInstanceState()
        pendingScrollState = currentScrollState
        viewModel.saveListScrollState(currentScrollState)
        binding?.rvWebinarCategories?.adapter = null
        
        super.onDestroyView()
        // The stub's inflated views belong to the view being destroyed. The next view has its own
        // stub, which showErrorState or showEmptyState inflates again.
        errorLayoutBinding = null
        // Clean up autoplay to prevent memory leaks
        compositeAdapterManager.cleanupAutoplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Lifecycle observer for ON_RESUME and ON_START
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
            }
            
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
            }
        })

        // Initialize views
        setupViews()

        // Restore pending scroll position from ViewModel
        pendingScrollState = viewModel.listScrollState

        // Set up specialty list to pass to adapters
        viewModel.getSpecialityList()

        // Start observing section content data
        observeSectionContentData()

        // Start the remaining observers only once
        if (!observersInitialized) {
            observeUiStates()
            observePaginationEvents()
            observeHorizontalListAdapterEvents()
            observeSectionContentDataSimple()
            observeWebinarRegistrations()
            observersInitialized = true
        }
        
        // Set up pagination callback only once
        if (!paginationCallbackInitialized) {
            viewModel.setPaginationCallback { event ->
                when (event) {
                    is PaginationEvent.ContentLoaded -> {
                        updateUIWithPaginationContent(event.sectionKey)
                    }
                    is PaginationEvent.Error -> {
                    }
                }
            }
            paginationCallbackInitialized = true
        }
        
        // Test pagination events after callback is set up
        lifecycleScope.launch {
            delay(2000) // Wait 2 seconds for everything to be ready
            viewModel.testPaginationEvent()
        }
        
        // Also collect pagination events directly for debugging
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paginationEvents.collect { event ->
            }
        }
        
        // Set loading state immediately to prevent showing empty state
        hasContent = false
        // hasContent is forced to false so the progress bar appears even if the retained adapter
        // still holds rows from an earlier view. This happens before the fetch starts.
        showLoadingState()
        
        // Clear state for new tab
        clearStateForNewTab()
        
        // Fetch section content data for this specific tab
        viewModel.fetchSectionDataWithKey(tabKey)

        // This collector is scoped to the view, so each recreated view starts a fresh one and the
        // old one is cancelled. Channel follow changes go to the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            GlobalEventBus.events.collect(ChannelFollowStatusCollector(this@WebinarHomeFragment))
        }
    }

    private fun setupViews() {
        // Setup RecyclerView
        setupCategoriesRecyclerView()


        // Setup Swipe Refresh
        setupSwipeRefresh()
        
    }


    private fun setupCategoriesRecyclerView() {
        binding?.rvWebinarCategories?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = categoriesCompositeAdapter
            
            // Add infinite scroll listener
            addOnScrollListener(createInfiniteScrollPaginationListener())
            
            // Set up autoplay functionality for video content
            compositeAdapterManager.setupAutoplayForRecyclerView(this)
        }
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefreshLayout?.apply {
            setOnRefreshListener(
            ) {
                refreshContent()
            }
            setColorSchemeResources(android.R.color.black)
        }
    }


    /**
     * Observe section content data from ViewModel
     */
    private fun observeSectionContentData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector restarts on every return to STARTED, and each restart resets
            // loadingProgressJob and hasShownAnything. The timer job is a child of this block, so
            // it is cancelled when the fragment stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading, each section's content, all sections and errors are drawn by
                // SectionContentCollector.
                viewModel.sectionContentState.collect(SectionContentCollector(this@WebinarHomeFragment))
            }
        }
    }

    private fun observeSectionContentDataSimple() {
        lifecycleScope.launch {
            // Collects section content state without updating the UI
            viewModel.sectionContentState.collect { state ->
            }
        }
    }

    private fun observeSectionWithKeyData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.sectionWithKeyDataState.collect(SectionWithKeyCollector(this@WebinarHomeFragment))
                }

            }
        }
    }

    private fun observeUiStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every adapter event is routed by HorizontalListEventCollector.
                    observeHomeAdapterUiStates()
                }
            }
        }
    }

    
    /**
     * Handle notify-me click using WebinarNotifyMeClickUseCase
     */
    internal suspend fun handleNotifyMeClick(event: NotifyViewStateData) {
        // A null status is sent as UPCOMING. On the in-place success path the adapter state is
        // updated through the ViewModel, with a null webinarId passed as "".
        webinarNotifyMeClickUseCase.get().execute(
            WebinarNotifyMeClickUseCase.Param(
                sourceScreen = "WEBINAR_HOME",
                isFromDetail = false,
                isCommentEnabled = event.commentEnabled,
                consentStatus = event.consentStatus,
                webinarId = event.webinarId,
                webinarTitle = event.webinarTitle,
                webinarStatus = event.webinarStatus ?: WebinarStatus.UPCOMING,
                isNotified = event.isNotified,
                consentType = event.consentType,
                isMandatory = event.isMandatory,
                consentCode = event.consentCode,
                productId = event.productId,
                productType = event.productType,
                termsAndConditions = event.termsAndConditions,
                fragmentManager = activity?.supportFragmentManager,
                onSuccess = {
                    updateNotifyMeStateInAdapter(event.webinarId ?: "", true)
                },
                onError = NotifyMeErrorHandler,
                analyticsUIInfo = AnalyticsUIInfo(
                    actionOn = getScreenName(tabKey),
                    sourceScreenName = getScreenName(tabKey)
                )
            )
        )
    }

    internal fun handleRepostClicked(uiState: WebinarListItemAdapterViewStates.OnRepostClicked) {
        // position indexes the outer adapter list. A carousel row or an out-of-range position at
        // that index makes the repost a no-op.
        val webinar = categoriesCompositeAdapter.currentList.getOrNull(uiState.position) as? WebinarListItemUiModel
        if (webinar != null) {
            val contentItem = webinar.toWebinarContentItemDataModel()
            // Map the domain status to the data-layer status, defaulting to PAST
            val repostStatus = webinar.status?.let {
                // The domain and data-layer WebinarStatus are matched by constant name. valueOf
                // throws IllegalArgumentException for a name the data enum lacks. A null status
                // becomes PAST.
                com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(it.name)
            } ?: com.qualetro.data.composite.webinar.constants.WebinarStatus.PAST
            grInteractor.get().repostClickedV2(
                contentItem,
                getScreenName(tabKey),
                "WEBINAR_DASHBOARD",
                repostStatus,
                webinar.code
            )
        }
    }

    internal fun handleMaskButtonClicked() {
        GlobalEventHelper.userVerificationEvent()
    }

    internal fun navigateToSpeakerDetail(selectedid: String) {
        try {
            // The dashboard's child manager is preferred, so the speaker screen goes into the
            // dashboard's container. The activity's manager is the fallback.
            val fragmentManager = findWebinarDashboardFragmentManager() ?: activity?.supportFragmentManager
            fragmentManager?.let {
                webinarNavigationUsecase.navigateToWebinarSpeaker(
                    fragmentManager = it,
                    containerId = R.id.container,
                    speakerId = selectedid,
                    sourceContext = "webinar_home_speaker_click"
                )
            }
        } catch (e: Exception) {
        }
    }

    internal fun navigateToWebinarDetail(
        webinarCode: String,
        legacyId: Int,
        webinarTitle: String?,
        webinarStatus: WebinarStatus
    ) {
        // requireActivity throws when detached; this check makes a click on a detached fragment do
        // nothing.
        if (context != null) {
            val navigationInfo = WebinarNavigationInfo(
                webinarId = webinarCode,
                legacyId = legacyId,
                status = webinarStatus.value,
                sourceScreen = "WEBINAR_DASHBOARD"
            )
            // Navigate using the GRInteractor
            grInteractor.get().openWebinarDetail(requireActivity(), navigationInfo)
        }
    }

    internal fun navigateToWebinarDetailWithComment(
        webinarCode: String,
        legacyId: Int,
        webinarTitle: String?
    ) {
        // The status sent here is always "live", whatever the row's status. focusComment opens the
        // detail screen at the comments.
        if (context != null) {
            // Create navigation info with comment focus
            val navigationInfo = WebinarNavigationInfo(
                webinarId = webinarCode,
                legacyId = legacyId,
                status = "live",
                sourceScreen = "webinar_home_comment_click",
                showCommentBottomSheet = true  // Enable comment focus and show first comment
            )

            // Navigate using the GRInteractor
            grInteractor.get().openWebinarDetail(requireActivity(), navigationInfo)
        }
    }



    internal fun showReportBottomSheet(webinarCode: String, webinarTitle: String) {
        val screenName = getScreenName(tabKey)
        val reportSheet = ReportBottomSheetFragment.newInstance(
            entityCode = webinarCode,
            entityType = DQProductType.WEBINAR.stringVal,
            webinarTitle = webinarTitle,
            screenName = screenName,
            onReportSubmitted = { _, _ -> }
        )
        
        // childFragmentManager ties the sheet to this fragment's lifetime.
        reportSheet.show(childFragmentManager, "ReportBottomSheet")
    }

    internal fun showLikeListBottomSheet(event: WebinarListItemAdapterViewStates.OnLikeCountClicked) {
        // Find the webinar to get its current like status
        val adapter = categoriesCompositeAdapter
        val currentList = adapter.currentList
        var webinar: WebinarListItemUiModel? = null
        
        // Carousels are searched first, then direct rows. When nothing matches, analytics is
        // skipped, the liked status defaults to false and the status is null.
        for (item in currentList) {
            if (item is WebinarHorizontalListUiModel) {
                webinar = item.webinarUiModelList?.find { it.code == event.entityCode }
                if (webinar != null) break
            }
        }
        
        // If not found in horizontal list, search in direct items
        if (webinar == null) {
            webinar = currentList.find { 
                it is WebinarListItemUiModel && it.code == event.entityCode 
            } as? WebinarListItemUiModel
        }
        
        // Send analytics for like list popup
        sendLikeListPopupAnalytics(webinar)
        
        // Show like list bottom sheet
        val bottomSheet = LikeListBottomSheetFragment.newInstance(
            type = UserListType.LIKED,
            entityType = WebinarEnums.WEBINAR.toString(),
            entityCode = event.entityCode,
            legacyId = event.legacyId,
            parentScreen = getScreenName(tabKey),
            dreMeta = null
        ).apply {
            setCurrentUserLikedStatus(webinar?.isLiked ?: false)
            setAnalyticsContext(
                entityCode = event.entityCode,
                status = webinar?.status
            )
            // Like changes made in the sheet are written back into the adapter rows.
            setOnLikeStatusChangedCallback { entityCode, isLiked, likeCount ->
                updateLikeStateInAdapter( entityCode,isLiked,likeCount)
            }
        }
        bottomSheet.show(childFragmentManager, "LikeListFragment")
    }
    
    private fun observeHorizontalListAdapterEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // Horizontal list clicks are routed with the other adapter events in observeUiStates;
                // the bookmark results of the more-options sheet update the rows and the open sheet.
                viewModel.bookmarkState.collect(BookmarkStateCollector(this@WebinarHomeFragment))
            }
        }
    }
    
    private fun refreshContent() {
        
        // Clear all loaded data and reset UI state
        hasContent = false
        // The inline progress bar is hidden because SwipeRefreshLayout shows its own spinner.
        // showLoadingState also stays hidden while refreshing.
        submitAdapterList(emptyList())
        
        // Hide the progress bar
        binding?.pbWebinarHome?.makeGone()

        // Clear local tracking
        loadedSections.clear()
        
        // Clear scroll state in ViewModel
        viewModel.clearListScrollState()
        pendingScrollState = null
        
        // Reset pagination state
        viewModel.resetPaginationState()
        
        // Fetch fresh data with force refresh
        viewModel.fetchSectionDataWithKey(tabKey, forceRefresh = true)
    }
    
    /**
     * Once content has been shown, later loads keep the list visible instead of swapping in the
     * progress bar.
     */
    internal fun showLoadingState() {
        // Only show loading if we don't already have content
        // Also check if refresh is already in progress
        if (!hasContent && binding?.swipeRefreshLayout?.isRefreshing != true) {
            binding?.pbWebinarHome?.makeVisible()
            binding?.rvWebinarCategories?.makeGone()
        }
    }
    
    internal fun stopRefreshAnimation() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    internal fun hideLoadingState() {
        // Hide the inline progress bar and show the RecyclerView directly
        binding?.pbWebinarHome?.makeGone()
        binding?.rvWebinarCategories?.makeVisible()
        
        // Hide error state
        hideErrorState()
        hideEmptyState()
        // hasContent stays true until an error or empty state, a retry, or a refresh resets it.
        hasContent = true
    }
    
    internal fun showErrorState(message: String) {
        // The error and empty states share one inflated layout and differ only in texts and the
        // retry action.
        if (!isAdded || view == null || binding == null) {
            return
        }

        val binding = binding ?: return
        
        // Hide the RecyclerView and inline progress bar
        binding.pbWebinarHome.makeGone()
        binding.rvWebinarCategories.makeGone()
        
        // Inflate error layout if not already inflated
        if (errorLayoutBinding == null) {
            try {
                // Check if ViewStub is still available
                if (binding.errorLayout.parent != null) {
                    // A ViewStub inflates only once and then leaves its parent. A null parent with
                    // no binding means there is nothing to inflate, so no state is shown.
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(binding.errorLayout.inflate())
                } else {
                    return
                }
            } catch (e: Exception) {
                return
            }
        }
        
        errorLayoutBinding?.apply {
            // Setup error content
            tvErrorTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED)
            tvErrorTitle.toggleVisibility(true)
            btnErrorRetry.text = localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN)
             // Set appropriate 2.0 error image
            ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
            
            // Retry shows the loading state and refreshes this tab's data.
            btnErrorRetry.setOnClickListener {
                hideErrorState()
                hasContent = false
                showLoadingState()
                // Force refresh when retrying
                viewModel.refreshSectionDataWithKey(tabKey)
            }
            
            // Show error layout
            root.makeVisible()
        }

        hasContent = false
    }
    
    internal fun showEmptyState() {
        // Ensure fragment is added and view is available
        if (!isAdded || view == null || binding == null) {
            return
        }

        val binding = binding ?: return
        
        // Hide progress bar and RecyclerView
        binding.pbWebinarHome.makeGone()
        binding.rvWebinarCategories.makeGone()
        
        // Inflate error/empty layout if not already inflated
        if (errorLayoutBinding == null) {
            try {
                // Check if ViewStub is still available
                if (binding.errorLayout.parent != null) {
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(binding.errorLayout.inflate())
                } else {
                    return
                }
            } catch (e: Exception) {
                return
            }
        }
        
        errorLayoutBinding?.apply {
            // Setup empty state content
            tvErrorTitle.toggleVisibility(true)
            tvErrorMesssage.toggleVisibility(true)
            tvErrorTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.WEBINAR_NOT_AVAILABLE_AT_THE_MOMENT)
            tvErrorMesssage.text = localizationManager.get().getLocaleString(WebinarLocalEnums.PLEASE_TRY_AGAIN)

            btnErrorRetry.text = localizationManager.get().getLocaleString(WebinarLocalEnums.EXPLORE_QUARERO)
            ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
            
            // In the empty state the button does not reload this tab; it asks the dashboard to
            // switch to the All tab.
            btnErrorRetry.setOnClickListener {
                hasContent = false
                // Switch the dashboard to the All tab
                sharedViewModel.emitDashBoardState(WebinarDashBoardViewState.SwitchToAllTab())
            }
            
            // Show empty state layout
            root.makeVisible()
        }
        
        hasContent = false
    }
    
    internal fun hideErrorState() {
        // Ensure fragment is added and view is available
        if (!isAdded || view == null || binding == null) {
            return
        }
        
        // Hide error layout
        val binding = binding ?: return
        binding.let {
            errorLayoutBinding?.root?.makeGone()
        }
    }
    
    private fun hideEmptyState() {
        // Ensure fragment is added and view is available
        if (!isAdded || view == null || binding == null) {
            return
        }
        
        // Hide empty state layout
        val binding = binding ?: return
        binding.let {
            errorLayoutBinding?.root?.makeGone()
            // Show RecyclerView
            binding.rvWebinarCategories.makeVisible()
        }
    }


    /**
     * Observe pagination events for infinite scroll sections
     */
    private fun observePaginationEvents() {
        lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.paginationEvents.collect { event ->
                        when (event) {
                            is PaginationEvent.ContentLoaded -> {
                                // Update UI with pagination content
                                updateUIWithPaginationContent(event.sectionKey)
                                
                            }
                            is PaginationEvent.Error -> {

                                // Optionally show error message to user
                            }
                            null -> {}
                        }
                    }

            }
        }
    }

    internal fun updateUIWithPaginationContent(sectionKey: String) {
        lifecycleScope.launch {
            val currentList = categoriesCompositeAdapter.currentList.toMutableList()
            // Find the pagination loading item and replace it with content or remove it
            val loadingItemIndex = currentList.indexOfFirst { 
                // The first row of this section with isLoadingMore set is treated as the
                // placeholder and removed.
                it is WebinarListItemUiModel && it.sectionKey == sectionKey && it.isLoadingMore 
            }


            if (loadingItemIndex != -1) {
                // Remove the pagination loading placeholder
                currentList.removeAt(loadingItemIndex)
                // Update the adapter
                categoriesCompositeAdapter.submitList(currentList)
            }
        }
    }


    /**
     * Update bookmark state for a specific item in the adapter
     */
    internal fun updateBookmarkStateInAdapter(entityCode: String, isBookmarked: Boolean) {
        // Only direct WebinarListItemUiModel rows are searched; carousel entries keep their old
        // bookmark state.
        val adapter = categoriesCompositeAdapter
        val currentList = adapter.currentList.toMutableList()

        // Find the item and update its bookmark state
        val index = currentList.indexOfFirst { item ->
            when (item) {
                is WebinarListItemUiModel -> item.code == entityCode
                else -> false
            }
        }

        if (index != -1) {
            val item = currentList[index]
            if (item is WebinarListItemUiModel) {
                currentList[index] = item.copy(
                    isBookmarked = isBookmarked
                )
                submitAdapterList(currentList)
            }
        }
    }
    
    private fun updateLikeStateInAdapter(
        entityCode: String,
        isLiked: Boolean,
        totalLikeCount: Int
    ) {
        val adapter = categoriesCompositeAdapter
        val currentList = adapter.currentList.toMutableList()

        // First, try to find the item in horizontal lists
        var found = false
        var webinarListIndex = -1
        var itemIndex = -1

        // Carousels are searched before direct rows, in the same order showLikeListBottomSheet
        // uses. A code present in both places updates only the carousel entry.
        for (i in currentList.indices) {
            val item = currentList[i]
            if (item is WebinarHorizontalListUiModel) {
                val webinarItemIndex = item.webinarUiModelList?.indexOfFirst { webinar ->
                    webinar.code == entityCode
                } ?: -1

                if (webinarItemIndex != -1) {
                    webinarListIndex = i
                    itemIndex = webinarItemIndex
                    found = true
                    break
                }
            }
        }

        // If not found in horizontal lists, search in direct list items
        if (!found) {
            for (i in currentList.indices) {
                val item = currentList[i]
                if (item is WebinarListItemUiModel && item.code == entityCode) {
                    itemIndex = i
                    break
                }
            }
        }
        // Zero likes shows the localized first-to-like prompt instead of a number. Any other
        // count, for example 12, goes through formatLikeCount(12).
        var likeCountText = when {
            totalLikeCount == 0 -> localizationManager.get().getLocaleString(WebinarLocalEnums.BE_FIRST_TO_LIKE)
            totalLikeCount == 1 -> formatUseCase.get().formatLikeCount(1)
            else -> formatUseCase.get().formatLikeCount(totalLikeCount)
        }

        // Carousel entries get only the new title and liked flag. Direct rows also store
        // totalLikeCount.
        if (found && webinarListIndex != -1 && itemIndex != -1) {
            // Update item in horizontal list
            val horizontalList = currentList[webinarListIndex] as WebinarHorizontalListUiModel
            val currentWebinar = horizontalList.webinarUiModelList?.get(itemIndex)

            if (currentWebinar != null) {
                val updatedWebinar = currentWebinar.copy(
                    isLiked = isLiked,
                    likeCount = currentWebinar.likeCount?.copy(title = likeCountText)
                )

                val updatedWebinarList = horizontalList.webinarUiModelList?.toMutableList() ?: mutableListOf()
                updatedWebinarList[itemIndex] = updatedWebinar

                currentList[webinarListIndex] = horizontalList.copy(
                    webinarUiModelList = updatedWebinarList
                )

                submitAdapterList(currentList)
            }
        } else if (!found && itemIndex != -1) {
            // Update direct item
            val item = currentList[itemIndex] as WebinarListItemUiModel
            currentList[itemIndex] = item.copy(
                isLiked = isLiked,
                likeCount = item.likeCount?.copy(title = likeCountText),
                likeCountValue = totalLikeCount
            )

            submitAdapterList(currentList)
        }
    }

    internal fun updateNotifyMeStateInAdapter(entityCode: String, isNotified: Boolean) {
        // The adapter is not edited directly. The change reaches the list through the ViewModel's
        // state.
        viewModel.updateWebinarNotifyState(entityCode, isNotified)
    }

    /**
     * Restore scroll state if available
     */
    private fun restoreScrollStateIfNeeded() {
        val scrollState = pendingScrollState
        if (scrollState != null) {
            // Check that the RecyclerView is not empty before restoring scroll state
            binding?.rvWebinarCategories?.let { recyclerView ->
                val adapter = recyclerView.adapter
                // A saved state applied to an empty list would be lost, so it is held until items
                // exist. A null adapter does not hold it back.
                if (adapter == null || adapter.itemCount != 0) {
                    // Use post to ensure the RecyclerView has been laid out
                    recyclerView.post {
                        // post defers the restore until after the next layout pass, when the rows
                        // exist.
                        recyclerView.layoutManager?.onRestoreInstanceState(scrollState)
                    }
                    // Cleared right away so a saved position is applied at most once, even though
                    // several submits may follow.
                    pendingScrollState = null
                }
                // If the adapter is empty, keep the pending scroll state for later
            }
        }
    }


    /**
     * Update UI with all content from all sections combined
     */
    /**
     * Builds the adapter list from content and updates the UI
     */
    
    internal fun updateUIWithContentOptimized(contentDataModel: WebinarContentDataModel) {
        lifecycleScope.launch {
            val uiItems = WebinarContentUiMapper.mapToUiModels(localizationManager.get(), contentDataModel, viewModel.specialityData)
            if(uiItems.isEmpty()){
                showEmptyState()

            }else{
                hideLoadingState()
                restoreScrollStateIfNeeded()
                submitAdapterList(uiItems)
            }


        }
    }

    /**
     * Submit list to adapter and restore the scroll position once it is applied
     */
    internal fun submitAdapterList(newList: List<DelegateAdapterItem>) {
        // Scroll restore runs in the commit callback, after the new list is in place. By then
        // restoreScrollStateIfNeeded sees a non-zero item count and applies the saved position.
        categoriesCompositeAdapter.submitList(newList) {
            // Automatically restore scroll position after successful submission
            restoreScrollStateIfNeeded()
        }
    }
    
    /**
     * Remove loading placeholder from adapter when pagination starts
     */
    internal fun removeLoadingPlaceholder(sectionKey: String) {
        lifecycleScope.launch {
            try {
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {

                    val currentList = categoriesCompositeAdapter.currentList.toMutableList()
                    
                    // Find and remove the loading placeholder
                    val loadingIndex = currentList.indexOfFirst { 
                        // Placeholders are recognised by code: section key "TRENDING" gives
                        // "loading_TRENDING".
                        it is WebinarListItemUiModel && it.code == "loading_${sectionKey}"
                    }
                    
                    if (loadingIndex != -1) {
                        currentList.removeAt(loadingIndex)
                        categoriesCompositeAdapter.submitList(currentList)
                    }
                }
            } catch (e: Exception) {
                // Handle the exception gracefully
            }
        }
    }

    private fun observeWebinarRegistrations() {
        // This collector is on the fragment's lifecycleScope and is launched once. It keeps
        // receiving registrations while the view is stopped or destroyed, and updates only the
        // ViewModel state.
        lifecycleScope.launch {
            // Registrations made elsewhere mark the webinar as notified.
            GlobalEventBus.events.collect(WebinarRegistrationCollector(this@WebinarHomeFragment))
        }
    }

    /**
     * Validates the data flow from domain model to UI model
     */
    internal fun validateDataFlow(
        contentDataModel: com.qualetro.domain.composite.webinar.model.WebinarContentDataModel,
        uiModels: List<DelegateAdapterItem>
    ) {

        contentDataModel.contentItems.forEachIndexed { index, contentItem ->
        }

        uiModels.forEachIndexed { index, uiModel ->

            when (uiModel) {
                is WebinarListItemUiModel -> {

                }
                is WebinarHorizontalListUiModel -> {
                    uiModel.sectionKey
                    uiModel.heading?.title
                    uiModel.webinarUiModelList

                }
                else -> {
                }
            }
        }

        // Check for data loss
        val potentialIssues = mutableListOf<String>()

        if (contentDataModel.contentItems.size != uiModels.size) {
            // A carousel folds several domain items into one UI row, so its counts are expected to
            // differ.
            if (contentDataModel.contentType.name != "CONTENT_CAROUSEL") {
                potentialIssues.add("Mismatch between domain items (${contentDataModel.contentItems.size}) and UI models (${uiModels.size})")
            }
        }

        // Check for null values that might cause issues
        contentDataModel.contentItems.forEach { item ->
            if (item.code.isNullOrEmpty()) potentialIssues.add("Content item has null/empty code")
            if (item.title.isNullOrEmpty()) potentialIssues.add("Content item has null/empty title")
        }

        if (potentialIssues.isNotEmpty()) {
            potentialIssues.forEach { issue ->
            }
        }
    }




    private fun isActuallyVisible(): Boolean {
        // Check if our parent (WebinarDashboardFragment) is visible as well

        val parentFragment = parentFragment
        val parent = parentFragment as? WebinarDashboardFragment
        // Returns false when not hosted directly by WebinarDashboardFragment, which suppresses
        // bottom-tab analytics.
        val parentVisible = parent?.isBottomTabVisible ?: false
        
        // This ensures we only track when we're actually visible to the user
        return parentVisible
    }

    /**
     * Maps a tab key to its analytics screen name.
     */
    fun getScreenName(tabKey: String): String {
        // Any other key, including the default "ALL", maps to FOR_YOU_LISTING_WEBINAR.
        return when (tabKey) {
            "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
            "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
            "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
            else -> "FOR_YOU_LISTING_WEBINAR"
        }
    }

    /**
     * Sends the screen entry event for bottom-tab usage if it has not been sent yet.
     */
    fun triggerEntryEvent() {
        // isEntryEventTriggered pairs events, so each exit follows exactly one entry.
        if (isFromBottomTab == true && !isEntryEventTriggered) {
            sendScreenEntryAnalytics()
        }
    }

    /**
     * Sends the screen exit event for bottom-tab usage if an entry event was sent.
     */
    fun triggerExitEvent() {
        if (isFromBottomTab == true && isEntryEventTriggered) {
            sendScreenExitAnalytics()
        }
    }

    /**
     * Updates the AnalyticsUIInfo from the parent fragment.
     */
    fun updateAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        // A null argument gives a default AnalyticsUIInfo with no source screen.
        this.analyticsUIInfo = (analyticsUIInfo ?: AnalyticsUIInfo()).copy(
            sourceScreenName = analyticsUIInfo?.sourceScreenName
        )
    }

    private fun sendScreenEntryAnalytics() {
        try {
            // The flag is set before logging, so a failed send still counts as sent and is not
            // retried on the next resume.
            isEntryEventTriggered = true

            
            // The returned startTime is stored for the matching exit event.
            val startTime = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("LIST_ENTRY")
                            .entityType(27)
                            .screenName(getScreenName(tabKey))
                            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                            .extra(mapOf("CATEGORY" to tabKey))
                    )
                    .debug(AnalyticsDebug(WebinarHomeFragment::class.java.name))
                    .build(),
                requireContext()
            )?.startTime
            
            // Update the AnalyticsUIInfo with the startTime of the logged event
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = startTime)

            
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        
        // If this fragment is from bottom tab, only send events when it's actually visible
        if (isFromBottomTab == true) {
            // A bottom-tab instance logs only while its dashboard parent reports visible. Other
            // instances log on every resume and pause.
            if (isActuallyVisible()) {
                // Only trigger entry event if it hasn't been triggered yet
                if (!isEntryEventTriggered) {
                    sendScreenEntryAnalytics()
                }
            }
        } else if (isFromBottomTab == false) {
            // For non-bottom tab usage, send on resume
            if (!isEntryEventTriggered) {
                sendScreenEntryAnalytics()
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
        
        // If this fragment is from bottom tab, only send events when it's actually visible
        if (isFromBottomTab == true) {
            if (isActuallyVisible() && isEntryEventTriggered) {
                sendScreenExitAnalytics()
            }
        } else if (isFromBottomTab == false) {
            // For non-bottom tab usage, send on pause
            if (isEntryEventTriggered) {
                sendScreenExitAnalytics()
            }
        }
    }

    private fun sendScreenExitAnalytics() {
        try {
            isEntryEventTriggered = false

            // The source screen is cleared on exit, so later entry events send an empty source
            // unless updateAnalyticsUIInfo supplies one again. The exit event sends "" when no
            // startTime was stored.
            analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)

            // Send the exit event with the same startTime as entry event
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("LIST_EXIT")
                            .entityType(27)
                            .screenName(getScreenName(tabKey))
                            .startTime(analyticsUIInfo?.startTime ?: "")
                            .extra(mapOf("CATEGORY" to tabKey))
                    )
                    .debug(AnalyticsDebug(WebinarHomeFragment::class.java.name))
                    .build(),
                requireContext()
            )
            
        } catch (e: Exception) {
        }
    }

    private fun sendLikeListPopupAnalytics(webinarItem: WebinarListItemUiModel?) {
        if (webinarItem == null) {
            return
        }

        // The entity code falls back to the row code. requireContext here is not guarded and
        // throws if the fragment is detached.
        val eventBuilder = CallbackHelper.eventBuilder(27, "ITEM_TRIGGERED")
            .entityCode(webinarItem.entityCode ?: webinarItem.code)
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .actionType("ITEM_TRIGGERED")
            .ctaType("BUTTON")
            .transactionType("LIKE_LIST_POP_UP")

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(WebinarHomeFragment::class.java.name))
                .build(),
            requireContext()
        )
    }

    internal fun handleMoreOptionsClicked(
        webinarCode: String,
        position: Int,
        channelId: Int?
    ) {
        val currentList = categoriesCompositeAdapter.currentList
        // Same outer-list indexing as repost: more options opens only for direct rows, not
        // carousel entries.
        val item = currentList.getOrNull(position) as? WebinarListItemUiModel
        item?.let { webinar ->
            // Send analytics for sponsor channel more options click
            sendSponsorChannelMoreOptionsAnalytics(webinar)
            
            // Update current moreOptionsBottomSheet reference
            currentMoreOptionsBottomSheet = WebinarMoreOptionBottomSheetFragment.newInstance(
                webinarCode = webinar.code,
                legacyId = webinar.legacyId,
                webinarTitle = webinar.title?.title,
                webinarStatus = webinar.status,
                isBookmarked = webinar.isBookmarked,
                isLiked = webinar.isLiked,
                isNotified = webinar.isNotified,
                canSave = true,
                canReport = true,
                channelId = channelId,
                publisherType = webinar.publisherType,
                analyticsUIInfo = AnalyticsUIInfo(
                    actionOn = getScreenName(tabKey),
                    sourceScreenName = "WEBINAR_DASHBOARD",
                ),
                tabKey = tabKey,
                onOptionSelected = BottomSheetOptionHandler(webinar, this)
            ).apply {
                // The reference is kept only while the sheet is shown and cleared on dismiss.
                // tabKey receives the raw tab key, not getScreenName's result.
                setOnDismissListener {
                    currentMoreOptionsBottomSheet = null
                }
            }
            
            currentMoreOptionsBottomSheet?.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
        }
    }
    
    /**
     * Sends the three-dot options click analytics event.
     * The screen name depends on tabKey: UPCOMING_TAB_LISTING_WEBINAR, LIVE_TAB_LISTING_WEBINAR,
     * COMPLETED_LISTING_WEBINAR or FOR_YOU_LISTING_WEBINAR
     */
    private fun sendSponsorChannelMoreOptionsAnalytics(webinarItem: WebinarListItemUiModel) {
        // This mapping repeats getScreenName and must stay in sync with it.
        try {
            // Determine screen name based on tabKey
            val screenName = when (tabKey) {
                "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
                "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
                "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
                else -> "FOR_YOU_LISTING_WEBINAR"
            }
            
            val eventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarItem.entityCode ?: webinarItem.code)
                .screenName(screenName)
                .actionOn("THREE_DOT_OPTIONS")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(WebinarHomeFragment::class.java.name))
                    .build(),
                requireContext()
            )
        } catch (e: Exception) {
            // Handle exception silently
        }
    }
}
