/*
 * Shows the completed-CME tab of the dashboard as a paged list in a composite RecyclerView
 * adapter, with an error layout that is inflated only when needed. The tab model comes from the
 * arguments and is handed to the view model. Its state flow is rendered by observeViewModel: the
 * first page replaces the list, and later pages are appended with duplicates removed by productId.
 * Clicks from the adapter delegates, and events from the global EventDispatcher, are routed to use
 * cases, the GR interactor or a data refresh. The date range comes from a bottom sheet that calls
 * back into onDateRangeSelected and is kept in the activity-scoped shared view model. Entry and
 * exit analytics are paired across onResume and onPause.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R as UiStructR
import com.qualetro.data.composite.grandround.constants.GRProductType as DataGRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeCompletedItemUiModel
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.CmeWantToSeeMoreByDateUiModel
import com.qualetro.feature.composite.cme.states.CmeDashboardViewState
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager
import com.qualetro.feature.composite.cme.viewmodels.CmeCompletedTabListFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.databinding.CmeCompleteTabListFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.EventPurpleBuilders
import com.qualetro.obfuscated.EventPurpleProductTypes
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The error layout's button behaviour depends on one of the button-type codes in the companion.
 * This fragment is also the date-selection callback for the credit-date bottom sheet it opens.
 */
