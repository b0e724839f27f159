/*
 * Shows a filtered list of grand-round feed items in a RecyclerView, loaded through
 * GRFilterViewModel using the grFilter argument. onViewCreated wires everything in a fixed order:
 * it reads the arguments, builds the adapter manager (which supplies compositeAdapter and
 * mergedUiStatesFlow), starts the collectors, sets up the RecyclerView and swipe refresh, then
 * starts the first load. Adapter item states and list lifecycle states are wrapped in
 * GRLayoutClickUseCase.Param and executed by the use case, whose output flows back into the view
 * model via updateGRState. Entry and exit analytics events are sent on resume and pause, and they
 * share a start time kept in analyticsUIInfo.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.GrFilterScreenBinding
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.adapter.factory.GRFilterCompositeAdapterManager
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.GRFilterViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The base class receives GrFilterScreenBinding::inflate, and binding is read as nullable
 * everywhere, so UI writes are skipped when no binding is present.
 */
@AndroidEntryPoint
class GrandRoundFilterFragment :
    Hilt_GrandRoundFilterFragment<GrFilterScreenBinding>(GrFilterScreenBinding::inflate) {
    companion object {
        /**
         * Returns an instance with no arguments, so grFilter and analyticsUIInfo stay null unless
         * the caller sets arguments before the view is created.
         */
        fun getInstance() = GrandRoundFilterFragment()
    }

    /**
     * Both lateinit fields are assigned in initializeCompositeAdapterManager, so any access before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var compositeAdapterManager: GRFilterCompositeAdapterManager
    private lateinit var compositeAdapter: CompositeAdapter
    /**
     * Passed as-is to getGRList, which may receive null, while the swipe refresh passes "" in its
     * place.
     */
    private var grFilter: String? = null
    /**
     * Replaced by copies during analytics: entry stores startTime, and exit clears
     * sourceScreenName.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Null until showNoDataLayout first inflates the stub, and reset in onDestroyView.
     */
    private var errorViewStubBinding: ErrorLayoutBinding? = null

    @Inject
    internal lateinit var compositeAdapterManagerFactory: GRFilterCompositeAdapterManager.Factory

    /**
     * A dagger Lazy creates the use case on its first get() and returns that same instance
     * afterwards, so collect() and execute() work on one object.
     */
    @Inject
    internal lateinit var grLayoutClickUseCase: Lazy<GRLayoutClickUseCase>

    private val viewModel: GRFilterViewModel by viewModels()

    /**
     * Read by initAdapterUiStates, so it must be assigned before that method runs.
     */
    private lateinit var mergedUiStatesFlow: Flow<ViewState>

    @Inject
    internal lateinit var navigation: NavigationManager

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because the adapter manager is built with the analytics screen name read
        // here.
        getArgs()
        initializeCompositeAdapterManager()
        // The collectors are started before getDataFromApi so that they are already running when
        // the first load begins.
        initObservers()
        initAdapterUiStates()
        initRecyclerViews()
        initSwipeRefresh()
        getDataFromApi()
    }

    private fun getArgs() {
        arguments?.apply {
            grFilter = getString("grFilter")
            // The safe cast leaves analyticsUIInfo null when the key is missing or holds another
            // type, instead of throwing.
            analyticsUIInfo = getSerializable("analytics_info") as? AnalyticsUIInfo
        }
    }

    private fun initAdapterUiStates() {
        // Use case output goes to the view model. A LikeError card state becomes a toast, and
        // every other non-null state goes to updateGRState. This collection has no STARTED gate,
        // so it keeps running while the view lifecycle scope is active.
        grLayoutClickUseCase.get().collect()
            .flowOnIO()
            .onEach { viewState ->
                if (viewState is DxFeedViewState.OnSingleCommentCardOutput) {
                    val cardState = viewState.state
                    if (cardState is SingleCommentCardViewState.LikeError) {
                        // A null error message falls back to a fixed text.
                        requireContext().showToast(cardState.message ?: "Something went wrong")
                    } else {
                        viewModel.updateGRState(viewState)
                    }
                } else if (viewState != null) {
                    viewModel.updateGRState(viewState)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Adapter item states are handled only while the view is at least STARTED, and a state
        // that arrives while grDataModel is null is dropped.
        mergedUiStatesFlow
            .onEach { viewState ->
                val grModel = viewModel.grDataModel
                // Lifecycle view states are not forwarded from the adapter flow
                if (grModel != null && viewState !is GRListLifeCycleViewState) {
                    // Filter-screen states carry no story model, and they carry an empty analytics
                    // screen name when none was passed in.
                    val param = GRLayoutClickUseCase.Param(
                        state = viewState,
                        grDataModel = grModel,
                        storyDataModel = null,
                        screenExtras = ScreenExtras(
                            screenType = ScreenType.GR_FILTER
                        ),
                        analyticsExtraInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                            analyticsScreenName = analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                    grLayoutClickUseCase.get().execute(param)
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }
    private fun initObservers() {
        // Only the product delegate list results, Error and Loading change the UI here. Both
        // result kinds go through applyDelegateListResult, so the first page and later pages
        // update the screen the same way.
        viewModel.grViewStatesFlow.onEach { viewState ->
            when (viewState) {
                is GRViewState.ResultGRList -> {}

                is GRViewState.ResultProductsDelegateList -> {
                    applyDelegateListResult(viewState.list)
                }

                is GRViewState.ResultNewStoryAdded -> {}
                is GRViewState.ResulStoryDeleted -> {}
                is GRViewState.ResulUpdateStoryHighlighter -> {}
                is GRViewState.ResultPagingStory -> {}
                is GRViewState.ResultPagingProductsDelegateList -> {
                    applyDelegateListResult(viewState.list)
                }
                is GRViewState.PageLoading -> {}
                is GRViewState.PageError -> {}
                is GRViewState.Pagination -> {}
                is GRViewState.Error -> {
                    // Error clears both spinners and keeps the list visible, so content already
                    // shown stays on screen beneath the toast.
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    binding?.grRecyclerview?.makeVisible()
                    requireContext().showToast(viewState.error.message.toString())
                }
                is GRViewState.Loading -> {
                    // Loading only shows the progress bar. A later result or error hides it again.
                    binding?.pbGrMain?.makeVisible()
                }
                is GRViewState.ShowVerifyCardOnTop -> {}
                is GRViewState.UpdateConnectState -> {}
                is GRViewState.OnVerifyClicked -> {}
                is GRViewState.Idle -> {}
            }

        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // List lifecycle states go straight to the use case without a STARTED gate. A state is
        // dropped when grDataModel is null.
        viewModel.grListLifeCycleViewStateFlow
            .onEach { viewState ->
            val grModel = viewModel.grDataModel
            if (grModel != null) {
                val param = GRLayoutClickUseCase.Param(
                    state = viewState,
                    grDataModel = grModel,
                    storyDataModel = null,
                    screenExtras = ScreenExtras(
                        screenType = ScreenType.GR_FILTER
                    ),
                    analyticsExtraInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                        analyticsScreenName = analyticsUIInfo?.analyticsScreenName ?: ""
                    )
                )
                grLayoutClickUseCase.get().execute(param)
            }

        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // Pagination states replace the adapter list directly, without applyDelegateListResult, so
        // the no-data layout and the spinners are not touched here. This collector only runs while
        // the view is STARTED.
        viewModel.grPaginationStatesFlow.onEach { viewState ->
            when (viewState) {
                is GRViewState.ResultGRList -> {}
                is GRViewState.ResultProductsDelegateList -> {
                }
                is GRViewState.ResultNewStoryAdded -> {}
                is GRViewState.ResulStoryDeleted -> {}
                is GRViewState.ResulUpdateStoryHighlighter -> {}
                is GRViewState.ResultPagingStory -> {}
                is GRViewState.ResultPagingProductsDelegateList -> {
                }
                is GRViewState.PageLoading -> {
                    // PageLoading carries the full list to display, not just the new page.
                    compositeAdapter.submitList((viewState.list))
                }
                is GRViewState.PageError -> {
                    compositeAdapter.submitList(viewState.list)
                }
                is GRViewState.Pagination -> {}
                is GRViewState.Error -> {}
                is GRViewState.Loading -> {}
                is GRViewState.ShowVerifyCardOnTop -> {}
                is GRViewState.UpdateConnectState -> {}
                is GRViewState.OnVerifyClicked -> {}
                is GRViewState.Idle -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * Submits the processed list from the ViewModel to the RecyclerView adapter.
     * If the list is empty, it shows a "No Data" layout. Otherwise, it hides it
     * and submits the new list to the adapter.
     *
     * @param list The new list of data to display.
     */
    private fun applyDelegateListResult(list: List<DelegateAdapterItem>?) {
        // The loading UI is reset whether or not the list has items.
        binding?.pbGrMain?.makeGone()
        binding?.spRecyclerview?.isRefreshing = false
        binding?.grRecyclerview?.makeVisible()
        // A null list and an empty list are treated the same way.
        if (!list.isNullOrEmpty()) {
            hideNoDataLayout()
            compositeAdapter.submitList(list)
        } else {
            // Submitting an empty list removes stale rows, so none remain behind the no-data
            // layout.
            compositeAdapter.submitList(emptyList())
            showNoDataLayout()
        }
    }

    private fun initRecyclerViews() {
        binding?.grRecyclerview?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            addInfiniteScrollListenerV2 {
                // No page load is requested while a swipe refresh is in progress.
                if (binding?.spRecyclerview?.isRefreshing != true)
                    // The extra true argument is what sets this call apart from the initial
                    // getGRList call in getDataFromApi.
                    viewModel.getGRList(grFilter, true)
            }
            setAnimation(null)
            // Setting itemAnimator to null turns off the change animations that submitted lists
            // would otherwise play.
            itemAnimator = null
        }
    }
    /**
     * Calls loadMore when a downward scroll brings the last visible row near the end of the view
     * model's item count.
     */
    private fun addInfiniteScrollListenerV2(loadMore: () -> Unit) {
        val layoutManager = binding?.grRecyclerview?.layoutManager
        binding?.grRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls, and layouts other than LinearLayoutManager, are ignored.
                if (dy > 0 && layoutManager is LinearLayoutManager) {
                    // For example, with 100 items a load is triggered once the last visible
                    // position is 75 or more. With 10 items the bound is -15, so every downward
                    // scroll triggers one.
                    val threshold = 25
                    // The count comes from the view model, not from the adapter.
                    val totalItemCount = viewModel.getTotalItemCount()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val shouldLoadMore =
                        lastVisibleItem >= (totalItemCount - threshold)
                    if (shouldLoadMore) {
                        // This call fires on every qualifying scroll event inside the range, not
                        // just once.
                        loadMore()
                    }
                }
            }
        })
    }
    private fun initSwipeRefresh() {
        binding?.spRecyclerview?.setOnRefreshListener {
            // A null filter becomes "" here.
            viewModel.refreshGR(grFilter ?: "")
        }
    }


    private fun initializeCompositeAdapterManager() {
        compositeAdapterManager = compositeAdapterManagerFactory.createGRFilterCompositeAdapterManager(
            com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName ?: ""
            ))
        // The adapter and the merged states flow come from the same manager, so the states emitted
        // by adapter items reach mergedUiStatesFlow.
        compositeAdapter = compositeAdapterManager.createCompositeAdapter()
        mergedUiStatesFlow = compositeAdapterManager.createMergedUiStatesFlow()
    }

    private fun getDataFromApi() {
        viewModel.getGRList(grFilter)
    }
    override fun onResume() {
        super.onResume()
        // Entry is logged on every resume, so each visible period gets its own start time.
        sendAnalyticsEntryEvents()
    }
    override fun onPause() {
        super.onPause()
        // The exit event reuses the start time saved by the last entry event.
        sendAnalyticsExitEvents()
    }
    override fun onDestroyView() {
        // Cleared before the view goes away so the next view inflates its own stub. Otherwise the
        // old binding would still point at views from the destroyed layout.
        errorViewStubBinding = null
        super.onDestroyView()
    }
    /**
     * Sends the list entry analytics event for this screen.
     *
     * The source screen name is taken from the parent GenericProductDashboardFragment
     * when available, otherwise from analyticsUIInfo.sourceScreenName.
     */
    private fun sendAnalyticsEntryEvents() {
        // This is null when the parent is not a GenericProductDashboardFragment, and then the
        // chaining update at the end is skipped.
        val dashboardFragment = parentFragment as? GenericProductDashboardFragment

        // A null or empty screen name becomes "CASES_LIST".
        val screenName = analyticsUIInfo?.analyticsScreenName.takeIf { !it.isNullOrEmpty() } ?: "CASES_LIST"
        val sourceScreenName = dashboardFragment?.previousListScreenNameForChaining
            ?: analyticsUIInfo?.sourceScreenName
            ?: ""

        // The event payload is built through CalendarTextHelper.putExtra with the key "FILTER" and
        // the filter value, or "" if there is none. The entity code falls back to "0".
        val event = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    CalendarTextHelper.putExtra(
                        "FILTER",
                        grFilter ?: "",
                        EventPurple.Builder()
                            .eventName("LIST_ENTRY")
                            .screenName(screenName)
                            .sourceScreenName(sourceScreenName)
                            .entityType(GRProductType.FEED.id)
                            .entityCode(
                                analyticsUIInfo?.entityCode ?: "0"
                            )
                    )
                )
                .debug(
                    AnalyticsDebug(
                        className = GrandRoundFilterFragment::class.java.name
                    )
                )
                .build(),
            context = context
        )
        // The returned start time is kept for the exit event. If analyticsUIInfo is null it stays
        // null, and the exit event then sends "" as its start time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)

        // Mark this screen as the source for chaining for the next screen
        dashboardFragment?.apply { previousListScreenNameForChaining = screenName }
    }

    private fun sendAnalyticsExitEvents() {
        val screenName = analyticsUIInfo?.analyticsScreenName ?: ""
        // Clearing it means the next entry event takes its source from the dashboard, or sends ""
        // if there is no dashboard value.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent(
                        "LIST_EXIT"
                    )
                        .screenName(screenName)
                        .entityType(GRProductType.FEED.id)
                        .entityCode(analyticsUIInfo?.entityCode ?: "0")
                        .startTime(analyticsUIInfo?.startTime ?: "")
                )
                .debug(AnalyticsDebug(className = GrandRoundFilterFragment::class.java.name))
                .build(),
            context = context
        )
    }
    /**
     * Inflates and displays the "No Data" layout. Hides it first if it's already visible.
     * It uses lazy inflation to load the view only when needed.
     */
    private fun showNoDataLayout() {
        // The layout is hidden first, and the stub is inflated only when no binding exists yet. If
        // the stub cannot be inflated, nothing is shown.
        errorViewStubBinding?.root?.toggleVisibility(false)
        if (errorViewStubBinding == null) {
            val inflatedView = binding?.errorLayout?.inflate()
            if (inflatedView != null) {
                errorViewStubBinding = ErrorLayoutBinding.bind(inflatedView)
            }
        }
        // Set the content for the error layout using the stored instance.
        errorViewStubBinding?.apply {
            errorImage.setImageResource(R.drawable.ic_no_data_v2_0)
            errorTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED)
            errorMessage.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LOOKS_EMPTY_SPACE)
            // The action button is hidden because the empty state offers no action.
            okButton.toggleVisibility(false)
        }
        // The layout is shown only after its content is set.
        errorViewStubBinding?.root?.toggleVisibility(true)
    }

    /**
     * Hides the "No Data" layout using the class-level view binding variable.
     */
    private fun hideNoDataLayout() {
        // Does nothing until the stub has been inflated.
        errorViewStubBinding?.root?.toggleVisibility(false)
    }

}
