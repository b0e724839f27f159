/*
 * Shows a swipe-to-refresh, endlessly scrolling list of online events for one event type, which is
 * read from the fragment arguments. The view model emits states on two flows. The first flow
 * drives the full-list result, the spinner and errors. The second flow pushes list snapshots while
 * a page is loading or has failed, and both flows feed one composite adapter. Taps on event rows
 * come back through the event delegate's uiStates flow and are passed to a click use case.
 * onViewCreated wires all of this up before it makes the first request.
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
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithProgressbarBinding
import com.qualetro.feature.composite.grandround.adapter.OnlineEventDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.OnlineEventViewState
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.OnlineEventListViewModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
internal class OnlineEventListFragment : Hilt_OnlineEventListFragment<GrRecyclerviewWithProgressbarBinding>(GrRecyclerviewWithProgressbarBinding::inflate) {


    /**
     * Stays null until getArgs runs in onViewCreated, so every request must happen after that
     * call.
     */
    private var eventType: String? = null

    @Inject
    internal lateinit var eventAdapterHandleClickUseCase: dagger.Lazy<GREventAdapterClickUseCase>

    @Inject
    lateinit var eventDelegateAdapter: OnlineEventDelegateAdapter

    @Inject
    lateinit var emptyDelegateAdapter: EmptyDelegateAdapter

    @Inject
    lateinit var loadingDelegateAdapter: LoadingDelegateAdapter
    private val viewModel: OnlineEventListViewModel by viewModels()


    /**
     * Built on first access, which is in initRecyclerViews after injection has filled the three
     * delegate fields; one adapter instance is shared by both state flows.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(eventDelegateAdapter)
            .build()
    }

    // Requests the next page once the user scrolls down to within two items of the end.
    private fun addInfiniteScrollListenerV2(loadMore: () -> Unit) {
        // Read once, when the listener is added, so initRecyclerViews must set the
        // LinearLayoutManager before calling this; otherwise the is-check below fails and paging
        // never fires.
        val layoutManager = binding?.grRecyclerview?.layoutManager
        binding?.grRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count, so scrolling back up never starts a page load.
                if (dy > 0) {
                    if (layoutManager is LinearLayoutManager) {
                        val totalItemCount = viewModel.getTotalItemCount()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // The count comes from the view model, not the adapter; with 20 items, a
                        // load starts once position 18 or later is visible.
                        if (lastVisibleItemPosition >= totalItemCount - 2) {
                            loadMore()
                        }
                    }
                }
            }
        })
    }


    private fun getArgs(){
        // The key must match the one written in getInstance.
        eventType = arguments?.getString("eventType")
    }

    private fun initObservers() {

        // This flow is collected for the whole view lifecycle, while the pagination flow below
        // runs only while STARTED.
        viewModel.viewStatesFlow.
        onEach {
            when (it) {
                is OnlineEventViewState.UpdateGoingEventStatus -> {

                }
                is OnlineEventViewState.ResultProductsDelegateList -> {
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    binding?.spRecyclerview?.makeVisible()
                    binding?.grRecyclerview?.makeVisible()
                    // A null list fails this check and goes to the else branch, so it is submitted
                    // as is; only a non-null empty list takes the error-layout path.
                    if(it.list?.isEmpty() == true) {
                        showErrorLayout()
                    }else{
                        // Each submitList call replaces the whole adapter content with the given
                        // list; it does not append to it.
                        compositeAdapter.submitList(it.list)
                        hideErrorLayout()
                    }
                }
                is OnlineEventViewState.ResultPagingProductsDelegateList -> {
                    // A paging result only stops the refresh indicator and replaces the list; it
                    // leaves the main progress bar and visibility alone, unlike the full result
                    // above.
                    binding?.spRecyclerview?.isRefreshing = false
                    compositeAdapter.submitList(it.list)
                }

                is OnlineEventViewState.PageLoading -> {
                }

                is OnlineEventViewState.PageError -> {
                }

                is OnlineEventViewState.Error -> {
                    binding?.spRecyclerview?.makeGone()
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    // The toast shows the throwable's message converted with toString.
                    requireContext().showToast(it.error.message.toString())
                }

                is OnlineEventViewState.Loading -> {
                    binding?.pbGrMain?.toggleVisibility(it.isLoading)
                }
                else -> {}
            }
        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)


        viewModel.paginationStatesFlow.
        onEach {
            when (it) {
                is OnlineEventViewState.UpdateGoingEventStatus -> {

                }
                is OnlineEventViewState.ResultProductsDelegateList -> {


                }
                is OnlineEventViewState.ResultPagingProductsDelegateList -> {

                }
                is OnlineEventViewState.PageLoading -> {
                    // PageLoading and PageError each carry a full list snapshot, presumably
                    // including a loading or error row for the matching delegate, and it replaces
                    // the adapter content.
                    compositeAdapter.submitList(it.list)
                }
                is OnlineEventViewState.PageError -> {
                    compositeAdapter.submitList(it.list)
                }
                is OnlineEventViewState.Error -> {

                }
                is OnlineEventViewState.Loading -> {


                }
                else -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initAdapterUiStates() {
        eventDelegateAdapter.uiStates.onEach {
            // A tap is only passed on once the view model holds a grModel; the model itself is not
            // used, and the tap payload is sent with the EVENT_HOME screen extras.
            viewModel.grModel?.let { _ ->
                eventAdapterHandleClickUseCase.get().execute(
                    GREventAdapterClickUseCase.Param(
                        it,
                        null,
                        ScreenExtras(ScreenType.EVENT_HOME)
                    )
                )
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerViews() {
        binding?.grRecyclerview?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            // Scroll-triggered loads pass pagination=true, while the initial load in onViewCreated
            // uses the default of false.
            addInfiniteScrollListenerV2 {
                getDataFromApi(true)
            }
            setAnimation(null)
            // Removing the item animator means each submitted list appears without change
            // animations.
            setItemAnimator(null)
        }
    }

    private fun initViews() {
        binding?.spRecyclerview?.setOnRefreshListener {
            // Pull-to-refresh goes through refreshList instead of getDataFromApi, using the same
            // event type mapping.
            viewModel.refreshList(EventType.from(eventType?:""))
        }

    }

    fun getDataFromApi(pagination:Boolean=false) {
        // The second argument is always passed as an empty string from this fragment.
        viewModel.getOnlineEventsList(EventType.from(eventType?:""), "", pagination)
    }

    private fun hideErrorLayout(){

    }

    private fun showErrorLayout(){

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        // Observers are attached before getDataFromApi, so the states produced by the first
        // request reach collectors that are already running.
        initObservers()
        initAdapterUiStates()
        initViews()
        initRecyclerViews()
        getDataFromApi()
    }


    companion object {
        /**
         * Stores the event type under the same key that getArgs reads, so instances must be
         * created here for the type to reach the requests.
         */
        fun getInstance(eventType: String): OnlineEventListFragment {
            val args = Bundle()
            val fragment = OnlineEventListFragment()
            args.putString("eventType", eventType)
            fragment.arguments = args
            return fragment
        }
    }


}