@AndroidEntryPoint
class CmeCompleteTabListFragment : Hilt_CmeCompleteTabListFragment<CmeCompleteTabListFragmentBinding>(CmeCompleteTabListFragmentBinding::inflate), CmeCreditDateBottomSheetFragment.DateSelectionCallback {
    /**
     * errorLayout's click handler switches on these codes, and any other value does nothing. The
     * generic Error state also passes NO_INTERNET, so its button retries with refreshData.
     */
    companion object {
        private const val ARG_FRAGMENT = "arg_fragment"

        const val NO_INTERNET = 0
        const val UPDATE_FILTER = 1
        const val NO_DATA = 3

        /**
         * The tab model is stored under ARG_FRAGMENT. It is read back in onViewCreated to
         * initialise the view model and again when "Verify Now" is handled.
         */
        fun newInstance(tab: CmeTabCardUIModel): CmeCompleteTabListFragment {
            return CmeCompleteTabListFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(ARG_FRAGMENT, tab)
                }
                arguments = bundle
            }
        }
    }

    /**
     * Stays null until errorLayout inflates the stub, after which every later call reuses this
     * binding. onViewCreated resets it because a new view hierarchy brings a fresh, uninflated
     * stub.
     */
    var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null

    private var screenTabName = "ATTEMPTED_TAB_LISTING_CME";
    /**
     * Filled from the response of the LIST_ENTRY log and sent as the start time of the next
     * LIST_EXIT event. If no response arrived, an empty string is sent instead.
     */
    private var listEntryStartTime: String? = null
    /**
     * Scoped to this fragment. sharedViewModel is scoped to the activity, so the chosen date model
     * and dashboard states are shared with the other fragments of that activity.
     */
    val viewModel: CmeCompletedTabListFragmentViewModel by viewModels()

    private val sharedViewModel: CmeDashboardSharedViewModel by activityViewModels()

    /**
     * The bottom sheet from openDateFilter calls this, because that method registers the fragment
     * as its callback. A null selection is passed unchanged to all three calls.
     */
    override fun onDateRangeSelected(dateRadioUi: CmeCreditDateUiModel?) {
        sharedViewModel.emitDashboardState(CmeDashboardViewState.DateRangeSelected(dateRadioUi))
        // As the webinars' completed list does: the range is kept for the next opening and a refresh, and the tab reloads for it.
        sharedViewModel.updateCurrentDateUiModel(dateRadioUi)
        viewModel.updateDateRange(dateRadioUi)
    }

    /**
     * These dependencies are wrapped in Lazy, so each one is created only on its first get().
     */
    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var cmeListAdapterClickUseCase: Lazy<CmeListAdapterClickUseCase>

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeCompositeAdapterManager>

    /**
     * Created on first access, which is setupRecyclerView. As a fragment property it outlives view
     * recreation, so a recreated RecyclerView gets the same adapter instance and its current list.
     */
    private val compositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }

    /**
     * Comes from the same manager as compositeAdapter and is collected in observeAdapterUiStates
     * to receive the delegates' click states.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var grInteractor: GRInteractor

    @Inject
    internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    internal lateinit var navigation: NavigationManager

    /**
     * Each pause logs a LIST_EXIT event carrying the start time that the matching onResume stored.
     */
    override fun onPause() {
        super.onPause()
        exitTabAnalytics()
    }
    /**
     * Each resume logs a fresh LIST_ENTRY event and overwrites listEntryStartTime.
     */
    override fun onResume() {
        super.onResume()
        sendEntryAnalytics()
    }


    /**
     * The order matters here. The adapter must be attached before observeViewModel starts
     * submitting lists, and every collector is bound to the view lifecycle scope, so it stops when
     * the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops the binding from a previous view, so errorLayout inflates the new stub instead of
        // writing into detached views.
        errorLayoutViewStubBinding = null
        arguments?.let {
            val fragment =
                it.getParcelable<CmeTabCardUIModel>(ARG_FRAGMENT)
            // When the arguments or the parcelable are missing, initData is never called, and the
            // tab shows whatever the view model emits without a tab model.
            fragment?.let { f ->
                viewModel.initData(f)
            }
        }
        setupRecyclerView()
        observeViewModel()
        observeAdapterUiStates()
        swipeToRefresh()
    }
    /**
     * Observes the UI states emitted by the list's adapter delegates
     * and the events dispatched through [EventDispatcher].
     */
    private fun observeAdapterUiStates() {
        // This collector runs only while the view is at least STARTED, so clicks are handled only
        // while the tab is visible.
        mergedUiStatesFlow.onEach { uiState ->
            when (uiState) {
                is CmeListAdapterViewState.OnMaskButtonClicked -> {
                    // The click state is cast to MaskState and wrapped in a use-case parameter.
                    maskHandlerUseCase.get().execute(
                        MaskHandlerUseCase.Param(uiState as MaskState)
                    )
                }

                // Clicked "Verify Now" on a Document card
                is CmeListAdapterViewState.OnVerifyNowClicked -> {
                    val tabModel: CmeTabCardUIModel? =
                        arguments?.getParcelable(ARG_FRAGMENT)
                    // The sheet goes on childFragmentManager, so it belongs to this fragment. Its
                    // dismissal or completion comes back as an EventDispatcher event handled
                    // below.
                    grInteractor.openVerificationFlow(
                        childFragmentManager,
                        uiState.model.document,
                        uiState.model.documentType,
                        "ATTEMPTED_TAB_LISTING_CME"
                    )
                }

                // Clicked "View Status" on a Document card
                is CmeListAdapterViewState.OnViewStatusClicked -> {
                    // The status view also goes on childFragmentManager.
                    grInteractor.openVerificationViewStatus(
                        childFragmentManager
                    )
                }

                is CmeListAdapterViewState.OnDateClicked -> {
                    // Opens the same date bottom sheet as the error layout's "change range"
                    // button.
                    openDateFilter()
                }

                is CmeListAdapterViewState.OnViewAllClick -> {

                    val action = uiState
                    // Only the WEBINAR product leads anywhere. "View all" on any other product is
                    // ignored.
                    if (action.product == "WEBINAR") {
                        webinarNavigationUsecase.openWebinarActivity(
                            requireContext(),
                            "webinar_dashboard",
                            "WBCMPHN"
                        )
                    }
                }

                else -> {
                    // Every other adapter state goes to the generic click use case, tagged with
                    // this screen's analytics names.
                    cmeListAdapterClickUseCase.get().execute(
                        CmeListAdapterClickUseCase.Param(
                            uiState,
                            AnalyticsUIInfo(
                                "ATTEMPTED_TAB_LISTING_CME",
                                "CME_DASHBOARD"
                            )
                        )
                    )
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Events are collected while the view is at least CREATED, not STARTED. A verification or
        // refresh event that arrives while the tab is stopped still triggers a reload.
        EventDispatcher.collectEventsFlow()
            .onStart {}
            .onEach { event ->
            when (event) {

                is Event.VerificationSheetDismissEvent -> {
                    // The error layout is hidden first, so the state produced by the refresh is
                    // not shown beneath a stale error screen.
                    errorLayoutViewStubBinding?.root?.let {
                        it.makeGone()
                    }
                    viewModel.refreshData()
                }
                is Event.DocumentVerificationCompletedEvent -> {
                    errorLayoutViewStubBinding?.root?.let {
                        it.makeGone()
                    }
                    viewModel.refreshData()
                }

                is Event.RefreshCMEDashboard -> {
                    // A refresh request is ignored until a date range exists in the shared view
                    // model. When one does, the loader is shown and the tab reloads for that
                    // range.
                    val dateUi = sharedViewModel.currentDateUiModel
                    if (dateUi != null) {
                        binding?.progress?.makeVisible()
                        errorLayoutViewStubBinding?.root?.let {
                            it.makeGone()
                        }
                        viewModel.updateDateRange(dateUi)
                    }
                }
                else -> {

                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun observeViewModel() {
        viewModel.cmeCompletedTabViewStatesFlow.onEach {
            // Every emitted state ends a pull-to-refresh, whether it is data or an error.
            binding?.swipeRefreshLayout?.isRefreshing = false
            when (it) {
                is CmeViewState.CmeTotalPointsData -> {
                    errorLayoutViewStubBinding?.root?.let { root ->
                        root.makeGone()
                    }
                    binding?.progress?.makeVisible()    // show loader when changing filter or refresh
                    binding?.recycleView?.makeVisible()

                    // Clearing the list before submitting the new one makes the adapter rebind
                    // from scratch rather than diff against the old rows. The second submit runs
                    // in the commit callback of the first.
                    compositeAdapter.submitList(null) {
                        compositeAdapter.submitList(it.list) {
                            binding?.recycleView?.invalidate()
                        }
                    }

                }

                is CmeViewState.CmeCompletedTabData -> {
                    errorLayoutViewStubBinding?.root?.let { root ->
                        root.makeGone()
                    }
                    binding?.progress?.makeInvisible()

                    binding?.recycleView?.makeVisible()
                    // Get the current list and convert to mutable
                    val currentList = compositeAdapter.currentList.toMutableList()

                    // Check if the last element is CmeWantToSeeMoreByDateUiModel and remove it
                    val last = currentList.lastOrNull()
                    // The "see more by date" footer is dropped before appending, so it is not left
                    // in the middle of the list. A footer in the new page can then take its place
                    // at the end.
                    if (last is CmeWantToSeeMoreByDateUiModel) {
                        MiscHelpers.removeLastElements(1, currentList as MutableList<Any>)
                    }
                    // Removes duplicates by productId. If the shown ids are {A, B} and the page
                    // brings [B, C], only C is appended. New items with a null productId are
                    // always kept, because null ids never enter the set. Rows of other types are
                    // never filtered.
                    val productIds = currentList
                        .filterIsInstance<CmeCompletedItemUiModel>().mapNotNull { model -> model.productId }.toSet()

                    val filteredNewData = it.list.filter { item ->
                        item !is CmeCompletedItemUiModel || item.productId !in productIds
                    }
                    currentList.addAll(filteredNewData)
                    // An offset of 1 treats the page as the first one and does a full
                    // clear-then-submit. Any other offset lets the adapter diff the grown list.
                    if (viewModel.offset == 1) compositeAdapter.submitList(null) {
                        compositeAdapter.submitList(currentList) {
                            binding?.recycleView?.invalidate()
                        }
                    }
                    else compositeAdapter.submitList(currentList)

                }

                is CmeViewState.CmeNoTabData -> {
                    binding?.progress?.makeInvisible()
                    errorLayout(
                        getLocalKey(CMELocaleEnum.CME_NOT_STARTED),
                        "",
                        R.drawable.no_cme_completed_icon_2_0,
                        getLocalKey(CMELocaleEnum.START_LEARNING),
                        true,
                        NO_DATA,
                        ""
                    )

                }

                is CmeViewState.CmeNoFilterData -> {
                    // The list is replaced with only the total-earned-points row, or left empty
                    // when the view model has no total. The error layout below then offers a
                    // date-range change and shows the current range label.
                    binding?.progress?.makeInvisible()
                    compositeAdapter.submitList(null) {
                        val list = ArrayList<DelegateAdapterItem>()

                        viewModel.totalEarnedPoints?.let { points ->
                            list.add(
                                viewModel.getTotalEarnedPointsDelegate(
                                    points
                                )
                            )
                        }

                        compositeAdapter.submitList(list) {
                            binding?.recycleView?.invalidate()
                        }
                    }

                    errorLayout(
                        getLocalKey(CMELocaleEnum.NO_CME_ATTEMPTED_IN_PERIOD),
                        getLocalKey(CMELocaleEnum.CHANGE_DATE_RANGE_SEE_PAST_ACTIVITY),
                        R.drawable.no_cme_completed_icon_2_0,
                        getLocalKey(CMELocaleEnum.CHANGE_DATE_RANGE),
                        true,
                        UPDATE_FILTER,
                        viewModel.dateUi?.value ?: ""
                    )

                }

                is CmeViewState.NoInternet -> {
                    // NO_INTERNET makes the button call refreshData.
                    binding?.progress?.makeInvisible()
                    errorLayout(
                        localizationManager.get()
                            .getString("M155"),
                        localizationManager.get()
                            .getString("M154"),
                        UiStructR.drawable.ic_no_internet_v1,
                        localizationManager.get().getString("M291"),
                        true,
                        NO_INTERNET,
                        ""
                    )
                }

                is CmeViewState.Error -> {
                    // Uses the same NO_INTERNET button type as the offline state, so this button
                    // also retries with refreshData.
                    binding?.progress?.makeInvisible()
                    errorLayout(
                        localizationManager.get()
                            .getString("M82"),
                        localizationManager.get()
                            .getString("M83"),
                        UiStructR.drawable.ic_no_data_v2_0,
                        localizationManager.get().getString("M291"),
                        true,
                        NO_INTERNET,
                        ""
                    )
                }

                else -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns the localised text for a CME key. The result can be null, and the callers pass it
     * straight on to the error views.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String? {
        return localizationManager.get().getLocaleString(cmele)
    }

    /**
     * A layout manager that is already set is kept. A vertical LinearLayoutManager is created only
     * when none exists.
     */
    private fun setupRecyclerView() {
        binding?.apply {
            recycleView.apply {
                if (layoutManager == null) {
                    layoutManager =
                        LinearLayoutManager(recycleView.context, LinearLayoutManager.VERTICAL, false)
                }
                adapter = compositeAdapter
            }
        }

        // diff is the height of content still below the viewport: the bottom of the last child
        // minus the visible height and the scroll offset. At density 2.75 the threshold is 825 px,
        // so bottom 3000, height 1800 and scrollY 500 give 700 and request the next page. Negative
        // values, from overscroll, are ignored.
        binding?.nestedScrollView?.let { nestedScrollView ->
            // Loads the next page when the bottom of the content is within 300dp
            val scrollListener = {
                val diff =
                    nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom - (nestedScrollView.height + nestedScrollView.scrollY)
                if (diff <= (300 * resources.displayMetrics.density) &&
                    diff >= 0
                ) {
                    viewModel.scrollTo()
                }
            }
            // The listener fires on every scroll change, so scrollTo is called again on each
            // change while the bottom stays inside the threshold.
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                scrollListener()
            })
        }
    }

    /**
     * The spinner is stopped by the next state the view model emits, not here.
     */
    private fun swipeToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            errorLayoutViewStubBinding?.root?.let {
                it.makeGone()
            }
            viewModel.refreshData()
        }
    }

    /**
     * Formats as yyyy-MM-dd with the device's default locale and time zone.
     */
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(calendar.time)
    }

    /**
     * Uses the same format as getTodayDate, one calendar year earlier.
     */
    fun oneYearAgoFromToday(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1) // subtract one year
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(calendar.time)
    }

    /**
     * Falls back to a CUSTOM range from one year ago to today when no range has been chosen yet.
     * Its label puts today's date first.
     */
    private fun openDateFilter() {
        // Current date model from the shared ViewModel, or a default custom range
        val currentDateUiModel = sharedViewModel.currentDateUiModel
            ?: CmeCreditDateUiModel(
                -1,
                -1,
                getTodayDate(),
                oneYearAgoFromToday(),
                "${getTodayDate()} - ${oneYearAgoFromToday()}",
                "CUSTOM",
                null,
                true,
                false
            )

        // This fragment is registered as the callback, so the chosen range returns through
        // onDateRangeSelected.
        val bottomSheet = CmeCreditDateBottomSheetFragment.newInstance(currentDateUiModel)
        bottomSheet.setDateSelectionCallback(this)
        bottomSheet.show(childFragmentManager, "CmeCreditDateBottomSheet")
    }

    /**
     * Sets up the single error screen for every failure or empty state. The ViewStub can only be
     * inflated once, so the binding is created on the first call and reused after that. Each call
     * then overwrites the icon, texts, date label, button and click listener. Every caller in this
     * fragment passes true for isButtonVisible.
     */
    private fun errorLayout(
        mainTitle: String?,
        description: String?,
        icon: Int,
        buttonText: String?,
        isButtonVisible: Boolean,
        buttonType: Int,
        dateRange: String
    ) {
        if (null == errorLayoutViewStubBinding) {
            val inflatedView = binding?.errorLayout?.inflate()
            errorLayoutViewStubBinding =
                inflatedView?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(icon)
            tvErrorTitle.setTextOrGoneIfEmpty(mainTitle)
            tvErrorMesssage.setTextOrGoneIfEmpty(description)
            // Only the filter button type carries the filter icon. Any other type has its icon
            // removed, so no icon from a previous state remains.
            if (UPDATE_FILTER == buttonType) {
                btnErrorRetry.setDrawableSrc(R.drawable.filter_white_2_0_icon)
            } else {
                btnErrorRetry.removeDrawableSrc()
            }
            // An empty dateRange hides the date label completely.
            if (dateRange.isNotEmpty()) {
                tvErrorDate.text = dateRange
                tvErrorDate.makeVisible()
            } else tvErrorDate.makeGone()
            btnErrorRetry.apply {
                text = buttonText
                toggleVisibility(isButtonVisible)
                // The listener is replaced on each call, so it acts on the buttonType of the
                // latest error state.
                setOnClickListener {
                    when (buttonType) {
                        NO_INTERNET -> {
                            viewModel.refreshData()
                        }

                        UPDATE_FILTER -> {
                            // The filter icon is set again on click before the range-change
                            // analytics and the bottom sheet.
                            btnErrorRetry.setDrawableSrc(
                                R.drawable.filter_white_2_0_icon
                            )
                            changeRangeAnalytics()
                            openDateFilter()
                        }

                        NO_DATA -> {
                            clickListenerStartLearningAnalytics()
                            // Asks the dashboard, through the shared view model, to switch to the
                            // All tab.
                            sharedViewModel.emitDashboardState(CmeDashboardViewState.SwitchToAllTab())
                        }
                    }
                }
            }
            // The layout is made visible only after every field has been set.
            root.toggleVisibility(true)
        }
    }

    /**
     * The source screen name is read from the shared view model. The returned start time is kept,
     * so the matching exit event can carry it.
     */
    private fun sendEntryAnalytics() {
        val entryEvent = EventPurpleProductTypes.withProductType(
            DataGRProductType.CME,
            EventPurpleBuilders.newEvent("LIST_ENTRY")
                .screenName(screenTabName)
                .sourceScreenName(sharedViewModel.getListEntrySourceScreenName())
        )

        val response = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(entryEvent)
                .debug(AnalyticsDebug(CmeCompleteTabListFragment::class.java.name))
                .build(),
            this.context
        )
        listEntryStartTime = response?.startTime
    }
    /**
     * If no entry response was received, an empty string is sent as the start time.
     */
    private fun exitTabAnalytics() {
        val exitEvent = EventPurpleProductTypes.withProductType(
            DataGRProductType.CME,
            EventPurpleBuilders.newEvent("LIST_EXIT")
                .screenName(screenTabName)
                .startTime(listEntryStartTime ?: "")
        )
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(exitEvent)
                .debug(AnalyticsDebug(CmeCompleteTabListFragment::class.java.name))
                .build(),
            this.context
        )
    }
    /**
     * Any exception while building or logging the event is caught and dropped, so the switch to
     * the All tab still happens afterwards. The context comes from the view binding and is null
     * once the view is gone.
     */
    private fun clickListenerStartLearningAnalytics() {
        try {
            val event = EventPurple.Builder().eventName(
                "CLICK"
            ).entityType(GRProductType.CME.id).entityCode("0").screenName(
                "ATTEMPTED_TAB_LISTING_CME"
            ).actionOn("START_LEARNING")
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(CmeCompleteTabListFragment::class.java.name))
                    .build(),
                this.binding?.root?.context
            )
        } catch (e: Exception) {
        }
    }
    /**
     * Any exception is caught and dropped here as well, so openDateFilter still runs after this
     * call.
     */
    private fun changeRangeAnalytics() {
         try {
                val event = EventPurple.Builder().eventName(
                    "CLICK"
                ).entityType(GRProductType.CME.id).entityCode("0").screenName(
                    "ATTEMPTED_TAB_LISTING_CME"
                ).actionOn("CHANGE_DATE_RANGE")
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(event)
                        .debug(AnalyticsDebug(CmeCompleteTabListFragment::class.java.name))
                        .build(),
                    this.binding?.root?.context
                )
            } catch (e: Exception) {
            }
    }

    /**
     * Identifies completed CME rows by whether they contain R.id.completed_item_root. Each such
     * row, except the adapter's last item, gets a bottom gap of 2 × topMargin. A one-pixel line in
     * separatorColor is drawn in the middle of the gap between two consecutive completed rows.
     * With topMargin = 8, the gap is 16 px and the line sits 8 px below the card.
     */
    class CmeCompletedItemSeparatorDecoration(
        private val separatorColor: Int,
        private val separatorHeight: Int,
        private val topMargin: Int
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            color = separatorColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Apply 2x topMargin spacing between CME completed items
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Views that are being removed report position -1 (NO_POSITION), so the range check
            // skips them.
            val totalItems = parent.adapter?.itemCount ?: 0
            
            if (adapterPosition >= 0 && adapterPosition < totalItems) {
                // Check if current view is a CME completed item
                val itemView = view.findViewById<View>(R.id.completed_item_root)
                if (itemView != null && adapterPosition < totalItems - 1) {
                    // Add 2x topMargin to bottom of this CME item
                    outRect.bottom = topMargin * 2
                }
            }
        }

        /**
         * The RecyclerView's child order need not match adapter order, for example during
         * animations. Children are therefore sorted by adapter position, so each pair that is
         * compared is a pair of neighbours on screen.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return
            val childCount = parent.childCount
            
            // Sort children by their adapter position to ensure correct drawing order
            val childInfos = mutableListOf<Pair<View, Int>>()
            
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)
                if (adapterPosition >= 0 && adapterPosition < adapter.itemCount) {
                    childInfos.add(child to adapterPosition)
                }
            }
            
            // Sort by adapter position
            childInfos.sortBy { it.second }
            
            // Draw separators between consecutive CME completed items
            for (i in 0 until childInfos.size - 1) {
                val currentInfo = childInfos[i]
                val nextInfo = childInfos[i + 1]
                
                // Check if both current and next are CME completed items
                val isCurrentCmeItem = currentInfo.first.findViewById<View>(R.id.completed_item_root) != null
                val isNextCmeItem = nextInfo.first.findViewById<View>(R.id.completed_item_root) != null
                
                // A line is drawn only when both rows are completed items, so headers, totals and
                // the footer get no separator.
                if (isCurrentCmeItem && isNextCmeItem) {
                    // Draw separator line between current and next item (BELOW the current card)
                    val separatorY = currentInfo.first.bottom + topMargin
                    c.drawLine(
                        currentInfo.first.left.toFloat(),
                        separatorY.toFloat(),
                        currentInfo.first.right.toFloat(),
                        separatorY.toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
