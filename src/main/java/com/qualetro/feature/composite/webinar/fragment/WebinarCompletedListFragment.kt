/*
 * Shows the paged list of completed webinars in a dashboard tab, with empty, no-internet and
 * filtered-out error states, a date-range filter, certificate opening, navigation to webinar
 * detail, and entry/exit analytics. onViewCreated reads the arguments, gives the section to the
 * view model and the adapter manager, then wires the recycler and starts four collectors:
 * view-model list states, adapter click states, global verification events and shared dashboard
 * state. The activity-scoped shared view model keeps the chosen date range across tabs. The
 * isEntryEventTriggered flag is shared by the lifecycle callbacks and the bottom-tab trigger
 * methods, so each LIST_ENTRY is paired with at most one LIST_EXIT.
 */
package com.qualetro.feature.composite.webinar.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarCompletedListBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarCompletedListCompositeAdapterManger
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCompletedViewState
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashBoardViewState
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.composite.webinar.viewmodel.WebinarCompletedListViewModel
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Every view access goes through the nullable binding with safe calls, so work that arrives after
 * the view is destroyed does nothing.
 */
@AndroidEntryPoint
class WebinarCompletedListFragment : Hilt_WebinarCompletedListFragment<FragmentWebinarCompletedListBinding>(FragmentWebinarCompletedListBinding::inflate) {

    /**
     * Scoped to this fragment. The code here reads offset, section and totalPointEarned from it,
     * and sends it the date range, paging and refresh requests.
     */
    val viewModel: WebinarCompletedListViewModel by viewModels()
    
    /**
     * Scoped to the activity, so the dashboard and sibling tabs see the same instance. It carries
     * dashboard events and the last date-range choice.
     */
    private val sharedViewModel: WebinarDashboardSharedViewModel by activityViewModels()
    

    /**
     * Lazy because the injected manager is not ready at construction. The first access is in
     * setupRecyclerView, after setSectionKey has been called.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(AnalyticsUIInfo("COMPLETED_LISTING_WEBINAR"))
    }

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<WebinarCompletedListCompositeAdapterManger>

    /**
     * Built from the same manager as the adapter. It is collected only in observeAdapterUiStates,
     * where each emission is dispatched by its type.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var navigation: NavigationManager

    @Inject
    internal lateinit var cmeListAdapterClickUseCase: Lazy<CmeListAdapterClickUseCase>

    companion object {
        private const val ARG_FRAGMENT: String = "arg_fragment"
        private const val ARG_IS_FROM_BOTTOM_TAB: String = "ARG_IS_FROM_BOTTOM_TAB"
        private const val ARG_ANALYTICS_INFO: String = "ARG_ANALYTICS_INFO"

        // Button-type codes for errorLayout. Each code picks both the retry button's icon and what
        // a click on it does.
        const val NO_INTERNET = 0
        const val UPDATE_FILTER = 1
        const val NO_DATA = 3
        // Stores the section string, the bottom-tab flag (a null flag becomes false) and the
        // analytics info. A null analytics info is stored as null, and onViewCreated then keeps
        // the default value.
        fun newInstance(
            sectionData: String,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            isFromBottomTab: Boolean? = false
        ): WebinarCompletedListFragment {
            return WebinarCompletedListFragment().apply {
                arguments = bundleOf(ARG_FRAGMENT to sectionData).apply {
                    putBoolean(ARG_IS_FROM_BOTTOM_TAB, isFromBottomTab ?: false)
                    putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                }
            }
        }
    }

    /**
     * Only when this is true do triggerEntryEvent and triggerExitEvent send anything.
     */
    private var isFromBottomTab: Boolean? = false

    /**
     * True between a logged LIST_ENTRY and its LIST_EXIT. Whichever path flips it first (the
     * lifecycle or a trigger method) turns the other path into a no-op.
     */
    private var isEntryEventTriggered = false
    /**
     * Start time returned when the entry event is logged, sent back with the exit event. It is
     * null, and is sent as an empty string, if entry logging threw or returned null.
     */
    private var completedEntryStartTime: String? = null

