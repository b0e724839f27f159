/*
 * Shows the DX feed as a paginated, pull-to-refresh list in a RecyclerView, driven by
 * DxListingViewModel. onViewCreated reads analytics info from the arguments, wires the list and
 * refresh control, and starts collectors. Those collectors are handed to helper observer classes
 * that call back into this fragment's internal methods. It then requests the first load. The
 * adapter manager, adapter and merged UI state flow are built lazily from analyticsUIInfo, so that
 * field must be set before the adapter is first touched. Entry and exit analytics events are
 * paired across onResume and onPause, and the error view is inflated from a stub once per view.
 */
package com.qualetro.feature.composite.dxfeed.listing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentDxListingBinding
import com.qualetro.feature.composite.dxfeed.adapter.DxListingCompositeAdapterManager
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below before onViewCreated, where the lazily built adapter manager first
 * reads them.
 */
@AndroidEntryPoint
class DxListingFragment : Hilt_DxListingFragment<FragmentDxListingBinding>(FragmentDxListingBinding::inflate) {

    @Inject
    lateinit var compositeAdapterManagerFactory: DxListingCompositeAdapterManager.Factory
    
    @Inject
    lateinit var dxCardAdapterClickUseCase: DxCardAdapterClickUseCase
    
    @Inject
    lateinit var grInteractor: Lazy<GRInteractor>
    
