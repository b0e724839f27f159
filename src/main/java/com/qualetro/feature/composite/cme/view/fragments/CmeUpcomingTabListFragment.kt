/*
 * Shows the upcoming CME listing as two vertical lists: a main list fed by the screen view model
 * and an "other" list that pages in more items as the user scrolls. onViewCreated passes the
 * bundle arguments to the view model, then wires the RecyclerViews, the view-state observers, the
 * adapter click streams and swipe-to-refresh, in that order. View states from the view model drive
 * the progress bar, the error stub and what each adapter shows. Clicks from the adapters go to
 * click and mask use cases, and their bookmark and registration results flow back into the view
 * model. Entry and exit analytics events are paired through a start time saved on resume and sent
 * on pause.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.states.CmeDashboardViewState
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeUpcomingTabListFragmentViewModel
import com.qualetro.feature.composite.databinding.CmeUpcomingTabListFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.utils.addHorizontalSeparator
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.CmeRegisterStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the upcoming-tab CME lists; the layout is inflated through
 * CmeUpcomingTabListFragmentBinding, and binding is read nullably throughout because the view can
 * be gone when a callback runs.
 */
@AndroidEntryPoint
class CmeUpcomingTabListFragment : Hilt_CmeUpcomingTabListFragment<CmeUpcomingTabListFragmentBinding>(
    CmeUpcomingTabListFragmentBinding::inflate
) {
    private val viewModel: CmeUpcomingTabListFragmentViewModel by viewModels()
    /**
     * Scoped to the host activity, so dashboard-level state such as the tab switch and the
     * list-entry source screen is shared with whatever else uses this view model in that activity.
     */
    private val dashboardSharedViewModel: CmeDashboardSharedViewModel by activityViewModels()
    /**
     * Holds the inflated error stub; a ViewStub can be inflated only once, so this cached binding
     * is reused for every later error and is cleared in onDestroyView.
     */
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * Set once so that the global event bus is collected by only one job, even when the view and
     * its observers are rebuilt.
     */
    private var eventBusJob: Job? = null
    /**
     * Start time returned by the entry analytics event in onResume, sent back with the exit event
     * in onPause to pair the two.
     */
    private var listEntryStartTime: String? = null

    @Inject
    internal lateinit var navigation: NavigationManager

    @Inject
    internal lateinit var grInteractor: GRInteractor

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var cmeListAdapterClickUseCase: Lazy<CmeListAdapterClickUseCase>

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeCompositeAdapterManager>

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    /**
     * Built on first access, which is in initRecyclerView, so the screen name is already set on
     * the manager by then.
     */
    private val compositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }
    private val mergedUiStatesFlow by lazy { compositeAdapterManager.get().createMergedUiStatesFlow() }
    /**
     * A separate adapter instance from the same manager, bound to the "other" RecyclerView so the
     * two lists keep independent contents.
     */
    private val othersCompositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }

    /**
     * Filled from the arguments in onViewCreated and reused as the screen name for analytics and
     * for click tracking info.
     */
    private var screenTabName: String = ""

    companion object {
        private const val ARG_FRAGMENT = "arg_fragment"
        private const val FILTER_ARG_FRAGMENT = "filter_arg_fragment"
        private const val ARG_SCREEN_NAME = "arg_screen_name"

        /**
         * Builds the fragment with its arguments in a Bundle so they are restored if the system
         * recreates the fragment; the lists are copied into ArrayLists because
         * putParcelableArrayList needs that type.
         */
        fun newInstance(
            allCategories: List<CmeTabCardUIModel>,
            filters: List<CmeTabCardUIModel>,
            screenName: String
        ): CmeUpcomingTabListFragment {
            return CmeUpcomingTabListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_FRAGMENT, ArrayList(allCategories))
                    putParcelableArrayList(FILTER_ARG_FRAGMENT, ArrayList(filters))
                    putString(ARG_SCREEN_NAME, screenName)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "UPCOMING_TAB_LISTING_CME" when no screen name was passed.
        val name = arguments?.getString(ARG_SCREEN_NAME) ?: "UPCOMING_TAB_LISTING_CME"
        // Done before initRecyclerView, which is where the lazy adapters are first created.
        compositeAdapterManager.get().setCurrentScreenName(name)
        screenTabName = name
        // Missing arguments become empty lists, so initData always receives non-null input.
        val allCategories =
            arguments?.getParcelableArrayList<CmeTabCardUIModel>(ARG_FRAGMENT) ?: arrayListOf()
        val filters =
            arguments?.getParcelableArrayList<CmeTabCardUIModel>(FILTER_ARG_FRAGMENT) ?: arrayListOf()
        viewModel.initData(allCategories, filters)
        initRecyclerView()
        initObservers()
        initAdapterUiStates()
        swipeToRefresh()
    }

    /**
     * Shows the error layout with the given texts; an empty title or message hides that text view,
     * and an empty buttonText hides the retry button.
     */
    private fun errorLayout(
        title: String,
        message: String,
        icon: Int,
        buttonText: String
    ) {
        // Inflate the stub only the first time; a second inflate of the same ViewStub would fail
        // because it has already been replaced.
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.let {
                ErrorLayoutViewStubV20Binding.bind(it)
            }
        }
        errorLayoutViewStubBinding?.let { viewBinding ->
            viewBinding.ivErrorImage.setImageResource(icon)
            viewBinding.tvErrorTitle.setTextOrGoneIfEmpty(title)
            viewBinding.tvErrorMesssage.setTextOrGoneIfEmpty(message)
            if (buttonText.isNotEmpty()) {
                viewBinding.btnErrorRetry.text = buttonText
                viewBinding.btnErrorRetry.toggleVisibility(true)
            } else {
                viewBinding.btnErrorRetry.toggleVisibility(false)
            }
            // Retry does not reload this tab; it asks the dashboard to switch to the All tab.
            viewBinding.btnErrorRetry.setOnClickListener {
                switchToAllTab()
            }
            viewBinding.root.toggleVisibility(true)
        }
    }

    private fun getLocalKey(cmele: CMELocaleEnum):String{
        return localizationManager.get().getLocaleString(cmele)
    }

    private fun getWebinarLocalKey(enums: WebinarLocalEnums):String{
        return localizationManager.get().getLocaleString(enums)
    }

    /**
     * Logs a LIST_ENTRY event with the CME entity type and the source screen kept in the shared
     * view model, and keeps the start time the logger returns.
     */
    private fun sendEntryAnalytics() {
        var event = UtilityDispatcher.buildEvent("LIST_ENTRY")
            .screenName(screenTabName)
            .sourceScreenName(dashboardSharedViewModel.getListEntrySourceScreenName())
        event = CalendarTextHelper.setEntityType(GRProductType.CME, event)

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeUpcomingTabListFragment::class.java.name))
            .build()
        val eventPurple = AnalyticsManagerPurple.logEvent(eventConfig, context)
        // If logEvent returns null the start time becomes null, and the exit event then sends an
        // empty string.
        listEntryStartTime = eventPurple?.startTime
    }

    /**
     * Logs the matching LIST_EXIT event, carrying the start time recorded by sendEntryAnalytics.
     */
    private fun exitTabAnalytics() {
        var event = UtilityDispatcher.buildEvent("LIST_EXIT")
            .screenName(screenTabName )
            .startTime(listEntryStartTime?:"")
        event = CalendarTextHelper.setEntityType(GRProductType.CME, event)

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(CmeUpcomingTabListFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    /**
     * Renders each view state; collection runs only while the view is at least STARTED and
     * restarts when it returns to STARTED.
     */
    private fun initObservers() {
        viewModel.cmeAllTabViewStatesFlow.onEach { state: CmeViewState ->
            errorLayoutViewStubBinding?.root?.makeGone()
            when (state) {
                is CmeViewState.CmeAllTabData -> {

                    binding?.pbMain?.makeGone()

                    // Drops section models of type CmeAllTabListUiModel whose productList is null
                    // or empty, so no header is shown without cards; all other item types pass
                    // through.
                    val listToSubmit =
                        state.list.filter {
                            if (it is CmeAllTabListUiModel) {
                                !it.productList.isNullOrEmpty()
                            } else true
                        }

                    // Ends a pull-to-refresh started in swipeToRefresh, since loaded data is what
                    // finishes it.
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    compositeAdapter.submitList(listToSubmit)
                }

                is CmeViewState.UpdateCMEDashboardData -> {
                    binding?.pbMain?.makeGone()
                    // The "other" list is made visible only once data for it arrives here or in
                    // OtherListData.
                    binding?.recycleViewOther?.makeVisible()
                    val listToSubmit =
                        state.allTabList.filter { if (it is CmeAllTabListUiModel) !it.productList.isNullOrEmpty() else true }
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    compositeAdapter.submitList(listToSubmit)
                    othersCompositeAdapter.submitList(state.otherList)
                }

                is CmeViewState.Loading -> {
                    // Only toggles the spinner; the lists and the refresh indicator are left as
                    // they are.
                    if (state.isLoading) binding?.pbMain?.makeVisible()
                    else binding?.pbMain?.makeGone()
                }

                is CmeViewState.OtherListData -> {
                    binding?.recycleViewOther?.makeVisible()
                    othersCompositeAdapter.submitList(state.list)
                }

                is CmeViewState.UpdateListData -> {
                    // Same filtering as the full data state but leaves the progress bar and
                    // refresh indicator unchanged, as it follows item updates such as bookmark or
                    // registration changes.
                    val listToSubmit =
                        state.list.filter { if (it is CmeAllTabListUiModel) !it.productList.isNullOrEmpty() else true }
                    compositeAdapter.submitList(listToSubmit)
                    othersCompositeAdapter.submitList(state.otherList)
                }

                is CmeViewState.CmeNoTabData -> {
                    // Stops the refresh indicator before showing the empty-state error, because no
                    // list update will stop it here.
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    errorLayout(
                        title = getLocalKey(CMELocaleEnum.NO_CMES_AVAILABLE_AT_MOMENT),
                        message = getLocalKey(CMELocaleEnum.PLEASE_RETRY_EXPLORE_OTHER_CMES),
                        icon = R.drawable.no_cme_available_2_0,
                        buttonText = getWebinarLocalKey(WebinarLocalEnums.EXPLORE_OTHER_CMES)
                    )
                }

                is CmeViewState.FilterData -> {}
                else -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Routes adapter UI events to use cases and feeds their results back into the view model.
     */
    private fun initAdapterUiStates() {
        mergedUiStatesFlow
            .onEach { cmeAuth ->
                when (cmeAuth) {
                    is CmeListAdapterViewState.OnMaskButtonClicked -> {
                        maskHandlerUseCase.get().execute(MaskHandlerUseCase.Param(cmeAuth))
                    }

                    is CmeListAdapterViewState.OnFilterItemClicked -> {
                        // Adds the filter model the view model holds for the clicked code and
                        // forces the status to "ALL" before the click is handled.
                        val newModel = cmeAuth.model.copy(
                            selectedCmeTypeFilterModel = viewModel.getClickedFilterModel(cmeAuth.model.code),
                            status = "ALL"
                        )
                        val updatedState = cmeAuth.copy(model = newModel)
                        cmeListAdapterClickUseCase.get().execute(
                            CmeListAdapterClickUseCase.Param(
                                uiState = updatedState,
                                analyticsUiInfo = AnalyticsUIInfo(screenTabName, "OTHER")
                            )
                        )
                    }

                    is CmeListAdapterViewState.OnViewAllClicked -> {
                            // View-all clicks use the section of the clicked model as the
                            // analytics source screen.
                            cmeListAdapterClickUseCase.get().execute(
                                CmeListAdapterClickUseCase.Param(
                                    uiState = cmeAuth,
                                    analyticsUiInfo = AnalyticsUIInfo(sourceScreenName = cmeAuth.model.section)
                                )
                            )
                    }

                    else -> {
                        // Every other adapter event is tracked with this tab as the screen and
                        // "CME_DASHBOARD" as the source.
                        cmeListAdapterClickUseCase.get().execute(
                            CmeListAdapterClickUseCase.Param(
                                uiState = cmeAuth,
                                analyticsUiInfo = AnalyticsUIInfo(
                                    analyticsScreenName = screenTabName,
                                    sourceScreenName = "CME_DASHBOARD"
                                )
                            )
                        )
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Bookmark and registration results from the click use case are merged into the view
        // model's list, which then emits a new state through initObservers.
        cmeListAdapterClickUseCase.get().collect()
            .onEach { state ->
                when (state) {
                    is CmeListViewState.UpdateBookmark -> {
                        viewModel.updateCmeAllList(state)
                    }
                    is CmeListViewState.UpdateRegisterStatus -> {
                        viewModel.updateCmeAllList(state)
                    }
                    else -> { }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Keep register status in sync with changes published on the global event bus.
        if (eventBusJob == null) eventBusJob = GlobalEventBus.events
            .onEach { event ->
                if (event is CmeRegisterStatusChangedEvent) {
                    // An external registration change is turned into the same UpdateRegisterStatus
                    // state used by the click path, so both update the list the same way.
                    viewModel.updateCmeAllList(
                        CmeListViewState.UpdateRegisterStatus(
                            productId = event.productId,
                            isRegistered = event.isRegistered
                        )
                    )
                }
            }
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding?.recycleViewAll?.apply {
            layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                }
            }
            adapter = compositeAdapter
        }
        binding?.recycleViewOther?.apply {
            // The layout manager and adapter are attached only when no layout manager is set yet.
            if(layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = othersCompositeAdapter
            }
            // Draws grey separators between items of the "other" list, inset by 16dp on both
            // sides.
            addHorizontalSeparator(
                ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_300),
                context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp),
                context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)
                )
        }

        binding?.recycleViewOther?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // No paging while a pull-to-refresh is running, because the lists have just been
                // cleared and are reloading.
                if (binding?.swipeRefreshLayout?.isRefreshing == true) return

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                    // Loads the next page when the item past the last visible one is within 3 of
                    // the end; with 20 items, the first visible at 12 and 5 visible, 5 + 12 = 17
                    // >= 17, so a page is requested.
                    if (totalItemCount > 0 && (visibleItemCount + pastVisibleItems) >= totalItemCount - 3) {
                        viewModel.paginateCmeOtherList()
                    }

                }
            }
        })
    }

    private fun swipeToRefresh() {
        // Hides the error and empties both adapters before reloading, so old rows are not shown
        // next to fresh data.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            errorLayoutViewStubBinding?.root?.makeGone()
            compositeAdapter.submitList(emptyList())
            othersCompositeAdapter.submitList(emptyList())
            viewModel.refreshData()
        }
    }

    private fun switchToAllTab() {
        // The tag names this tab as the source of the switch request.
        dashboardSharedViewModel.emitDashboardState(
            CmeDashboardViewState.SwitchToAllTab("retry_from_upcoming_tab")
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so every return to the tab logs a new entry and start time.
        sendEntryAnalytics()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the entry event logged in onResume.
        exitTabAnalytics()
    }

    override fun onDestroyView() {
        // The next view inflates a fresh stub, so the old stub binding must not be reused.
        errorLayoutViewStubBinding = null
        super.onDestroyView()
    }
}
