/*
 * Hosts a tabbed webinar dashboard: a ViewPager2 whose pages come from the view model's tab list,
 * a toolbar with back, search and filter actions, and one ViewStub layout that serves as both the
 * error and the empty state. onViewCreated reads the arguments, shows the loading state, starts
 * collecting tabListV2 inside setupViewPager, wires back handling and event collection, and asks
 * the view model to fetch sections as its last step. Each non-empty tab list rebuilds the adapter
 * and page callback, and each page selection updates currentTabKey, the view model's tab index and
 * the child fragments' entry and exit events. The flag hasContent links the states:
 * hideLoadingState sets it, while the error, empty and retry paths clear it so the loading view
 * can show again. Dashboard, tab, error-screen and click analytics go through
 * AnalyticsManagerPurple, with start times kept in fields for the matching exit events.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import com.qualetro.atomdesign.component.CustomTabLayoutV2
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.BuildConfig
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarDashboardBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.TabUiModelV2
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity
import com.qualetro.feature.composite.webinar.screens.dashbaord.adapter.WebinarDashboardPagerAdapter
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDashboardFragment : Hilt_WebinarDashboardFragment<FragmentWebinarDashboardBinding>(
    FragmentWebinarDashboardBinding::inflate
) {

    /**
     * Builds the fragment with its arguments. The bottom-tab flag is stored with putSerializable
     * and read back in onViewCreated with getBoolean, which falls back to false when no value is
     * stored.
     */
    companion object {
        private const val ARG_INITIAL_TAB_KEY = "initial_tab_key"
        const val ARG_IS_FROM_BOTTOM = "ARG_IS_FROM_BOTTOM"
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"
        fun newInstance(initialTabKey: String? = null, analyticsUIInfo: AnalyticsUIInfo? = null, isFromBottomTab: Boolean? = false): WebinarDashboardFragment {
            return WebinarDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INITIAL_TAB_KEY, initialTabKey)
                    putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                    putSerializable(ARG_IS_FROM_BOTTOM, isFromBottomTab)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so a new dashboard instance gets its own tab list and current tab
     * index.
     */
    internal val viewModel: WebinarDashboardViewModel by viewModels()
    /**
     * Scoped to the activity, so dashboard states emitted here, such as OpenCompletedDateFilter,
     * can be seen by other fragments in the same activity.
     */
    internal val webinarDashboardSharedViewModel: WebinarDashboardSharedViewModel by activityViewModels()

    // Initial tab info (from navigation arguments)
    private var initialTabKey: String? = null
    /**
     * True when the dashboard is opened from a bottom tab. It hides the toolbar back button, skips
     * the dashboard entry and exit events, and is passed to the pager adapter.
     */
    internal var isFromBottomTab: Boolean? = false
    /**
     * Holds the start time from the error screen's entry event until the matching exit is sent.
     * Null means no error-screen exit is pending.
     */
    private var analyticsUIInfoErrorState: AnalyticsUIInfo? = null

    /**
     * Key of the page last selected in onPageSelected. It is passed to the filter bottom sheet and
     * picks the screen name for search and filter click events.
     */
    internal var currentTabKey: String? = null
    /**
     * Read from the arguments. Its sourceScreenName is cleared after the dashboard exit and after
     * each list entry, so only the first tab entry reports the outside source.
     */
    internal var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Start time returned by the dashboard entry event in onResume. It is reused as the startTime
     * of both DASHBOARD_EXIT and every LIST_EXIT.
     */
    private var dashboardEntryStartTime: String? = null

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    /**
     * Becomes true once the page callback is registered. Tab analytics in onPageSelected are sent
     * only while it is true, and onDestroyView resets it.
     */
    internal var isViewPagerInitialized = false
    /**
     * The coroutine that collects tabListV2. Only one collector runs at a time because a new one
     * cancels the old.
     */
    internal var viewPagerInitJob: Job? = null
    /**
     * Binding for the inflated error stub, created on first use by showErrorState or
     * showEmptyState and shared by both states.
     */
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * True while pages are on screen. showLoadingState does nothing while it is set, so a refetch
     * does not replace visible tabs with the progress bar.
     */
    internal var hasContent = false
    /**
     * Kept so that the next tab list can unregister the old callback before adding a new one.
     * Otherwise each emission would stack another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The child fragment shown before the current selection, used to send its exit event when the
     * page changes. It is cleared whenever the adapter is replaced.
     */
    private var selectedTabFragment: Fragment? = null

    /**
     * Set by onBottomTabVisible and onBottomTabHidden alongside the secure-window flag.
     */
    var isBottomTabVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.currentState.toString()
        viewModel.toString()

        // Arguments are read on every view creation. An explicit initial tab key therefore keeps
        // winning over the saved tab index in restoreViewPagerVisibility and
        // switchToInitialTabIfNeeded.
        arguments?.let { args ->
            initialTabKey = args.getString(ARG_INITIAL_TAB_KEY)
            analyticsUIInfo = args.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
            isFromBottomTab = args.getBoolean(ARG_IS_FROM_BOTTOM, false)
        }
        // Reset so the loading state shows for the new view even if the previous view had content.
        hasContent = false
        showLoadingState()
        setupViews()
        setupFragmentBackStackListener()
        setupBackPressHandler()
        observeEvents()
        observeSectionData()
        observeFilterDataReadiness()
        // The fetch comes after setupViews, so the tab list collector is already launched when new
        // data is requested.
        viewModel.fetchSectionData()
    }

    /**
     * Only the two fragment types matched here receive the call. Any other page type, or a null
     * from getCurrentFragment, is ignored.
     */
    fun triggerEntryEventForChildFragments() {
        val childFragment = getCurrentFragment()
        // Call entry event on child fragments that support it
        when (childFragment) {
            is WebinarHomeFragment -> childFragment.triggerEntryEvent()
            is WebinarCompletedListFragment -> childFragment.triggerEntryEvent()
        }
    }

    /**
     * Same dispatch as the entry method, but for exit events on the page currently shown.
     */
    fun triggerExitEventForChildFragments() {
        // Try to trigger exit event from current active child
        val childFragment = getCurrentFragment()
        when (childFragment) {
            is WebinarHomeFragment -> childFragment.triggerExitEvent()
            is WebinarCompletedListFragment -> childFragment.triggerExitEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        sendDashboardEntryAnalytics()
    }

    /**
     * If the error layout is on screen when the fragment pauses, the error screen's exit is logged
     * before the dashboard exit. That keeps the error entry/exit pair closed.
     */
    override fun onPause() {
        super.onPause()
        errorLayoutBinding?.errorLayout?.let { errorLayout ->
            if (errorLayout.isVisible) {
                sendTempIssueErrorExit()
            }
        }
        sendDashboardExitAnalytics()
    }
    /**
     * Screens pushed into the child back stack are shown in container, which is the container id
     * used by navigateToWebinarList. While the stack has entries, the dashboard content is hidden.
     * When the last entry is popped, the visibility is swapped back.
     */
    private fun setupFragmentBackStackListener() {
        childFragmentManager.addOnBackStackChangedListener {
            val hasBackStack = childFragmentManager.backStackEntryCount > 0
            if (hasBackStack) {
                binding?.container?.makeVisible()
                binding?.dashboardContent?.makeGone()
            } else {
                binding?.container?.makeGone()
                binding?.dashboardContent?.makeVisible()
            }
        }
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is removed when the view is destroyed
     * and a recreated view does not add a second one.
     */
    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        // A child fragment is on the screen, so let it handle the back press.
                        childFragmentManager.popBackStack()
                    } else {
                        // No child has consumed the back press.
                        // Temporarily disable this callback and invoke the default back press handler,
                        // then re-enable it. This prevents an infinite loop and allows the activity
                        // to handle the back press as a last resort (e.g., finishing the activity).
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
    }


    private fun setupViews() {
        binding?.title?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.WEBINAR)
        setupToolbar()
        setupViewPager()
    }


    /**
     * The back button is shown unless isFromBottomTab is exactly true, so a null flag also shows
     * it. The filter button starts hidden here, and the loading and error states hide it again.
     */
    private fun setupToolbar() {
        binding?.toolbarWebinarDashboard?.apply {
            setTitle("")
            //show back button if not from bottom tab
            if(isFromBottomTab == true){
                setBackButtonVisible(false)
            }else{
                setBackButtonVisible(true)
            }
            setFilterButtonVisible(false)
            setSearchButtonVisible(true)
            setShareButtonVisible(false)
            setFilterButtonImage(com.qualetro.atomdesign.component.R.drawable.ic_filter_v2)
            setSearchButtonImage(com.qualetro.atomdesign.component.R.drawable.ic_search_v2)
            setBackButtonClickListener { handleBackButtonClick(it) }
            setSearchButtonClickListener { onSearchClick(it) }
            setFilterButtonClickListener { onFilterClick(it) }
        }
    }

    /**
     * Pops one child screen if any is stacked. Otherwise it finishes the host activity outright,
     * unlike the system back path, which defers to the activity.
     */
    private fun handleBackButtonClick(view: View) {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            // No child fragments on backstack, close the activity
            activity?.finish()
        }
    }

    private fun onSearchClick(view: View) {
        sendSearchFilterClickAnalytics("SEARCH", "TOP_BAR")
        openGlobalSearch()
    }

    /**
     * The tab comes from the pager's current item, or 0 when there is no binding. The tab with key
     * "WBCMPHN", which getScreenFromTab maps to the completed listing, gets a date filter through
     * the shared view model. Every other tab, including a missing one, opens the filter bottom
     * sheet.
     */
    private fun onFilterClick(view: View) {
        sendSearchFilterClickAnalytics("FILTER", "ICON")
        
        val currentPosition = binding?.viewPagerWebinarDashboard?.currentItem ?: 0
        val currentTab = viewModel.tabListV2.value.getOrNull(currentPosition)
        
        if (currentTab?.key == "WBCMPHN") {
            webinarDashboardSharedViewModel.emitDashBoardState(WebinarDashBoardViewState.OpenCompletedDateFilter)
        } else {
            navigateToFilter()
        }
    }

    /**
     * Nothing happens when the fragment has no context, such as after it is detached.
     */
    private fun openGlobalSearch() {
        context?.let { ctx -> 
            navigationManager.navigate(GlobalSearchDestinationProvider(ctx))
        }
    }
    /**
     * Hands the view model's current filter data and items to the bottom sheet, together with
     * currentTabKey so the sheet knows which tab it filters.
     */
    private fun navigateToFilter() {
        val filterData = viewModel.getWebinarFilterData()
        val filterItems = viewModel.webinarFilterItems
        filterData?.size
        filterItems.size
        filterItems.entries.forEach { entry ->
            entry.key
            entry.value.size
        }
        // The bottom sheet is shown on the activity's fragment manager
        val activityContext = activity ?: return
        val fragmentManager = activityContext.supportFragmentManager

        val filterFragment = CmeFilterBottomSheetFragment.newInstance(
            analyticsUIInfo = AnalyticsUIInfo(sourceScreenName = "WEBINAR_DASHBOARD"),
            webinarFilterData = filterData,
            webinarFilterItems = filterItems,
            webinarTabKey = currentTabKey
        )
        filterFragment.show(fragmentManager, filterFragment.tag)
    }

    /**
     * Shows only the progress bar. Pager, tabs and filter button are hidden until hideLoadingState
     * or an error or empty state replaces it.
     */
    internal fun showLoadingState() {
        if (hasContent) return //For Ignoring Loading Shimmer in case when we have content
        binding?.let { binding ->
            binding.pbMain.makeVisible()
            binding.viewPagerWebinarDashboard.makeGone()
            binding.tabLayoutMainDashboard.makeGone()
            binding.toolbarWebinarDashboard?.let { toolbar ->
                toolbar.setFilterButtonVisible(false)
            }
        }
    }

    /**
     * Besides showing the pager and tabs, this hides both the error and empty layouts and sets
     * hasContent. Later loading calls are then ignored until an error, empty or retry path clears
     * the flag.
     */
    internal fun hideLoadingState() {
        binding?.let { binding ->
            binding.pbMain.makeGone()
            binding.viewPagerWebinarDashboard.makeVisible()
            binding.tabLayoutMainDashboard.makeVisible()
        }
        // Hide any previously shown error state (via include layout)
        hideErrorState()
        // Hide any previously shown empty state (via include layout)
        hideEmptyState()
        hasContent = true
    }

    /**
     * Does nothing once the view or binding is gone, since collectors can still emit during
     * teardown.
     */
    internal fun showErrorState(message: String) {
        if (!isAdded || view == null || binding == null) return
        binding?.let { binding ->
            binding.pbMain.makeGone()
            binding.viewPagerWebinarDashboard.makeGone()
            binding.tabLayoutMainDashboard.makeGone()
            binding.toolbarWebinarDashboard?.let { toolbar ->
                toolbar.setFilterButtonVisible(false)
            }

            // Use viewStub to inflate error layout
            if (errorLayoutBinding == null) {
                try {
                    val stub = binding.errorLayout
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView)
                    } else {
                        return
                    }
                } catch (e: Exception) {
                    e.message
                    return
                }
            }

            // Every time this block runs, the texts, image and retry listener are set again and an
            // error-screen entry event is logged.
            errorLayoutBinding?.apply {
                // Localized error message
                tvErrorTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                tvErrorTitle.toggleVisibility(true) // Show title
                btnErrorRetry.text = localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                sendTempIssueErrorEntry()

                // The retry clears hasContent first; otherwise showLoadingState would return early
                // and no progress bar would appear during the refetch.
                btnErrorRetry.setOnClickListener {
                    hideErrorState()

                    // Retry API calls
                    hasContent = false
                    showLoadingState()
                    viewModel.fetchSectionData()
                }

                root.makeVisible()

            }
        }
        // Cleared even when inflation failed, so a later loading state is not suppressed.
        hasContent = false
    }

    /**
     * The error and empty states share one layout, so this also hides an empty state. The exit
     * event is sent only when the layout is visible, and sendTempIssueErrorExit also needs a
     * stored start time. An empty state, which logs no entry, therefore logs no exit.
     */
    internal fun hideErrorState() {
        if (!isAdded || view == null || binding == null) return
        errorLayoutBinding?.let { errorBindings ->
            // Check if error layout was visible
            if (errorBindings.errorLayout?.isVisible == true) {
                sendTempIssueErrorExit()
            }
        }
        binding?.let {
            errorLayoutBinding?.root?.makeGone()
        }
    }

    /**
     * Logs the error screen's entry with the current time in milliseconds as its start time. The
     * start time returned by logEvent is kept for the exit event. If logging throws, the state is
     * not set and no exit follows.
     */
    private fun sendTempIssueErrorEntry() {
        try {
            // Send analytics #1: ENTRY with startTime for TEMP_ISSUE_ERROR_SCREEN
            val entryProperties = EventPurple.Builder()
                .eventName("ENTRY")
                .entityType(27)
                .sourceScreenName("WEBINAR_DASHBOARD") // This screen's name
                .screenName("TEMP_ISSUE_ERROR_SCREEN") // The error screen name
                .startTime(System.currentTimeMillis().toString()) // Provide a unique start time for this event instance

            val entryConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(entryProperties)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            // Capture the result of the analytics call
            val analyticsResult = AnalyticsManagerPurple.logEvent(entryConfig, requireContext())

            // Save the startTime for the exit event
            analyticsUIInfoErrorState = AnalyticsUIInfo(startTime = analyticsResult?.startTime)

        } catch (e: Exception) {
        }
    }

    /**
     * The saved start time, or an empty string if the result had none, links the exit to its
     * entry.
     */
    private fun sendTempIssueErrorExit() {
        // An exit is sent only for an error screen whose entry was logged, and only once.
        if (analyticsUIInfoErrorState == null) return
        try {
            // Send analytics #2: EXIT for TEMP_ISSUE_ERROR_SCREEN
            val exitProperties = EventPurple.Builder()
                .eventName("EXIT")
                .entityType(27)
                .screenName("TEMP_ISSUE_ERROR_SCREEN")
                // Use the startTime saved from the entry event
                .startTime(analyticsUIInfoErrorState?.startTime ?: "")

            val exitConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(exitProperties)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(exitConfig, requireContext())

        } catch (e: Exception) {
        }
        // Cleared even if logging threw, so a second hide or pause does not send another exit.
        analyticsUIInfoErrorState = null
    }

    /**
     * Hides the shared stub layout and shows the pager and tabs. The progress bar and hasContent
     * are left unchanged.
     */
    private fun hideEmptyState() {
        if (!isAdded || view == null || binding == null) return
        binding?.let { binding ->
            errorLayoutBinding?.root?.makeGone()
            binding.viewPagerWebinarDashboard.makeVisible()
            binding.tabLayoutMainDashboard.makeVisible()
        }
    }

    /**
     * Uses the same one-time stub inflation as showErrorState, with a different title and retry
     * handler. No analytics event is logged for this state.
     */
    private fun showEmptyState() {
        if (!isAdded || view == null || binding == null) return

        binding?.let { binding ->
            binding.pbMain.makeGone()
            binding.viewPagerWebinarDashboard.makeGone()
            binding.tabLayoutMainDashboard.makeGone()

            // Initialize error layout binding if needed
            if (errorLayoutBinding == null) {
                try {
                    val stub = binding.errorLayout
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView)
                    } else {
                        // Parent not available, cannot inflate
                        return
                    }
                } catch (e: Exception) {
                    // ViewStub may have already been inflated or not be available yet
                    e.message
                    return
                }
            }
            
            errorLayoutBinding?.let { errorBinding ->
                errorBinding.tvErrorTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED)
                errorBinding.tvErrorTitle.toggleVisibility(true)
                errorBinding.btnErrorRetry.text = localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                errorBinding.ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                
                errorBinding.btnErrorRetry.setOnClickListener {
                    onEmptyStateRetry()
                }
                
                errorBinding.root.makeVisible()
            }
        }
        hasContent = false
    }

    /**
     * Mirrors the error retry: hasContent is cleared before showLoadingState so the progress bar
     * appears, and the sections are fetched again.
     */
    private fun onEmptyStateRetry() {
        hideEmptyState()
        hasContent = false
        showLoadingState()
        viewModel.fetchSectionData()
    }

    private fun observeSectionData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Tab list data will be handled by initializeViewPagerAdapter()
            }
        }
    }

    private fun observeFilterDataReadiness() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Filter data readiness handled internally by ViewModel
            }
        }
    }

    /**
     * On first setup, user swiping is turned off, so pages change only through the tab layout or
     * setCurrentItem. offscreenPageLimit keeps four pages on each side of the current one alive.
     * The inner RecyclerView loses overscroll glow and nested scrolling, and the tab list
     * collector starts.
     */
    private fun setupViewPager() {
        binding?.let { binding ->
            val hasAdapter = binding.viewPagerWebinarDashboard.adapter != null
            if (!isViewPagerInitialized && !hasAdapter) {
                binding.viewPagerWebinarDashboard.apply {
                    isUserInputEnabled = false
                    offscreenPageLimit = 4
                    (getChildAt(0) as? RecyclerView)?.let { recyclerView ->
                        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                        recyclerView.isNestedScrollingEnabled = false
                    }
                    setPageTransformer(null)
                }
                initializeViewPagerAdapter()
                return
            }
            // Adapter already set up: restore the previous state
            restoreViewPagerVisibility()
            if (hasAdapter && !isViewPagerInitialized) {
                isViewPagerInitialized = true
            }
        }
    }

    /**
     * Does nothing until content has loaded. It reselects the view model's saved index without
     * animation, but only when no explicit initial tab key exists.
     */
    private fun restoreViewPagerVisibility() {
        binding?.let { binding ->
            if (!hasContent) return
            binding.viewPagerWebinarDashboard.makeVisible()
            binding.tabLayoutMainDashboard.makeVisible()
            if (initialTabKey == null) {
                val currentTabIndex = viewModel.currentTabIndex.value
                binding.viewPagerWebinarDashboard.adapter?.itemCount
                // Index 0 is skipped because it is already the default page. The upper bound
                // guards against a shorter tab list: a saved index 3 with an adapter of 3 items is
                // ignored.
                if (currentTabIndex > 0 &&
                    currentTabIndex < (binding.viewPagerWebinarDashboard.adapter?.itemCount ?: 0)
                ) {
                    binding.viewPagerWebinarDashboard.setCurrentItem(currentTabIndex, false)
                    binding.tabLayoutMainDashboard.selectTab(currentTabIndex, false)
                }
            }
        }
    }

    private fun initializeViewPagerAdapter() {
        // Cancel any existing coroutine job before starting a new one
        viewPagerInitJob?.cancel()
        
        // Collect the tab list and rebuild the pager on each emission
        viewPagerInitJob = viewLifecycleOwner.lifecycleScope.launch {
            // An empty list ends this emission with the empty state, but collection continues, so
            // a later non-empty list still builds the pager.
            viewModel.tabListV2.collect { tabList ->
                if (tabList.isEmpty()) {
                    hideLoadingState()
                    showEmptyState()
                    return@collect
                }

                // Data is available, now stop the loading indicator
                hideLoadingState()
                hideErrorState()
                hideEmptyState()

                binding?.let { bindings ->
                    /*Creating Adapter to add*/
                    val pagerAdapter = WebinarDashboardPagerAdapter(tabList, this@WebinarDashboardFragment, isFromBottomTab)
                    // The old callback is removed before the adapter is swapped, so the old page's
                    // selection logic cannot run against the new tab list. selectedTabFragment is
                    // cleared so no exit event goes to a fragment of the old adapter.
                    pageChangeCallback?.let { bindings.viewPagerWebinarDashboard.unregisterOnPageChangeCallback(it) }
                    selectedTabFragment = null
                    bindings.viewPagerWebinarDashboard.adapter = pagerAdapter

                    /*Attaching With Layout viewPager*/
                    bindings.tabLayoutMainDashboard.setTabs(
                        tabList.map { tab -> CustomTabLayoutV2.TabDataV2(iconRes = tab.iconRes, selectedIconRes = tab.iconResSelected, text = tab.label) },
                        null,
                        bindings.viewPagerWebinarDashboard
                    )

                    bindings.viewPagerWebinarDashboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Videos are closed first. Then the previous key is saved before
                        // currentTabKey changes, because the click, list exit and list entry
                        // events need both keys. The new page's entry event is sent before the
                        // previous fragment's exit, and the page fragment is stored for the next
                        // change.
                        override fun onPageSelected(position: Int) {
                            grInteractor.get().closeAllOpenedVideos()

                            val previousTabKey = currentTabKey
                            // Store current tab key for filter functionality
                            currentTabKey = tabList.getOrNull(position)?.key

                            if (isViewPagerInitialized) {
                                sendTabClickAnalytics(currentTabKey, previousTabKey)
                                sendScreenExitAnalytics(previousTabKey)
                                sendTabEntryAnalytics(currentTabKey, previousTabKey)
                            }

                            // Trigger entry event for newly selected tab
                            triggerEntryEventForChildFragments()

                            // Trigger exit event for previous tab
                            when (val previousFragment = selectedTabFragment) {
                                is WebinarHomeFragment -> previousFragment.triggerExitEvent()
                                is WebinarCompletedListFragment -> previousFragment.triggerExitEvent()
                            }
                            selectedTabFragment = getCurrentFragment()

                            viewModel.updateCurrentTabIndex(position)
                        }
                    }.also { pageChangeCallback = it })
                    // Set after registration, so selections from here on, including the switch to
                    // the initial tab below, send tab analytics.
                    isViewPagerInitialized = true
                    switchToInitialTabIfNeeded(tabList)
                }
            }
        }
    }

    /**
     * An explicit key wins over the saved index. Example: keys WBALLHN, WBLIVHN, WBCMPHN with
     * initial key WBCMPHN give index 2, so the pager animates to page 2, the tab is selected and
     * the view model stores 2. A key that is not found gives 0 and leaves the pager unchanged.
     */
    internal fun switchToInitialTabIfNeeded(tabList: List<TabUiModelV2>) {
        val targetTabIndex = if (initialTabKey != null) {
            findTabPositionByKey(tabList, initialTabKey)
        } else {
            viewModel.currentTabIndex.value
        }

        if (targetTabIndex > 0) {
            binding?.let { bnd ->
                if (bnd.viewPagerWebinarDashboard?.adapter != null && targetTabIndex < bnd.viewPagerWebinarDashboard.adapter!!.itemCount) {
                    bnd.viewPagerWebinarDashboard.setCurrentItem(targetTabIndex, true)
                    binding?.tabLayoutMainDashboard?.selectTab(targetTabIndex, true)
                    viewModel.updateCurrentTabIndex(targetTabIndex)
                }
            }
            return
        }
        // Only reset to first tab if there was no explicit initial tab
        if (initialTabKey == null) {
            viewModel.updateCurrentTabIndex(0)
        }
    }

    /**
     * Finds the position of a tab with the given key in the tab list.
     *
     * @param tabList List of tab UI models
     * @param targetKey The key to find in the tab list
     * @return Index of the matching tab, or 0 if not found (safe default)
     */
    private fun findTabPositionByKey(tabList: List<TabUiModelV2>, targetKey: String?): Int {
        // A null key or no match both give the first page.
        if (targetKey == null) return 0
        
        return tabList.indexOfFirst { it.key == targetKey }.takeIf { it >= 0 } ?: 0
    }

    /**
     * Clears the references tied to the destroyed view. A recreated view then inflates a fresh
     * error stub and sets up the pager again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear error layout binding to prevent memory leaks
        errorLayoutBinding = null
        // Cancel any running coroutine jobs
        viewPagerInitJob?.cancel()
        viewPagerInitJob = null
        // Reset ViewPager initialization flag for view recreation
        isViewPagerInitialized = false
        selectedTabFragment = null
    }

    /**
     * Looking up the visible page is left to the adapter. Null is returned when there is no
     * binding or the adapter is not a WebinarDashboardPagerAdapter.
     */
    fun getCurrentFragment(): Fragment? {
        val viewPager = binding?.viewPagerWebinarDashboard ?: return null
        val adapter = viewPager.adapter as? WebinarDashboardPagerAdapter
        return adapter?.getCurrentFragment(viewPager)
    }

    fun onBottomTabHidden(){
        isBottomTabVisible = false
        handleSecurity(false)
    }

    fun onBottomTabVisible(){
        isBottomTabVisible = true
        handleSecurity(true)
    }

    /**
     * Only in release builds: showing the tab sets FLAG_SECURE on the activity window. Hiding it
     * clears the flag unless the host is a WebinarActivity, in which case the flag stays set.
     */
    private fun handleSecurity(visible:Boolean){
        if(BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)){
            if(visible){
                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            } else if(activity !is WebinarActivity){
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
    /**
     * True when at least one speciality or CME-type filter item is selected. Null data or null
     * lists count as nothing selected.
     */
    internal fun hasSelectedFilters(filterData: CmeAdapterMetaData?): Boolean {
        // Check if any filter type has selected items
        val hasSpecialitySelected = filterData?.selectedSpecialityListFilterModel?.filterList?.any { it.isSelected } ?: false
        val hasCmeTypeSelected = filterData?.selectedCmeTypeFilterModel?.filterList?.any { it.isSelected } ?: false

        return hasSpecialitySelected || hasCmeTypeSelected
    }

    /**
     * Each collection runs only while the view is at least STARTED and is restarted on each return
     * to that state.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The shared view model's dashboard states (e.g. switch to the all tab).
                collectDashboardState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An applied filter with selections opens the webinar list.
                collectSharedUiStates()
            }
        }
    }


    /**
     * Pushes the webinar list into container, which triggers the back stack listener that hides
     * the dashboard content. It prefers the child manager of the first WebinarDashboardFragment
     * among the activity's top-level fragments and falls back to this fragment's own.
     */
    internal fun navigateToWebinarList(filterData: CmeAdapterMetaData?) {
        // Pass filter data if provided
        val filterType = filterData?.filterType
        val fragmentManager = findWebinarDashboardFragmentManager() ?: childFragmentManager

        webinarNavigationUsecase.navigateFromDashboardToList(
            fragmentManager,
            com.qualetro.feature.composite.R.id.container,
            filterType,
            filterData,
            "WEBINAR_DASHBOARD"
        )
    }
    /**
     * Any exception while searching gives null, which sends the caller to its fallback.
     */
    private fun findWebinarDashboardFragmentManager(): FragmentManager? {
        return runCatching {
            // Look through all fragments in the activity to find WebinarDashboardFragment
            activity?.supportFragmentManager?.fragments
                ?.filterIsInstance<WebinarDashboardFragment>()
                ?.firstOrNull()
                ?.childFragmentManager
        }.getOrElse { e ->
            e.message
            null
        }
    }

    // Screen name mapping for analytics
    internal fun getScreenFromTab(tabKey: String?): String {
        return when (tabKey) {
            "WBALLHN" -> "FOR_YOU_LISTING_WEBINAR"
            "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
            "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
            "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
            else -> "WEBINAR_DASHBOARD"
        }
    }

    // ========== ANALYTICS FUNCTIONS ==========

    private fun sendDashboardEntryAnalytics() {
        // Skipped for bottom-tab entry. Otherwise the event carries the outside source screen or
        // an empty string, and the returned start time is saved for the exit.
        if(isFromBottomTab==true) return
        try {
            val bundle = EventPurple.Builder()
                .eventName("DASHBOARD_ENTRY")
                .screenName("WEBINAR_DASHBOARD")
                .entityType(27)
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            val analyticsResult = AnalyticsManagerPurple.logEvent(config, requireContext())
            dashboardEntryStartTime = analyticsResult?.startTime
        } catch (e: Exception) {
        }
    }

    private fun sendDashboardExitAnalytics() {
        // The source name is cleared before the exit is logged, so a later tab entry falls back to
        // an empty source instead of repeating the outside one.
        if(isFromBottomTab==true) return
        try {
            analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
            val bundle = EventPurple.Builder()
                .eventName("DASHBOARD_EXIT")
                .screenName("WEBINAR_DASHBOARD")
                .entityType(27)
                .startTime(dashboardEntryStartTime ?: "")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * The source is the previous tab's screen name. When there is no known previous tab, the
     * outside source from analyticsUIInfo is used, or an empty string. Example: the first
     * selection, with previous key null and source S, reports S; a later switch from WBLIVHN
     * reports LIVE_TAB_LISTING_WEBINAR.
     */
    private fun sendTabEntryAnalytics(tabKey: String?, previousTabKey: String?) {
        try {
            val currentTabScreenName = getScreenFromTab(tabKey)
            val previousTabScreenName = when (previousTabKey) {
                "WBALLHN" -> "FOR_YOU_LISTING_WEBINAR"
                "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
                "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
                "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
                else -> analyticsUIInfo?.sourceScreenName
            } ?: (analyticsUIInfo?.sourceScreenName ?: "")

            val bundle = EventPurple.Builder()
                .eventName("LIST_ENTRY")
                .screenName(currentTabScreenName)
                .entityType(27)
                .sourceScreenName(previousTabScreenName)

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, requireContext())

            // Clearing the source after the first entry means later entries with no previous tab
            // report an empty source.
            analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        } catch (e: Exception) {
        }
    }

    /**
     * Logs LIST_EXIT for the tab being left, using the dashboard entry start time rather than a
     * per-tab time.
     */
    private fun sendScreenExitAnalytics(tabKey: String?) {
        try {
            val screenName = getScreenFromTab(tabKey)

            val bundle = EventPurple.Builder()
                .eventName("LIST_EXIT")
                .screenName(screenName)
                .entityType(27)
                .startTime(dashboardEntryStartTime ?: "")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * The click is reported on the screen being left, with the new tab's short name as actionOn.
     * Example: moving from WBALLHN to WBLIVHN logs screen FOR_YOU_LISTING_WEBINAR and action LIVE.
     * Unknown keys give empty strings.
     */
    internal fun sendTabClickAnalytics(tabKey: String?, previousTabKey: String?) {
        try {
            val previousScreenName = when (previousTabKey) {
                "WBALLHN" -> "FOR_YOU_LISTING_WEBINAR"
                "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
                "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
                "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
                else -> ""
            }
            val actionOn = when (tabKey) {
                "WBALLHN" -> "ALL"
                "WBLIVHN" -> "LIVE"
                "WBUPCHN" -> "UPCOMING"
                "WBCMPHN" -> "COMPLETED"
                else -> ""
            }

            val bundle = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .screenName(previousScreenName)
                .actionOn(actionOn)
                .ctaType("TAB")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * The screen name follows currentTabKey. Before any page is selected this is
     * WEBINAR_DASHBOARD.
     */
    private fun sendSearchFilterClickAnalytics(actionOn: String, ctaType: String) {
        try {
            val screenName = getScreenFromTab(currentTabKey)

            val bundle = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .screenName(screenName)
                .actionOn(actionOn)
                .ctaType(ctaType)
                .actionType("CLICK")
                .transactionType("RESPONSE_TYPE")

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(bundle)
                .debug(AnalyticsDebug(WebinarDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

}