    private var analyticsUIInfo: AnalyticsUIInfo? = AnalyticsUIInfo("COMPLETED_LISTING_WEBINAR")

    /**
     * Cached because a ViewStub can be inflated only once. onViewCreated resets it, since each new
     * view has a fresh stub.
     */
    var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null

    /**
     * Fills and shows the shared error panel. With UPDATE_FILTER the button gets the filter icon
     * and opens the date filter. With NO_INTERNET it refreshes the data. With NO_DATA it asks the
     * dashboard to switch to the All tab. Any other code leaves the click doing nothing.
     */
    private fun errorLayout(
        title: String,
        message: String,
        icon: Int,
        buttonText: String,
        buttonRetryVisbility: Boolean,
        buttonType: Int = NO_DATA
    ) {

        // If binding is null (no view), nothing is inflated, the cached binding stays null, and
        // the whole call has no visible effect.
        if (errorLayoutViewStubBinding == null) {
            binding?.errorLayout?.inflate()?.let {
                errorLayoutViewStubBinding = ErrorLayoutViewStubV20Binding.bind(it)
            }
        }
        errorLayoutViewStubBinding?.apply {

            ivErrorImage.setImageResource(icon)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            // The icon is set on every call because the same button is reused across error types.
            // A filter icon from an earlier call would otherwise remain on a no-internet panel.
            if(UPDATE_FILTER == buttonType)
                btnErrorRetry.setDrawableSrc(R.drawable.filter_white_2_0_icon)
            else btnErrorRetry.removeDrawableSrc()
            btnErrorRetry.apply {
                setText(buttonText)
                toggleVisibility(buttonRetryVisbility)
                // The listener is replaced on every call, so a click always acts on the buttonType
                // of the most recent call.
                setOnClickListener {
                    when (buttonType) {
                        NO_INTERNET -> viewModel.refreshData()
                        UPDATE_FILTER ->  {
                            btnErrorRetry.setDrawableSrc(R.drawable.filter_white_2_0_icon)
                            openDateFilter()
                        }
                        NO_DATA -> sharedViewModel.emitDashBoardState(WebinarDashBoardViewState.SwitchToAllTab())
                    }
                }
            }

        }
        // Shown last. Each state handled in observeViewModel hides the panel first, so only the
        // newest error stays visible.
        errorLayoutViewStubBinding?.root?.toggleVisibility(true)
    }

    @Inject
    internal lateinit var grInteractor: GRInteractor

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    @Inject
    internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    /**
     * An empty code means the certificate is not known yet, so the view model fetches it. The
     * result comes back as CmeViewState.OpenCertificate and opens the same sheet through
     * observeViewModel.
     */
    private fun handleCertificateClick(entityInfo: EntityInfo, certificateCode: String) {
        if (certificateCode.isEmpty()) {
            viewModel.getWebinarCertificate(entityInfo)
        } else {
            openCertificateBottomSheet(certificateCode, entityInfo.entityId)
        }
    }