    @Inject
    lateinit var getSpecialityListUseCase: GetSpecialityListUseCase
    
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    
    /**
     * Stays null until the first error is shown for the current view, and is cleared again in
     * onDestroyView.
     */
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    companion object {
        private const val ARG_ANALYTICS_UI_INFO = "analytics_ui_info"

        /**
         * Stores the analytics info as a Serializable argument so it survives recreation; with the
         * default null, onViewCreated leaves analyticsUIInfo unset.
         */
        fun newInstance(analyticsUIInfo: AnalyticsUIInfo? = null): DxListingFragment {
            return DxListingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ANALYTICS_UI_INFO, analyticsUIInfo)
                }
            }
        }
    }

    internal val viewModel: DxListingViewModel by viewModels()

    /**
     * One name is used both to stamp analyticsUIInfo and as the screen name of the entry and exit
     * events.
     */
    val currentScreenName: String
        get() = "DX_CARD_LIST"

    /**
     * Pairs the events so that each LIST_ENTRY is followed by at most one LIST_EXIT.
     */
    private var isEntryEventTriggered = false
    /**
     * Start time returned when the entry event is logged; the exit event sends it back and then
     * clears it.
     */
    private var listEntryStartTime: String? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * The manager is built once per fragment instance, on first access in setupViews, with
     * whatever analyticsUIInfo held then; later changes to analyticsUIInfo do not reach it.
     */
    private val compositeAdapterManager: DxListingCompositeAdapterManager by lazy {
        compositeAdapterManagerFactory.create(analyticsUIInfo)
    }

    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapter()
    }
    
    /**
     * Comes from the same manager as the adapter, so it reflects the state of those delegate
     * adapters.
     */
    internal val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.createMergedUiStatesFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an AnalyticsUIInfo argument is used; its copy keeps the caller's fields but
        // replaces the screen name with DX_CARD_LIST.
        arguments?.getSerializable(ARG_ANALYTICS_UI_INFO)?.let {
            if (it is AnalyticsUIInfo) {
                analyticsUIInfo = it.copy(analyticsScreenName = currentScreenName)
            }
        }
        
        // Must run after analyticsUIInfo is set, because reading compositeAdapter here builds the
        // adapter manager from it.
        setupViews()
        observeListState()
        observeItems()
        observeLoadingMore()
        observeAdapterClicks()
        observeGlobalEvents()
        fetchSpecialities()
        
        // With no content yet, showLoadingState shows the progress bar and hides the list.
        hasContent = false
        showLoadingState()
        
        // Trigger initial data load
        viewModel.loadList()
    }

    private fun setupViews() {
        binding?.rvDxListing?.let { rvDxListing ->
            rvDxListing.layoutManager = LinearLayoutManager(requireContext())
            rvDxListing.adapter = compositeAdapter
            rvDxListing.addOnScrollListener(paginationScrollListener)
        }

        // A pull-to-refresh requests a forced reload rather than relying on cached data.
        binding?.swipeRefreshDxListing?.setOnRefreshListener {
            viewModel.loadList(forceRefresh = true)
        }
        
        // Set refresh layout color
        binding?.swipeRefreshDxListing?.setColorSchemeResources(android.R.color.black)
    }
    
    /**
     * Once set, showLoadingState does nothing, so reloads keep the current list on screen instead
     * of swapping it for the spinner.
     */
    internal var hasContent = false
    
    internal fun showLoadingState() {
        if (!hasContent) {
            binding?.let {
                it.pbDxListing.makeVisible()
                it.rvDxListing.makeGone()
            }
        }
    }
    
    // region Listener
    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls are checked. With 100 items and item 75 last visible, 75 >=
            // 100 - 25 calls loadMore. It is called again on every further scroll callback inside
            // that window.
            if (dy > 0) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    val lastVisibleItem = it.findLastVisibleItemPosition()
                    if (lastVisibleItem >= totalItemCount - 25) {
                        viewModel.loadMore()
                    }
                }
            }
        }
    }
    // endregion Listener
    
    // region Observers
    private fun observeListState() {
        // repeatOnLifecycle cancels collection when the view stops and starts a new collector each
        // time it reaches STARTED; being tied to viewLifecycleOwner, it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.listState.collect(ListStateCollector(this@DxListingFragment))
            }
        }
    }

    private fun observeItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ItemsObserver(this@DxListingFragment).observe()
            }
        }
    }

    private fun observeLoadingMore() {
    }

    /**
     * Entry point for the observer classes to push a new item list into the adapter.
     */
    internal fun submitAdapterList(items: List<DelegateAdapterItem>) {
        compositeAdapter.submitList(items)
    }

    private fun observeAdapterClicks() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The repeatOnLifecycle scope is passed in, so any work the observer launches in
                // it is cancelled with that scope.
                DxListingFragmentAdapterClickObserver(this@DxListingFragment, this).observe()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DxListingFragmentDxCardClickObserver(this@DxListingFragment).observe()
            }
        }
    }
    // endregion Observers

    // region Analytics
    override fun onResume() {
        super.onResume()
        // Sends the entry event once per resume; onPause sends the exit and resets the flag, so
        // the next resume starts a new pair.
        if (!isEntryEventTriggered) {
            sendDxListEntryEvent()
            isEntryEventTriggered = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (isEntryEventTriggered) {
            sendDxListExitEvent()
            isEntryEventTriggered = false
        }
    }

    private fun sendDxListEntryEvent() {
        val currentScreen = currentScreenName
        // The source screen is the parent dashboard's chained previous list screen, else the
        // caller's source screen, else an empty string.
        val parent = parentFragment as? GenericProductDashboardFragment
        val sourceScreen = parent?.previousListScreenNameForChaining
            ?: analyticsUIInfo?.sourceScreenName.orEmpty()

        val data = EventPurple.Builder()
            .eventName("LIST_ENTRY")
            .screenName(currentScreen)
            .sourceScreenName(sourceScreen)
            .entityType(GRProductType.FEED.id)
            .subEntityType(GRProductType.DX_FEED.id)

        val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(data)
            .debug(AnalyticsDebug(DxListingFragment::class.java.name))
            .build()

        // If logging returns null, the start time stays null and the exit event sends an empty
        // string.
        val logEntity = AnalyticsManagerPurple.logEvent(analyticsEvent, context)
        listEntryStartTime = logEntity?.startTime
        // Records this screen so the next list screen in the same dashboard reports it as its
        // source.
        parent?.previousListScreenNameForChaining = currentScreen
    }

    private fun sendDxListExitEvent() {
        // Any exception from building or logging, including requireContext when detached, is
        // caught; the finally block still clears the start time.
        try {
            val data = EventPurple.Builder()
                .eventName("LIST_EXIT")
                .screenName(currentScreenName)
                .entityType(GRProductType.FEED.id)
                .subEntityType(GRProductType.DX_FEED.id)
                .entityCode("0")
                .startTime(listEntryStartTime.orEmpty())

            val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(data)
                .debug(AnalyticsDebug(DxListingFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEvent, requireContext())
        } catch (e: Exception) {
        } finally {
            listEntryStartTime = null
        }
    }
    // endregion Analytics

    private fun observeGlobalEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalEventsObserver(this@DxListingFragment).observe()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DxListingFragmentLikeEventObserver(this@DxListingFragment).observe()
            }
        }
    }

    private fun fetchSpecialities() {
        getSpecialityListUseCase.execute(Unit).onEach { specializations ->
            compositeAdapterManager.dxFeedItemDelegateAdapter.setCachedSpecialities(specializations)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    // Error Layout Methods
    internal fun inflateDxErrorLayout(
        title: String?,
        message: String?,
        image: Int,
        buttonText: String?,
        retry: () -> Unit
    ) {
        // Hides any error currently shown before it is redrawn with the new content.
        hideErrorLayout()
        // Skips all work once the view is gone or the fragment is detached.
        if (binding != null && isAdded) {
            // A ViewStub can be inflated only once, so the bound layout is cached and reused by
            // later calls on the same view.
            if (errorLayoutBinding == null) {
                errorLayoutBinding = binding?.errorLayout?.inflate()?.let {
                    ErrorLayoutViewStubV20Binding.bind(it)
                }
            }
            
            errorLayoutBinding?.let {
                it.ivErrorImage.setImageResource(image)
                it.tvErrorTitle.setTextOrGoneIfEmpty(title)
                it.tvErrorMesssage.setTextOrGoneIfEmpty(message)
                it.btnErrorRetry.text = buttonText
                it.btnErrorRetry.makeVisible()
                // The listener is replaced on each call, so only the latest retry lambda runs.
                it.btnErrorRetry.setOnClickListener { retry.invoke() }
                it.root.makeVisible()
            }
        }
    }
    
    internal fun hideErrorLayout() {
        if (isAdded && view != null && binding != null) {
            errorLayoutBinding?.root?.makeGone()
        }
    }
    
    /**
     * Called after a load finishes so the swipe spinner stops whether or not a refresh started it.
     */
    internal fun stopRefreshAnimation() {
        binding?.swipeRefreshDxListing?.isRefreshing = false
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The cached binding points into the destroyed view; clearing it makes the next view
        // inflate its own stub.
        errorLayoutBinding = null
    }
}
