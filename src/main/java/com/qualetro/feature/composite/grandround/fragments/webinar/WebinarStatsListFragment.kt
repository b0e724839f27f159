/*
 * Shows a paged list of webinar statistics in a RecyclerView, driven by WebinarStatsViewModel.
 * onViewCreated connects three flows to the view lifecycle: full-list view states, pagination
 * states and click events from the webinar stats delegate adapter. It then requests the first
 * page. Each list the view model emits goes to one CompositeAdapter, which draws loading, empty,
 * webinar stats and feed rows through its delegates. Scrolling near the end asks for the next
 * page, an empty first result shows an error overlay whose button retries, and a click on an item
 * navigates to that item's target.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar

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
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithProgressbarBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.webinar.WebinarStatsDelegateAdapter
import com.qualetro.feature.composite.grandround.states.WebinarStatsViewState
import com.qualetro.feature.composite.grandround.states.adapter.WebinarStatsAdapterViewState
import com.qualetro.feature.composite.grandround.viewmodels.WebinarStatsViewModel
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebinarStatsListFragment : Hilt_WebinarStatsListFragment<GrRecyclerviewWithProgressbarBinding>(GrRecyclerviewWithProgressbarBinding::inflate) {
    /**
     * Scoped to this fragment, so the view model and its loaded pages survive configuration
     * changes while the view is rebuilt.
     */
    private val viewModel: WebinarStatsViewModel by viewModels()

    /**
     * Tied to the current view's stateManager, so it must not outlive that view.
     */
    private var overlay: ViewOverlay<ErrorLayoutBinding>? = null

    @Inject
    lateinit var grFeedDelegateAdapter: GRFeedDelegateAdapterV2

    @Inject
    lateinit var loadingDelegateAdapter: LoadingDelegateAdapter

    @Inject
    lateinit var emptyDelegateAdapter: EmptyDelegateAdapter

    @Inject
    internal lateinit var webinarStatsDelegateAdapter: WebinarStatsDelegateAdapter

    @Inject
    internal lateinit var navigationManager: Lazy<NavigationManager>

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    /**
     * Lazy so it is built on first use, after the injected delegates are set; every submitList
     * call in this class goes through this one instance.
     */
    private val compositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(webinarStatsDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .build()
    }

    companion object {
        /**
         * Takes no arguments, matching the empty getArgs.
         */
        fun getInstance(): WebinarStatsListFragment {
            return WebinarStatsListFragment()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has its own stateManager, so the overlay from a previous view is dropped and
        // rebuilt on demand by showErrorLayout.
        overlay = null
        this.getArgs()
        // Collectors are attached before getDataFromApi runs, so the states produced by the first
        // request arrive at a listening collector.
        this.initObservers()
        initAdapterUiStates()
        this.initViews()
        this.initRecyclerViews()
        this.getDataFromApi()
    }

    private fun getArgs() {
    }


    private fun initObservers() {
        // Unlike the other two flows, this one is not limited to STARTED and keeps collecting for
        // the whole view lifecycle scope, so every view access stays null-safe.
        viewModel
            .viewStatesFlow
            .onEach { state ->
                when (state) {
                    is WebinarStatsViewState.Loading -> {
                        binding?.pbGrMain?.toggleVisibility(state.isLoading)
                    }
                    is WebinarStatsViewState.ResultProductsDelegateList -> {
                        binding?.pbGrMain?.makeGone()
                        binding?.spRecyclerview?.isRefreshing = false
                        binding?.spRecyclerview?.makeVisible()
                        binding?.grRecyclerview?.makeVisible()
                        // A null list is not treated as empty: it skips the overlay and reaches
                        // submitList(null).
                        if (state.list?.isEmpty() == true) {
                            showErrorLayout()
                        } else {
                            compositeAdapter.submitList(state.list)
                            hideErrorLayout()
                        }
                    }
                    is WebinarStatsViewState.ResultPagingProductsDelegateList -> {
                        binding?.spRecyclerview?.isRefreshing = false
                        compositeAdapter.submitList(state.list)
                    }
                    is WebinarStatsViewState.Error -> {
                        // The list is hidden and only a toast is shown; a null message becomes the
                        // text "null" through toString.
                        binding?.spRecyclerview?.makeGone()
                        binding?.pbGrMain?.makeGone()
                        binding?.spRecyclerview?.isRefreshing = false
                        requireContext().showToast(state.error.message.toString())
                    }
                    else -> {}
                }
            }.flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Paging states only feed the adapter with loading / error rows
        viewModel
            .paginationStatesFlow
            .onEach { state ->

                when (state) {
                    is WebinarStatsViewState.PageLoading -> {
                        // Both paging states carry a complete list, presumably with a trailing
                        // loading or error row, which replaces the adapter contents.
                        compositeAdapter.submitList(state.list)
                    }
                    is WebinarStatsViewState.PageError -> {
                        compositeAdapter.submitList(state.list)
                    }
                    else -> {}

                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initAdapterUiStates() {
        webinarStatsDelegateAdapter.uiStates
            .onEach { state ->
                when (state) {
                    is WebinarStatsAdapterViewState.OnItemClicked -> {
                        // The state is clicked model data; only webinarStatsModel is used to build
                        // the destination.
                        Objects.toString(state)
                        val webinarStatsModel = state.webinarStatsModel
                        // The destination gets the context, the target id, the image of targetUrl,
                        // which may be null, and the target type.
                        navigationManager.get().navigate {
                            Destination.Target(
                                requireContext(), webinarStatsModel.targetId,
                                webinarStatsModel.targetUrl?.image,
                                webinarStatsModel.targetType
                            )
                        }
                    }
                    else -> {}
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getDataFromApi() {
        // Called without pagination, so this requests the first page; paging requests go through
        // the scroll listener instead.
        viewModel.getWebinarStats()
    }

    private fun initViews() {
        binding?.webinarStatsToolbar?.apply {
            makeVisible()
            setBackButtonClickListener { activity?.onBackPressed() }
            // The title is a localized string looked up by key at view creation.
            setTitle(localizationManager.get().getString("K1418"))
        }
    }

    private fun initRecyclerViews() {
        binding?.grRecyclerview?.apply {
            // Must be set before addInfiniteScrollListenerV2, which reads the layout manager once
            // and keeps that reference.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter

            // Each trigger asks the view model for the next page rather than reloading from the
            // start.
            addInfiniteScrollListenerV2(
                loadMore = {
                    viewModel.getWebinarStats(pagination = true)
                },
            )
            // With the item animator removed, list replacements from submitList show without
            // change animations.
            setAnimation(null)
            itemAnimator = null
        }
    }

    private fun addInfiniteScrollListenerV2(
        loadMore: () -> Unit,
    ) {
        // Captured once at registration, so a layout manager swapped in later is not seen by the
        // listener.
        val recyclerViewLayoutManager = binding?.grRecyclerview?.layoutManager
        binding?.grRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // Only downward scrolls are checked, so scrolling up never loads more.
                if (dy > 0) {
                    if (recyclerViewLayoutManager is LinearLayoutManager) {
                        // The count comes from the view model, not the adapter, so extra loading
                        // or error rows do not shift the threshold.
                        val totalItemCount = viewModel.getTotalItemCount()
                        val lastVisibleItemPosition =
                            recyclerViewLayoutManager.findLastVisibleItemPosition()
                        // Triggers within two items of the end: with 20 items, a last visible
                        // position of 18 or 19 loads more. The listener does no deduplication and
                        // calls loadMore on every downward scroll event in that range.
                        if (lastVisibleItemPosition >= totalItemCount - 2) {
                            loadMore()
                        }
                    }
                }
            }
        })
    }

    private fun showErrorLayout() {
        // The overlay is created once per view and reused; if the binding is null it is not
        // stored, so a later call attaches it.
        overlay ?: ViewOverlay<ErrorLayoutBinding>().apply {
            this@WebinarStatsListFragment.binding?.let {
                attachTo(it.stateManager, ErrorLayoutBinding::inflate)
                applyOverlayOn(it.stateManager)
                overlay = this
            }
        }
        // If the binding was null on a first call, overlay is still null here and nothing is
        // shown.
        overlay?.toggleVisibility(true)
        overlay?.getBinding()?.apply {
            // The error image, title and message are reset on every show, so they do not depend on
            // earlier content.
            errorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.no_webinar_placeholder_v1_5)
            errorTitle.text = localizationManager.get().getString("K1425")
            errorMessage.text = localizationManager.get().getString("K1426")
            // Retry hides the overlay and requests the first page again, which can bring the
            // overlay back if the list is still empty.
            okButton.setOnClickListener {
                hideErrorLayout()
                getDataFromApi()
            }
        }
    }

    private fun hideErrorLayout() {
        // Does nothing when no overlay has been created yet.
        overlay?.hide()
    }
}