    /**
     * Closes any picture-in-picture webinar first, then returns if the fragment is detached. It
     * tries the navigation use case and, if that throws, starts WebinarDetailActivity directly
     * with the same fields. A second failure is swallowed.
     */
    private fun navigateToWebinarDetail(
        webinarCode: String,
        legacyId: Int,
        webinarTitle: String,
        webinarStatus: WebinarStatus
    ) {
        WebinarPipManager.ensureClosed("new webinar loading")
        val context = context ?: return

        // sourceScreen is null when analyticsUIInfo is null.
        val webinarNavigationInfo = WebinarNavigationInfo(
            webinarId = webinarCode,
            legacyId = legacyId,
            status = webinarStatus.value,
            sourceScreen = analyticsUIInfo?.analyticsScreenName
        )

        webinarNavigationInfo.toString()
        requireActivity().toString()
        try {
            webinarNavigationUsecase.openWebinarDetailActivity(context, webinarNavigationInfo)
        } catch (e: Exception) {
            e.message
            try {
                WebinarDetailActivity.start(
                    context = context,
                    webinarId = webinarNavigationInfo.webinarId,
                    legacyId = webinarNavigationInfo.legacyId,
                    status = webinarNavigationInfo.status,
                    sourceScreen = webinarNavigationInfo.sourceScreen,
                    showCommentBottomSheet = webinarNavigationInfo.showCommentBottomSheet,
                    AnalyticsUIInfo(sourceScreenName = webinarNavigationInfo.sourceScreen)
                )
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Dispatches adapter states in the order below, and the first matching type wins. Any
     * unmatched state goes to the CME click use case with a CME_DASHBOARD source. Collection stops
     * below STARTED and restarts when the fragment is started again.
     */
    private fun observeAdapterUiStates() {
        mergedUiStatesFlow.onEach {
            if (it is CmeListAdapterViewState.OnMaskButtonClicked) {
                // The cast relies on OnMaskButtonClicked also being a MaskState.
                maskHandlerUseCase.get().execute(MaskHandlerUseCase.Param(it as MaskState))
            } else if (it is CmeListAdapterViewState.OnVerifyNowClicked) {
                grInteractor.openVerificationFlow(
                    childFragmentManager,
                    it.model.document,
                    it.model.documentType
                )
            } else if (it is CmeListAdapterViewState.OnViewStatusClicked) {
                grInteractor.openVerificationViewStatus(childFragmentManager)
            }  else if (it is CmeListAdapterViewState.OnDateClicked) {
                openDateFilter()
            }  else if (it is CmeListAdapterViewState.OnViewAllClick) {
                // Only the "WEBINAR" product opens the webinar dashboard. View-all clicks for
                // other products are dropped here and do not reach the fallback use case.
                if (it.product == "WEBINAR") {
                    webinarNavigationUsecase.openWebinarActivity(requireContext(), "webinar_dashboard")
                }
            } else if (it is WebinarCompletedViewState.OnCardClick) {
                // Navigate to Webinar Detail Activity when card is clicked
                navigateToWebinarDetail(
                    webinarCode = it.enityInfo.entityId,
                    legacyId = it.enityInfo.productId,
                    webinarTitle = "",
                    webinarStatus = it.status ?: WebinarStatus.UPCOMING
                )
            } else if (it is WebinarCompletedViewState.OnCertificateClicked) {
                // Handle certificate click
                handleCertificateClick(it.enityInfo, it.certificateCode)
            } else {
                // Card clicks with a null status open the detail as UPCOMING. Certificate clicks
                // are routed to handleCertificateClick.
                cmeListAdapterClickUseCase.get().execute(CmeListAdapterClickUseCase.Param(it, AnalyticsUIInfo(sourceScreenName = "CME_DASHBOARD")))
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Dismissing the verification sheet and completing document verification both hide the
        // error panel and refresh the list. This collector stays active down to CREATED, so events
        // are handled even while the fragment is stopped.
        EventDispatcher.collectEventsFlow().onStart {  }.onEach {
            if (it is Event.VerificationSheetDismissEvent) {
                errorLayoutViewStubBinding?.root?.makeGone()
                viewModel.refreshData()
            }
            if (it is Event.DocumentVerificationCompletedEvent) {
                errorLayoutViewStubBinding?.root?.makeGone()
                viewModel.refreshData()
            }
            
            if (it is Event.RefreshCMEDashboard) {
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Lets the dashboard open this tab's date filter through OpenCompletedDateFilter. Every other
     * dashboard state is ignored here.
     */
    private fun observeDashboardEvents() {
        val dashboardState = sharedViewModel.dashboardState
        
        dashboardState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashBoardViewState.OpenCompletedDateFilter -> {
                        openDateFilter()
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every emission first stops the pull-to-refresh spinner and hides the error panel, then
     * renders by state type. At offset 1 (the first page after a refresh or filter change), the
     * adapter is emptied, and the new list is submitted only in the commit callback of the empty
     * submit. As a result, old rows are not diffed into the fresh page.
     */
    private fun observeViewModel() {
        viewModel.cmeCompletedTabViewStatesFlow.onEach {
            binding?.swipeRefreshLayout?.isRefreshing = false

            errorLayoutViewStubBinding?.root?.makeGone()

            if (it is CmeViewState.CmeCompletedTabData) {
                binding?.progress?.makeInvisible()
                if(viewModel.offset == 1) {
                    compositeAdapter.submitList(null) {
                        compositeAdapter.submitList(it.list) {
                            binding?.recycleView?.invalidate()
                        }
                    }
                } else compositeAdapter.submitList(it.list)
            }
             else if (it is CmeViewState.CmeNoTabData) {
                 binding?.progress?.makeInvisible()
                 errorLayout(
                 localizationManager.get().getLocaleString(WebinarLocalEnums.HAVE_NOT_WATCH_WEBINAR_YET),
                 localizationManager.get().getLocaleString(WebinarLocalEnums.START_EXPLORE_WEBINAR),
                 com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                 localizationManager.get().getLocaleString(WebinarLocalEnums.EXPLORE_WEBINAR),
                 true,
                 NO_DATA
                 )
            }
            else if (it is CmeViewState.CmeNoFilterData) {
                binding?.progress?.makeInvisible()
                errorLayout(
                    localizationManager.get().getLocaleString(WebinarLocalEnums.NO_WEBINAR_COMPLETED_PERIOD),
                    localizationManager.get().getLocaleString(WebinarLocalEnums.CHANGE_DATE_RANGE_SEE_PAST_ACTIVITY),
                    com.qualetro.atomdesign.component.R.drawable.img_no_data_certificate,
                    localizationManager.get().getLocaleString(WebinarLocalEnums.CHANGE_DATE_RANGE),
                    true,
                    UPDATE_FILTER
                )
            }
            else if (it is CmeViewState.NoInternet) {
                binding?.progress?.makeInvisible()
                errorLayout(
                    localizationManager.get().getString("M155"), localizationManager.get().getString("M154"), com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1, localizationManager.get().getString("M291"), true, NO_INTERNET)
            }
             else if (it is CmeViewState.Error) {
                 binding?.progress?.makeInvisible()
                 errorLayout(
                  localizationManager.get().getLocaleString(WebinarLocalEnums.HAVE_NOT_WATCH_WEBINAR_YET),
                  localizationManager.get().getLocaleString(WebinarLocalEnums.START_EXPLORE_WEBINAR),
                  com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                  localizationManager.get().getLocaleString(WebinarLocalEnums.EXPLORE_WEBINAR),
                  true,
                  NO_DATA
                  )
            }
            else if (it is CmeViewState.OpenCertificate){
                // Delivered after getWebinarCertificate resolves a certificate code.
                openCertificateBottomSheet(it.certificateCode,it.entityInfo.entityId)
            }

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Opens the certificate screen through a deeplink, carrying the entity id and certificate
     * code. Nothing happens if the fragment has no context.
     */
    private fun openCertificateBottomSheet(certificateCode:String,webinarCode:String) {
        val data = CmeAdapterMetaData(code = webinarCode, certificateCode = certificateCode)
        context?.let { localContext ->
            navigation.navigate {
                Destination.DeepLink(
                    context = localContext,
                    link = DeeplinkType.INTENT_CME_CERTIFICATE_2_0,
                    config = DeeplinkConfig(model = data)
                )
            }
        }
    }


    /**
     * Formats the current moment with pattern yyyy-MM-dd and the device's default locale. This
     * string is the end of the fallback range in openDateFilter.
     */
    fun getTodayDate(): String {
        val today = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(today.time)
    }

    /**
     * Calendar.add clamps invalid days, so 29 February minus one year gives 28 February.
     */
    fun oneYearAgoFromToday(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * The initial selection prefers the saved shared choice, then the range from totalPointEarned,
     * then one year ago to today. For example, with no saved choice and no earned data, the label
     * is "<oneYearAgo> - <today>" with type CUSTOM.
     */
    private fun openDateFilter() {
        val startDate = oneYearAgoFromToday()
        val endDate = getTodayDate()
        val totalPointEarnedRes: TotalPointEarnedDataModel? = viewModel.totalPointEarned()

        val localDataModel = sharedViewModel.currentDateUiModel ?: CmeCreditDateUiModel(
            -1,
            -1,
            totalPointEarnedRes?.starDate ?: startDate,
            totalPointEarnedRes?.endDate ?: endDate,
            "${totalPointEarnedRes?.starDate ?: startDate} - ${totalPointEarnedRes?.endDate ?: endDate}",
            "CUSTOM",
            null,
            true,
            false
        )

        // Passes a copy of the analytics info with entity type 27. When analyticsUIInfo is null,
        // the sheet gets null.
        val bottomSheetFragment = CmeCreditDateBottomSheetFragment.newInstance(
            localDataModel,
            analyticsUIInfo?.copy(entityType = 27)
        )

        // The selection, possibly null, goes both to the shared view model (so the choice persists
        // and seeds the next opening) and to this view model to reload the list.
        bottomSheetFragment.setDateSelectionCallback(object : CmeCreditDateBottomSheetFragment.DateSelectionCallback {
            override fun onDateRangeSelected(dateRadioUi: CmeCreditDateUiModel?) {
                sharedViewModel.updateCurrentDateUiModel(dateRadioUi)
                viewModel.updateDateRange(dateRadioUi)
            }
        })

        // Shown on the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        bottomSheetFragment.show(childFragmentManager, WebinarCompletedListFragment::class.java.simpleName)
    }

    /**
     * Keeps a layout manager supplied by the layout and adds one only if none is set. The scroll
     * listener below requests the next page near the end of the list.
     */
    private fun setupRecyclerView() {
        binding?.recycleView?.apply {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            adapter = compositeAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast is valid while the layout manager is linear, as set above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Lists of 3 items or fewer never ask for more. With 20 items, 5 visible and
                    // the first at position 12, 12+5=17 reaches 20-3=17, so scrollTo is called. It
                    // is called again on each further scroll event inside that zone.
                    if (totalItemCount > 3) {
                        if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount - 3) {
                            viewModel.scrollTo()
                        }
                    }
                }
            })
        }
    }

    private fun swipeToRefresh() {
        // The spinner started by the swipe is stopped by the next state in observeViewModel.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            errorLayoutViewStubBinding?.root?.makeGone()
            viewModel.refreshData()
        }
    }

    /**
     * Logs LIST_ENTRY with the section as CATEGORY and keeps the returned start time for the exit
     * event. Any exception, including requireContext on a detached fragment, is swallowed, and the
     * start time keeps its previous value.
     */
    private fun sendScreenEntryAnalytics() {
        try {
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("LIST_ENTRY")
                        .entityType(27)
                        .screenName("COMPLETED_LIST_WEBINAR")
                        .sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
                        .extra(mapOf("CATEGORY" to  viewModel.section))
                )
                .debug(AnalyticsDebug(WebinarCompletedListFragment::class.java.name))
                .build()

            val loggedEvent = AnalyticsManagerPurple.logEvent(event, requireContext())
            completedEntryStartTime = loggedEvent?.startTime
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Clears sourceScreenName before logging. Later entry events send an empty source until
     * updateAnalyticsUIInfo sets a new one.
     */
    private fun sendScreenExitAnalytics() {
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        try {
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("LIST_EXIT")
                        .entityType(27)
                        .screenName("COMPLETED_LIST_WEBINAR")
                        .startTime(completedEntryStartTime ?: "")
                        .extra(mapOf("CATEGORY" to  viewModel.section))
                )
                .debug(AnalyticsDebug(WebinarCompletedListFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(event, requireContext())
        } catch (e: Exception) { }
    }

    /**
     * Sends the exit event only if an entry is outstanding, and clears the flag so a bottom-tab
     * trigger cannot send a second exit.
     */
    override fun onPause() {
        super.onPause()
        if (isEntryEventTriggered) {
            sendScreenExitAnalytics()
            isEntryEventTriggered = false
        }
    }

    /**
     * Sends the entry event only if none is outstanding. A prior triggerEntryEvent call therefore
     * makes this a no-op.
     */
    override fun onResume() {
        super.onResume()
        if (!isEntryEventTriggered) {
            sendScreenEntryAnalytics()
            isEntryEventTriggered = true
        }
    }

    /**
     * The section is set on the view model before any collector starts. If the argument is
     * missing, toString on null yields the text "null" as the section.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorLayoutViewStubBinding = null
        val section = arguments?.getString(ARG_FRAGMENT).toString()
        viewModel.initData(section)
        
        // The default analytics info is replaced only when the stored value really is an
        // AnalyticsUIInfo.
        arguments?.getSerializable(ARG_ANALYTICS_INFO)?.let { it ->
            if (it is AnalyticsUIInfo) it else null
        }?.let { analyticsUIInfo = it }

        arguments?.apply {
            // getBoolean returns false when the key is absent.
            isFromBottomTab = getBoolean(ARG_IS_FROM_BOTTOM_TAB)
        }

        // Must run before setupRecyclerView, which creates the adapter lazily from this manager.
        compositeAdapterManager.get().setSectionKey(section)
        setupRecyclerView()
        observeViewModel()
        observeAdapterUiStates()
        observeDashboardEvents()
        swipeToRefresh()
    }

    
    /**
     * For a bottom-tab host to signal that the tab became visible. It works only for bottom-tab
     * instances and shares the flag with onResume, so at most one entry is outstanding.
     */
    fun triggerEntryEvent() {
        if (isFromBottomTab == true && !isEntryEventTriggered) {
            sendScreenEntryAnalytics()
            isEntryEventTriggered = true
        }
    }
    
    /**
     * Counterpart of triggerEntryEvent. It sends an exit only for bottom-tab instances that have
     * an outstanding entry.
     */
    fun triggerExitEvent() {
        if (isFromBottomTab == true && isEntryEventTriggered) {
            sendScreenExitAnalytics()
            isEntryEventTriggered = false
        }
    }
    
    /**
     * A null argument gives a default AnalyticsUIInfo with a null source. Otherwise a copy of the
     * argument is stored.
     */
    fun updateAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = (analyticsUIInfo ?: AnalyticsUIInfo()).copy(sourceScreenName = analyticsUIInfo?.sourceScreenName)
    }
    
    /**
     * Adds space below every card except the last and draws a 1-pixel line in that gap between
     * consecutive visible cards.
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

        /**
         * Positions outside the adapter range, such as the -1 returned for a view being removed,
         * get no offset. Views without completed_item_root also get none. For example, topMargin 8
         * gives a 16-pixel bottom gap.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter ?: return

            if (position < 0 || position >= adapter.itemCount) return

            val cardView = view.findViewById<View>(R.id.completed_item_root) ?: return

            if (position < adapter.itemCount - 1) {
                outRect.bottom = topMargin * 2
            }
        }

        /**
         * Collects the attached children that have a valid adapter position. A line is drawn only
         * where both an item and the next visible item contain the card root.
         */
        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter ?: return

            val visibleItems = mutableListOf<Pair<View, Int>>()
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                if (position >= 0 && position < adapter.itemCount) {
                    visibleItems.add(child to position)
                }
            }

            // Child order is not guaranteed to match adapter order, so pairs are sorted by
            // position before neighbours are compared.
            visibleItems.sortBy { it.second }

            for (i in 0 until visibleItems.size - 1) {
                val currentItem = visibleItems[i]
                val nextItem = visibleItems[i + 1]

                val view1 = currentItem.first
                val currentCard = view1.findViewById<View>(R.id.completed_item_root)
                val nextCard = nextItem.first.findViewById<View>(R.id.completed_item_root)

                if (currentCard != null && nextCard != null) {
                    // The line sits topMargin below the item's bottom edge, in the middle of the
                    // 2×topMargin gap. With topMargin 8 it is 8 pixels into the 16-pixel gap.
                    val topY = view1.bottom + topMargin.toFloat()
                    val leftX = view1.left.toFloat()
                    val rightX = view1.right.toFloat()

                    c.drawLine(leftX, topY, rightX, topY, paint)
                }
            }
        }
    }
}
