/*
 * Renders a story card containing a horizontal, nested RecyclerView of story items, backed by a
 * CompositeAdapter that wraps the injected item delegate. bindViewHolder looks at the first
 * payload to choose between a full bind and a list-only refresh. Each ViewHolder pushes events
 * into the shared _uiStates flow, exposed as uiStates: end-of-list pagination requests, the
 * tutorial's on-screen position, and every event forwarded from the item delegate. All coroutines
 * run in delegateScope, and the holders of this adapter share a single item delegate instance.
 */
package com.qualetro.feature.composite.grandround.adapter.story

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.GrStoryCardBinding
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class GrStoryDelegateAdapter @Inject constructor(private val grStoryItemDelegateAdapter: GrStoryItemDelegateAdapter):
    DelegateAdapter<GRStoryUIModel, GrStoryDelegateAdapter.ViewHolder>(GRStoryUIModel::class.java){

    // Adapter events
    private val _uiStates = MutableSharedFlow<GRStoryAdapterViewState>()
    /**
     * Exposed only as a read-only Flow, so code outside this class can collect events but cannot
     * emit them.
     */
    val uiStates: Flow<GRStoryAdapterViewState> = _uiStates

    // Lifecycle analytics UI states
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()




    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrStoryCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: GRStoryUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is inspected. An empty payload list, or a first payload that is
        // not a ChangePayload, falls through to a full bind.
        when(payloads.firstOrNull() as? GRStoryUIModel.ChangePayload){
            is GRStoryUIModel.ChangePayload.StoryListUpdated -> {
                // Refreshes only the nested list; pagination, state forwarding and the tutorial
                // are not set up again.
                viewHolder.bindUpdatedStories(model.storyList)
            }
            else -> {
                viewHolder.bind(model)
            }
        }

    }

    inner class ViewHolder(val binding: GrStoryCardBinding):
        RecyclerView.ViewHolder(binding.root) {

        private var scrollListener: RecyclerView.OnScrollListener? = null
        private var uiStateJob: Job? = null
        /**
         * Horizontal and not reversed. The scroll listener reads its child count and first visible
         * position.
         */
        internal val layoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        /**
         * Built lazily on first access, which happens in init, so each holder gets its own
         * CompositeAdapter around the shared item delegate.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(grStoryItemDelegateAdapter).build()
        }

        /**
         * Adapter and layout manager are attached before the listener is created. The listener is
         * only built here; setPagination attaches it later.
         */
        init {
            binding.grStoryRv.adapter = compositeAdapter
            binding.grStoryRv.layoutManager = layoutManager
            initScrollListener()
        }



        private fun initScrollListener(){
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: 5 attached children, first visible position 10 and 15 items in
                    // total give 15 >= 15, so pagination triggers.
                    val itemsCount = layoutManager.childCount
                    val totalItemsCount = layoutManager.itemCount // get the total
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Uses the count of attached children plus the first visible position, compared
                    // with the total item count, so it triggers only once the last item is shown.
                    val eventForPagination: Boolean =
                        itemsCount + firstVisibleItemPosition >= totalItemsCount

                    // Request the next page when scrolling forward near the end of a non-empty list
                    if (dx > 0 && eventForPagination && totalItemsCount > 0) {
                        // onScrolled is not a suspending function, so the emit is launched in a
                        // coroutine. Every qualifying scroll callback launches another emit.
                        delegateScope.launch {
                            _uiStates.emit(
                                GRStoryAdapterViewState.OnEndOfListReached
                            )
                        }
                    }
                }
            }
        }

        private fun observeStates(){
            // Cancelling the previous forwarder stops rebinds from stacking collectors that would
            // each re-emit the same item events.
            uiStateJob?.cancel()
            uiStateJob = delegateScope.launch {
                // emitAll keeps collecting the item delegate's flow and re-emitting into _uiStates
                // until the job is cancelled.
                _uiStates.emitAll(grStoryItemDelegateAdapter.uiStates)
            }
        }

        private fun setPagination(feedListSize: Int) {
            // The listener is attached only for lists of more than 4 items; for example, 5
            // attaches and 4 does not. A listener attached by an earlier bind stays in place
            // either way.
            if(feedListSize > 4) {
                scrollListener?.let {
                    // Removing before adding keeps exactly one registration when the same holder
                    // is bound again.
                    binding.grStoryRv.removeOnScrollListener(it)
                    binding.grStoryRv.addOnScrollListener(it)
                }
            }
        }


        private fun showStoryTutorial() {
                // The 100 ms delay on the main dispatcher gives pending layout a chance to finish
                // before the list is measured.
                delegateScope.launch(Dispatchers.Main) {
                    delay(100)
                    binding.grStoryRv.apply {
                        // If layout is already done and none is pending, the list is measured
                        // right away; otherwise measurement waits for the next layout change.
                        if (isLaidOut && !isLayoutRequested) {
                            val heightRV = height
                            if (heightRV > 70) {
                                val locationRV = Rect()
                                // The top comes from the whole card's visible rectangle, while the
                                // height comes from the nested list.
                                itemView.getGlobalVisibleRect(locationRV)
                                val topRV = locationRV.top
                                delegateScope.launch {
                                    _uiStates.emit(
                                        GRStoryAdapterViewState.ShowStoryTutorial(topRV, heightRV)
                                    )
                                }
                            }
                        } else {
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this) // IMPORTANT else callback fires for every event
                                    val height = v.height
                                    if (height > 70) {
                                        val locationRV = Rect()
                                        itemView.getGlobalVisibleRect(locationRV)
                                        val topRV = locationRV.top
                                        // The layout callback cannot suspend, so the emit is
                                        // launched in a separate coroutine.
                                        delegateScope.launch {
                                            _uiStates.emit(
                                                GRStoryAdapterViewState.ShowStoryTutorial(
                                                    topRV, height
                                                )
                                            )
                                        }
                                    }
                                }
                            })

                        }
                    }
                }
        }

        /**
         * The list is submitted first, then pagination is attached based on its size, then
         * forwarding restarts, and the tutorial is measured last.
         */
        fun bind(model: GRStoryUIModel) {
            compositeAdapter.submitList(model.storyList)
            setPagination(model.storyList.size)
            observeStates()
            if(model.isTutorialEnabled){
                showStoryTutorial()
            }
        }

        fun bindUpdatedStories(storyList: List<StoryItemUIModel>) {
            compositeAdapter.submitList(storyList)
        }

        fun scrollToPosition(position: Int){
            // Waits 100 ms on the main dispatcher before smooth-scrolling, so the scroll runs
            // after the current frame's work.
            delegateScope.launch(Dispatchers.Main) {
                delay(100)
                binding.grStoryRv.smoothScrollToPosition(position)
            }
        }


    }
}
