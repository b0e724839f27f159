/*
 * Shows one channel tab as a paged list built by a composite adapter. The view model loads data,
 * and the fragment reacts to two of its state flows, one for the main list and one for paging.
 * Item events from the adapter's merged UI flow go to GRLayoutClickUseCase, and that use case's
 * collected results go back to the view model, closing a loop between them. In onViewCreated, the
 * arguments must be read before the filter JSON is built. Both must be done before the first
 * getGRList call.
 */
package com.qualetro.feature.composite.channel.fragments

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
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.channel.viewmodels.ChannelDetailTabViewModel
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.FragmentChannelDetailTabBinding
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class ChannelDetailTabFragment :
    Hilt_ChannelDetailTabFragment<FragmentChannelDetailTabBinding>(FragmentChannelDetailTabBinding::inflate) {

    /**
     * Each Lazy dependency is resolved only when get() is first called on it.
     */
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var compositeAdapterManagerFactory: HomeTabGRCompositeAdapterManager.Factory

    @Inject
    internal lateinit var grLayoutClickUseCase: Lazy<GRLayoutClickUseCase>

    /**
     * The view model is scoped to this fragment instance, so it lives longer than each view
     * created inside the fragment.
     */
    private val viewModel: ChannelDetailTabViewModel by viewModels()
    /**
     * This holds the inflated error layout, created on the first showErrorLayout call. It is set
     * back to null for each new view so that it never points into an older view.
     */
    private var viewStubBinding: ErrorLayoutBinding? = null
    /**
     * This comes from arguments. Bundle.getInt gives 0 when the key is missing.
     */
    private var channelId: Int? = null
    private var tabFilter: String? = null
    /**
     * constructFilterJson fills this with the JSON text sent on every list, paging and refresh
     * request.
     */
    private var grFilter: String? = null

    /**
     * The manager is created once per fragment instance, on first use. The adapter and the merged
     * flow both come from it.
     */
    private val compositeAdapterManager by lazy {
        compositeAdapterManagerFactory.createHomeTabGRCompositeAdapterManager(
            analyticsUIInfo = AnalyticsUIInfo(
                "CHANNEL_HOME"
            ),0
        )
    }
    private val compositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapter()
    }

    /**
     * This emits UI events raised by adapter items, which are handled in setUpAdapterObservers.
     */
    private val mergedUiStatesFlow by lazy { compositeAdapterManager.createMergedUiStatesFlow() }

    /**
     * The layout manager is read once, when the listener is added, so this must run after
     * rvChannelTab gets its LinearLayoutManager. Only downward scrolls are checked. loadMore may
     * run on every scroll event while the last visible row stays near the end.
     */
    private fun addInfiniteScrollListener(loadMore: () -> Unit) {
        val layoutManager = binding?.rvChannelTab?.layoutManager
        binding?.rvChannelTab?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager is LinearLayoutManager) {
                    val totalItemCount = viewModel.getTotalItemCount()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // The check is against the view model's item count, not the adapter's. For
                    // example, with 20 items a last visible position of 18 triggers loading,
                    // because 18 >= 20 - 2, while position 17 does not.
                    if (lastVisibleItemPosition >= totalItemCount - 2) {
                        loadMore.invoke()
                    }
                }
            }
        })
    }

    /**
     * With no tab filter, or an empty one, the result is "[]". With tabFilter "news" it is a
     * one-element array holding an object whose key is "properties" and whose value is ["news"].
     * This needs tabFilter set, so it runs after getArgs.
     */
    private fun constructFilterJson() {
        val productFilter = JSONArray()
        if (tabFilter?.isNotEmpty() == true) {
            val propertyFilterObject = JSONArray()
            propertyFilterObject.put(tabFilter)
            val parentObject = JSONObject()
            if (propertyFilterObject.length() > 0) {
                parentObject.put("key", "properties")
                parentObject.put("value", propertyFilterObject)
                productFilter.put(parentObject)
            }
        }
        grFilter = productFilter.toString()
    }

    /**
     * Without arguments, both fields keep their current values. A missing "tabFilter" key yields
     * null.
     */
    private fun getArgs() {
        arguments?.apply {
            tabFilter = this.getString("tabFilter")
            channelId = this.getInt("channelId")
        }
    }

    /**
     * The third argument, true, asks the view model for the next page. A null channelId falls back
     * to 0 and a null filter to "".
     */
    private fun initRecyclerViews() {
        binding?.apply {
            this.rvChannelTab.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = compositeAdapter
                addInfiniteScrollListener {
                    viewModel.getGRList(channelId ?: 0, grFilter ?: "", true)
                }
                // Item animations are turned off, so submitted lists update without change
                // animations.
                setAnimation(null)
                itemAnimator = null
            }
        }
    }

    /**
     * A refresh reuses the current channel and filter. The spinner is cleared when ResultGRList,
     * ResultProductsDelegateList or Error arrives.
     */
    private fun initSwipeRefresh() {
        binding?.apply {
            spRecyclerview.setOnRefreshListener {
                viewModel.refreshGR(
                    channelId ?: 0,
                    grFilter ?: ""
                )
            }
        }
    }

    private fun initViews() {
        // This runs before the adapter is attached in initRecyclerViews.
        compositeAdapterManager.setCmeForGrandRound()
        initRecyclerViews()
        initSwipeRefresh()
    }

    /**
     * There are two pipelines, both collected only while the view is at least STARTED. Each
     * restarts when the view returns to STARTED. Results of the click use case update the view
     * model's state, and adapter events feed the use case.
     */
    private fun setUpAdapterObservers() {
        grLayoutClickUseCase.get().collect().onEach { state ->
            state?.also {
                viewModel.updateGRState(it)
            }
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        )
            .flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        mergedUiStatesFlow.onEach { item ->
            if (item is GRListLifeCycleViewState) return@onEach
            // Events that arrive before the view model has grDataModel are ignored, since the use
            // case needs that model.
            viewModel.grDataModel?.let {
                grLayoutClickUseCase.get().execute(
                    GRLayoutClickUseCase.Param(
                        item, it, null,
                        ScreenExtras(ScreenType.CHANNEL_HOME),
                        AnalyticsUIInfo(
                            analyticsScreenName = "CHANNEL_HOME",
                            entityType = GRProductType.CHANNEL.id,
                            entityCode = channelId.toString()
                        )
                    )
                )
            }
        }
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            )
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The main flow drives loaders, the empty state and full list updates. The pagination flow
     * only swaps in lists that carry paging rows.
     */
    private fun setUpObservers() {
        viewModel.grViewStatesFlow.onEach {
            when (it) {
                is GRViewState.ResultGRList -> {
                    binding?.pbChannelTab?.makeGone()
                    binding?.rvChannelTab?.makeVisible()
                    binding?.spRecyclerview?.isRefreshing = false
                }

                is GRViewState.ResultNewStoryAdded -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.ResulStoryDeleted -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.ResulUpdateStoryHighlighter -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.ResultPagingStory -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.ResultPagingProductsDelegateList -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.ResultProductsDelegateList -> {
                    binding?.pbChannelTab?.makeGone()
                    binding?.rvChannelTab?.makeVisible()
                    binding?.spRecyclerview?.isRefreshing = false
                    if (it.list?.isEmpty() == true) {
                        showErrorLayout()
                    } else {
                        compositeAdapter.submitList(it.list)
                        hideErrorLayout()
                    }
                }

                is GRViewState.Error -> {
                    binding?.pbChannelTab?.makeGone()
                    binding?.rvChannelTab?.makeVisible()
                    binding?.spRecyclerview?.isRefreshing = false
                    // Errors only stop the loaders and show a toast. The list already shown stays
                    // in place.
                    requireContext().showToast(it.error.message.toString())
                }

                is GRViewState.Loading -> {
                     binding?.pbChannelTab?.toggleVisibility(it.isLoading)
                }
                is GRViewState.PageError,is GRViewState.PageLoading->{
                    /* not for this fragment*/
                }
                is GRViewState.Idle, is GRViewState.Pagination -> Unit
                is GRViewState.ShowVerifyCardOnTop, is GRViewState.UpdateConnectState, is GRViewState.OnVerifyClicked -> Unit
            }
        }.flowOnMain().flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        )
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // PageLoading and PageError carry the full list to show, which replaces the adapter
        // contents.
        viewModel.grPaginationStatesFlow.onEach {
            when (it) {
                is GRViewState.ResultGRList, is GRViewState.ResultProductsDelegateList, is GRViewState.ResultNewStoryAdded, is GRViewState.ResulStoryDeleted, is GRViewState.ResulUpdateStoryHighlighter, is GRViewState.ResultPagingStory, is GRViewState.ResultPagingProductsDelegateList -> {
                }

                is GRViewState.PageLoading -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.PageError -> {
                    compositeAdapter.submitList(it.list)
                }

                is GRViewState.Error, is GRViewState.Loading, is GRViewState.ShowVerifyCardOnTop, is GRViewState.UpdateConnectState, is GRViewState.OnVerifyClicked -> Unit
                is GRViewState.Idle, is GRViewState.Pagination -> Unit
            }
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This does nothing if the error layout was never inflated.
     */
    private fun hideErrorLayout() {
        viewStubBinding?.root?.toggleVisibility(false)
    }

    /**
     * A ViewStub can be inflated only once, so its binding is cached. Later calls reuse the cached
     * binding and only reset its contents and visibility.
     */
    private fun showErrorLayout() {
        viewStubBinding?.root?.toggleVisibility(false)
        if (viewStubBinding == null) {
            viewStubBinding =
                binding?.errorLayout?.inflate()?.let { ErrorLayoutBinding.bind(it) }
        }
        viewStubBinding?.apply {
            errorImage.setImageResource(R.drawable.ic_no_data_v1_5)
            // Both texts are looked up by key through LocalizationManager.
            errorTitle.text = localizationManager.get().getString("K919")
            errorMessage.text =
                localizationManager.get().getString("K907")
            // The empty state has no action, so its button stays hidden.
            okButton.toggleVisibility(false)
        }
        viewStubBinding?.root?.toggleVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This clears any binding kept from an earlier view of this fragment, so a new view
        // inflates its own stub.
        viewStubBinding = null
        getArgs()
        // Observers are attached before the first request, so the Loading and result states of
        // that request are collected.
        setUpObservers()
        setUpAdapterObservers()
        initViews()
        constructFilterJson()
        // This first load asks for no paging. Later pages come from the scroll listener, and
        // refreshes come from the swipe layout.
        viewModel.getGRList(
            channelId ?: 0,
            grFilter ?: ""
        )
    }

    companion object {
        /**
         * Arguments go through the Bundle, so they are still there when the fragment is recreated.
         * getArgs reads them back under the same keys.
         */
        fun getInstance(tabFilter: String, channelId: Int): ChannelDetailTabFragment {
            val args = Bundle()
            val fragment = ChannelDetailTabFragment()
            args.putString("tabFilter", tabFilter)
            args.putInt("channelId", channelId)
            fragment.arguments = args
            return fragment
        }
    }
}
