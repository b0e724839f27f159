/*
 * Shows one CME dashboard tab as a vertical list, with an error or empty layout in its place when
 * there is nothing to show. onViewCreated reads the tab model and screen name from the arguments
 * and hands the tab to the fragment-scoped view model. It then sets up the list, the collectors
 * and swipe-to-refresh. The view model's state flow drives the list, the progress bar and a layout
 * inflated once from a ViewStub and reused. Adapter click states go to the click and mask use
 * cases, and the click results and global registration events flow back into the view model
 * through updateCmeOtherList. onResume logs a LIST_ENTRY event, and onPause logs a LIST_EXIT event
 * that carries the start time returned by the entry event.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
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
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.states.CmeDashboardViewState
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeOtherTabListFragmentViewModel
import com.qualetro.feature.composite.databinding.CmeOtherTabListFragmentBinding
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.CmeRegisterStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.util.SpacingItemDecoration
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class CmeOtherTabListFragment : Hilt_CmeOtherTabListFragment<CmeOtherTabListFragmentBinding>(CmeOtherTabListFragmentBinding::inflate){

    companion object {
        /**
         * Stores the tab as a parcelable under ARG_FRAGMENT and the screen name under
         * ARG_SCREEN_NAME; onViewCreated reads both back, and without the tab viewModel.initData
         * is never called.
         */
        fun newInstance(tab: CmeTabCardUIModel, screenName: String): CmeOtherTabListFragment {
            return CmeOtherTabListFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable(ARG_FRAGMENT, tab)
                    this.putString(ARG_SCREEN_NAME, screenName)
                }
            }
        }

        const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_SCREEN_NAME = "arg_screen_name"
    }

    /**
     * The list view model belongs to this fragment, while the shared one is scoped to the
     * activity, so the dashboard and this tab see the same instance for the source screen name and
     * tab switching.
     */
    private val viewModel : CmeOtherTabListFragmentViewModel by viewModels()
    private  val dashboardSharedViewModel: CmeDashboardSharedViewModel by activityViewModels()

    /**
     * The manager is wrapped in Lazy, so it is built on the first get(); the adapter, the merged
     * state flow and the current screen name all go through it.
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager>

    /**
     * Created once per fragment instance rather than per view, so the same adapter is reused if
     * the view is recreated.
     */
    private val compositeAdapter: com.qualetro.feature.core.view.delegator.CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }

    /**
     * Adapter-side states that initAdapterUiStates dispatches by their type.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    /**
     * Null until the stub is first inflated; both empty-state methods inflate only while this is
     * null and reuse the binding after that.
     */
    private var errorLayoutViewStubBinding: com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding? = null

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var cmeListAdapterClickUseCase: Lazy<CmeListAdapterClickUseCase>

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    @Inject
    internal lateinit var navigation: com.qualetro.feature.core.navigation.NavigationManager

    /**
     * Filled from the arguments in onViewCreated, which runs before onResume, so both analytics
     * events and AnalyticsUIInfo get the real name.
     */
    private var screenTabName:String=""
    /**
     * Set by the entry event and echoed by the exit event; stays null if logEvent returns null.
     */
    private var listEntryStartTime: String? = null
    /**
     * Builds a LIST_ENTRY event with the tab name and the shared source screen, tags it through
     * CalendarTextHelper.setEntityType with GRProductType.CME, and sends it with sendToServer
     * enabled.
     */
    private fun sendEntryAnalytics(){
        //Analytics Entry Event
        val entryData = UtilityDispatcher.buildEvent("LIST_ENTRY")
            .screenName(screenTabName)
            .sourceScreenName(dashboardSharedViewModel.getListEntrySourceScreenName())
        val entityData = CalendarTextHelper.setEntityType(GRProductType.CME,entryData)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(entityData)
            .debug(AnalyticsDebug(CmeOtherTabListFragment::class.java.name))
            .build()
        // The returned bean may be null; its startTime is what links this entry to the following
        // exit event.
        val entryBean = AnalyticsManagerPurple.logEvent(config,context)
        listEntryStartTime = entryBean?.startTime
    }

    /**
     * Mirrors sendEntryAnalytics with LIST_EXIT plus the stored start time; its return value is
     * not used.
     */
    private fun exitTabAnalytics(){
        val exitData = UtilityDispatcher.buildEvent("LIST_EXIT")
            .screenName(screenTabName)
            .sourceScreenName(dashboardSharedViewModel.getListEntrySourceScreenName())
            .startTime(listEntryStartTime?:"")
        val entityData = CalendarTextHelper.setEntityType(GRProductType.CME,exitData)
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(entityData)
            .debug(AnalyticsDebug(CmeOtherTabListFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config,context)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so each visible period of the tab produces one entry and one exit
        // event.
        sendEntryAnalytics()
    }

    override fun onPause() {
        super.onPause()
        exitTabAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops any binding to an earlier view's layout, so the new view's stub is inflated on
        // first use.
        errorLayoutViewStubBinding = null
        // Falls back to "CME_DASHBOARD" when no screen name was passed.
        val screenName = arguments?.getString(ARG_SCREEN_NAME) ?: "CME_DASHBOARD"
        compositeAdapterManager.get().setCurrentScreenName(screenName)
        this.screenTabName=screenName
        arguments?.getParcelable<CmeTabCardUIModel>(ARG_FRAGMENT)?.let {
            viewModel.initData(it)
        }
        // The list and adapter are set up before any collector can submit a list or show an empty
        // state.
        initRecyclerView()
        initObservers()
        initAdapterUiStates()
        swipeToRefresh()
    }

    private fun swipeToRefresh() {
        // Hides the error layout and clears the list before reloading; the spinner is turned off
        // by the state collector on the next state that arrives.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            errorLayoutViewStubBinding?.root?.makeGone()
            compositeAdapter.submitList(emptyList())
            viewModel.refreshData()
        }
    }

    private fun initObservers() {
        // Collected only while the view is at least STARTED, and ended with the view's
        // lifecycleScope.
        viewModel.cmeOtherTabViewStatesFlow.onEach { state ->
            binding?.swipeRefreshLayout?.isRefreshing = false // Stop refresh on any result
            when (state) {
                is CmeViewState.CmeOtherTabData -> {
                    errorLayoutViewStubBinding?.root?.makeGone()
                    binding?.progress?.makeInvisible()
                    compositeAdapter.submitList(state.list)
                }
                is CmeViewState.CmeNoTabData -> {
                    binding?.progress?.makeInvisible()
                    compositeAdapter.submitList(emptyList())

                    // The bookmark tab shows a bookmark-specific message with an empty title and
                    // no button; any other tab shows the layout whose button switches to the All
                    // tab.
                    if (viewModel.getTabIdentifier() == "BOOKMARK") {
                        inflateNoDataLayout(
                            title = "",
                            message = localizationManager.get().getString("M94"),
                            icon = com.qualetro.atomdesign.theme.R.drawable.ic_empty_bookmark_v1_5,
                            buttonText="",
                            showRetryBtn = false
                        )
                    } else {
                        showNoTabDataLikeUpcomingTab()
                    }
                }
                is CmeViewState.NoInternet -> {
                    binding?.progress?.makeInvisible()
                    // NoInternet and Error both show a retry button whose click calls refreshData.
                    showNoDataLayoutWithRetry(
                        title = localizationManager.get().getString("M155"),
                        message = localizationManager.get().getString("M154"),
                        icon = com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                        buttonText = localizationManager.get().getString("M291")
                    )
                }
                is CmeViewState.Error -> {
                    binding?.progress?.makeInvisible()
                    showNoDataLayoutWithRetry(
                        title = localizationManager.get().getString("M82"),
                        message = localizationManager.get().getString("M83"),
                        icon = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                        buttonText = localizationManager.get().getString("M291")
                    )
                }
                else -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Always shows the retry button.
     */
    private fun showNoDataLayoutWithRetry(title: String, message: String, @DrawableRes icon: Int, buttonText: String) {
        inflateNoDataLayout(title,message,icon,buttonText,true)
    }

    /**
     * Hides the root while the fields change, inflates the stub only on first use, fills image,
     * title, message and button, then shows the root again.
     */
    private fun inflateNoDataLayout(title: String, message: String, @DrawableRes icon: Int, buttonText: String,showRetryBtn:Boolean) {
        errorLayoutViewStubBinding?.root?.toggleVisibility(false)

        if (errorLayoutViewStubBinding == null) {
            // A ViewStub can be inflated only once, which is why the binding is kept and the null
            // check guards this call.
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.run {
                com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding.bind(this)
            }
        }
        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(icon)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            btnErrorRetry.text = buttonText
            btnErrorRetry.toggleVisibility(showRetryBtn)
            // Replaces whatever listener the button had, including the tab-switch listener set by
            // showNoTabDataLikeUpcomingTab.
            btnErrorRetry.setOnClickListener {
                viewModel.refreshData()
            }
        }

        // Show the parent layout
        errorLayoutViewStubBinding?.root?.toggleVisibility(true)
    }

    private fun getLocalKey(cmele: CMELocaleEnum) = localizationManager.get().getLocaleString(cmele)
    private fun getWebinarLocalKey(cmele: WebinarLocalEnums) = localizationManager.get().getLocaleString(cmele)

    /**
     * Unlike inflateNoDataLayout, this does not hide the root first, hides the button when the
     * localized text is empty, and makes the button switch tabs instead of reloading.
     */
    private fun showNoTabDataLikeUpcomingTab() {
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.run {
                com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding.bind(this)
            }
        }

        errorLayoutViewStubBinding?.apply {
            ivErrorImage.setImageResource(com.qualetro.feature.composite.R.drawable.no_cme_available_2_0)
            tvErrorTitle.setTextOrGoneIfEmpty(getLocalKey(CMELocaleEnum.NO_CMES_AVAILABLE_AT_MOMENT))
            tvErrorMesssage.setTextOrGoneIfEmpty(getLocalKey(CMELocaleEnum.PLEASE_RETRY_EXPLORE_OTHER_CMES))

            val buttonText = getWebinarLocalKey(WebinarLocalEnums.EXPLORE_OTHER_CMES)
            if (buttonText.isNotEmpty()) {
                btnErrorRetry.text = buttonText
                btnErrorRetry.toggleVisibility(true)
            } else {
                btnErrorRetry.toggleVisibility(false)
            }

            // After this runs, the reused button switches tabs until inflateNoDataLayout sets the
            // refresh listener again.
            btnErrorRetry.setOnClickListener { switchToAllTab() }
            root.toggleVisibility(true)
        }
    }

    private fun switchToAllTab(){
        // Goes through the activity-scoped view model, so the dashboard that owns the tabs is what
        // reacts.
        dashboardSharedViewModel.emitDashboardState(
            CmeDashboardViewState.SwitchToAllTab(reason = "retry_from_other_tab")
        )
    }

    private fun initAdapterUiStates() {
        mergedUiStatesFlow
            .onEach {
                when (it) {
                        is CmeListAdapterViewState.OnFilterItemClicked -> {
                        }
                        is CmeListAdapterViewState.NotifyMeClicked -> {
                            // Notify-me clicks reach the click use case without analytics info,
                            // unlike the fallback branch below.
                            cmeListAdapterClickUseCase.get().execute(CmeListAdapterClickUseCase.Param(uiState = it))
                        }
                        is CmeListAdapterViewState.OnViewAllClicked -> {

                        }
                        is CmeListAdapterViewState.OnMaskButtonClicked -> {
                            val params = MaskHandlerUseCase.Param(state = it)
                            // Mask button clicks are handled entirely by MaskHandlerUseCase.
                            maskHandlerUseCase.get().execute(params)
                        }
                        else -> {
                           // Card type for analytics depends on the live register status of a clicked item
                           val model = (it as? CmeListAdapterViewState.ListItemClicked)?.model
                           // Any state that is not ListItemClicked gives a null model, so it falls
                           // through to "CME".
                           val cardType = when (model?.cmeLiveRegisterStatus) {
                               CmeLiveRegisterStatus.UPCOMING -> "UPCOMING_CME_CARD"
                               CmeLiveRegisterStatus.ACTIVE -> "LIVE_CME_CARD"
                               else -> "CME"
                           }
                           // Every state not matched above goes to the click use case tagged with
                           // this tab's name and "CME_DASHBOARD".
                           cmeListAdapterClickUseCase.get().execute(CmeListAdapterClickUseCase.Param(uiState = it,analyticsUiInfo= AnalyticsUIInfo(screenTabName,"CME_DASHBOARD")))
                        }
                    }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Results of click handling come back on this flow; bookmark and registration changes are
        // applied to the view model's list, and all other results are ignored.
        cmeListAdapterClickUseCase.get().collect().onEach {
                when (it) {
                    is CmeListViewState.UpdateBookmark -> {
                        viewModel.updateCmeOtherList(it)
                    }
                    is CmeListViewState.UpdateRegisterStatus -> {
                        viewModel.updateCmeOtherList(it)
                    }
                    else -> {}
                }
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Listen for CME status changes from other screens
        GlobalEventBus.events
            .onEach { event ->
                when (event) {
                    is CmeRegisterStatusChangedEvent -> {
                        // Update local state when other screens change registration
                        val uiState = CmeListViewState.UpdateRegisterStatus(event.productId, event.isRegistered)
                        // Unlike the other collectors, this one is not gated by flowWithLifecycle.
                        // Changes from other screens are applied even while the fragment is
                        // stopped, for as long as the view's lifecycleScope lives.
                        viewModel.updateCmeOtherList(uiState)
                    }
                    else -> { /* Not handled here */ }
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * The layoutManager null check keeps the adapter from being set a second time on the same
     * RecyclerView.
     */
    private fun initRecyclerView() {
        binding?.recycleView?.apply {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = compositeAdapter
            }

            // Add spacing decoration
            val spacingPx = binding?.root?.context?.resources?.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp) ?: 0
            // Adds a gap of the dimen_16dp resource, or 0 when no context is reachable, and adds a
            // new decoration on each call.
            addItemDecoration(SpacingItemDecoration(spacingPx, 0))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked, so scrolling back up never calls
                    // scrollTo.
                    if (dy > 0) {
                        // The cast holds because initRecyclerView installs a LinearLayoutManager.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                        // Fires within three items of the end. With 20 items, the first visible at
                        // 14 and 3 on screen, 14 + 3 = 17 >= 20 - 3, so scrollTo is called. An
                        // empty list never fires.
                        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 3)) {
                            // Called on every qualifying scroll event, so the view model can
                            // receive several calls in a row while the user stays near the end.
                            viewModel.scrollTo()
                        }
                    }
                }
            })
        }
    }

}
