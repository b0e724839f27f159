/*
 * Shows a paged, refreshable list of events for one event type taken from the fragment arguments.
 * Hilt injects the loading, empty and event delegate adapters, which are combined into one
 * CompositeAdapter for the RecyclerView. onViewCreated reads the type, starts collecting the view
 * model's state flows and click events, sets up the views, then requests the first page. Scrolling
 * near the end asks for further pages, and pull-to-refresh asks the view model to refresh.
 * viewStatesFlow handles first-load, refresh and error states, while paginationStatesFlow
 * resubmits the list for page-loading and page-error states.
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
import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.GREventViewState
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.EventListViewModel
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithProgressbarBinding
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import com.qualetro.util.core.showToast
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class EventListFragment :
    Hilt_EventListFragment<GrRecyclerviewWithProgressbarBinding>(GrRecyclerviewWithProgressbarBinding::inflate) {

    /**
     * Null until getArgs runs, and stays null when the fragment has no arguments bundle.
     */
    private var eventType: String? = null

    @Inject
    lateinit var loadingDelegateAdapter: LoadingDelegateAdapter

    @Inject
    lateinit var emptyDelegateAdapter: EmptyDelegateAdapter

    @Inject
    lateinit var eventDelegateAdapter: GREventDelegateAdapter

    /**
     * Wrapped in dagger.Lazy, so the use case is only created on the first get(), at the first
     * handled click, and then reused.
     */
    @Inject
    internal lateinit var eventAdapterHandleClickUseCase: Lazy<GREventAdapterClickUseCase>

    private val viewModel: EventListViewModel by viewModels()

    /**
     * Built on first use, during or after onViewCreated, by which time the lateinit adapters have
     * already been injected.
     */
    private val compositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(eventDelegateAdapter).build()
    }

    /**
     * getArgs must run before getDataFromApi because the request reads eventType. The collectors
     * are started before the first request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initObservers()
        initAdapterUiStates()
        initViews()
        initRecyclerViews()
        getDataFromApi(false)
    }

    private fun getArgs() {

        arguments?.let { bundle ->
            eventType = bundle.getString("eventType")

        }
    }

    private fun getDataFromApi(isPagination: Boolean) {
        // A missing eventType is passed to EventType.from as an empty string instead of null.
        viewModel.getEventsList(EventType.Companion.from(eventType ?: ""), pagination = isPagination)
    }


    private fun initViews() {

        binding?.spRecyclerview?.setOnRefreshListener {
            // A refresh goes through refreshList rather than getEventsList. The spinner is cleared
            // again in the ResultProductsDelegateList, ResultPagingProductsDelegateList and Error
            // branches.
            viewModel.refreshList(EventType.Companion.from(eventType ?: ""))
        }
    }

    private fun initRecyclerViews() {
        binding?.grRecyclerview?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = compositeAdapter

            // Must come after the layout manager is set above, because the listener captures the
            // layout manager when it is added. Before that point it would capture null and never
            // load more.
            addInfiniteScrollListenerV2 {
                getDataFromApi(true)
            }
            // With no item animator, rows are not animated each time a new list is submitted.
            it.animation = null
            it.itemAnimator = null
        }

    }

    private fun addInfiniteScrollListenerV2(loadMore: () -> Unit) {
        val layoutManager = binding?.grRecyclerview?.layoutManager
        binding?.grRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls are checked. Upward scrolls and layout-only callbacks with
                // dy of 0 never request a page.
                if (dy > 0) {
                    if (layoutManager is LinearLayoutManager) {
                        val totalItemCount = viewModel.getTotalItemCount()
                        // Despite the name, this holds the last visible position, which is
                        // compared with the view model's count rather than the adapter's.
                        val firstVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // Runs on every downward scroll event once the last visible position is
                        // within two of viewModel.getTotalItemCount(), so loadMore can fire many times
                        // in a row. With 20 items, reaching position 18 triggers it.
                        if ( firstVisibleItem >= totalItemCount - 2) {
                            loadMore()
                        }
                    }
                }
            }
        })
    }

    private fun initObservers() {
        // Collected until the view is destroyed. Unlike the two flows below, it is not paused when
        // the fragment stops.
        viewModel.viewStatesFlow.onEach { it ->
            when (it) {
                is GREventViewState.UpdateGoingEventStatus -> {

                }
                is GREventViewState.ResultProductsDelegateList -> {
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    binding?.spRecyclerview?.makeVisible()
                    binding?.grRecyclerview?.makeVisible()
                    // A null list is not treated as empty here, because null == true is false. It
                    // therefore reaches submitList(null). An empty list leaves the current rows in
                    // place.
                    if (it.list?.isEmpty() == true) {
                        showErrorLayout()
                    } else {
                        compositeAdapter.submitList(it.list)
                        hideErrorLayout()
                    }
                }
                is GREventViewState.ResultPagingProductsDelegateList -> {
                    binding?.spRecyclerview?.isRefreshing = false
                    compositeAdapter.submitList(it.list)

                }

                is GREventViewState.PageLoading -> {
                }
                is GREventViewState.PageError -> {
                }

                is GREventViewState.Error -> {
                    binding?.spRecyclerview?.makeGone()
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    // When the error has no message, the toast shows the text "null".
                    requireContext().showToast(it.error.message.toString())
                }
                is GREventViewState.Loading -> {
                    binding?.pbGrMain?.toggleVisibility(it.isLoading)
                }
                else -> {}
            }
        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)


        // Only PageLoading and PageError act here. Each one replaces the adapter contents with the
        // list it carries.
        viewModel.paginationStatesFlow.onEach {
            when (it) {
                is GREventViewState.UpdateGoingEventStatus -> {
                }
                is GREventViewState.ResultProductsDelegateList -> {
                }
                is GREventViewState.ResultPagingProductsDelegateList -> {
                }
                is GREventViewState.PageLoading -> {
                    compositeAdapter.submitList(it.list)
                }
                is GREventViewState.PageError -> {
                    compositeAdapter.submitList(it.list)
                }
                is GREventViewState.Error -> {
                }
                is GREventViewState.Loading -> {

                }
            }
        }.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

    }


    private fun hideErrorLayout() {

    }

    private fun showErrorLayout() {

    }

    private fun initAdapterUiStates() {
        // Like paginationStatesFlow, this collects only while the fragment is at least STARTED, so
        // clicks are not handled while it is stopped.
        eventDelegateAdapter.uiStates.onEach {
            // Clicks are ignored while the event list has not loaded.
            if (viewModel.eventListDataModel != null) {
                // Every handled click is reported with a null second parameter and the EVENT_HOME
                // screen type.
                eventAdapterHandleClickUseCase.get().execute(
                    GREventAdapterClickUseCase.Param(
                        it,
                        null,
                        ScreenExtras(ScreenType.EVENT_HOME),
                    )
                )
            }
        }.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        )
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    companion object {
        /**
         * The key "eventType" must match the one getArgs reads. Otherwise eventType stays null and
         * the empty-string path is taken.
         */
        fun getInstance(eventType: String): EventListFragment {
            val eventListFragment = EventListFragment()
            val args = Bundle()
            args.putString("eventType", eventType)
            eventListFragment.arguments = args
            return eventListFragment
        }
    }

}
