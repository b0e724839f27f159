/*
 * Binds a RecyclerView row that shows a paged banner carousel with dot indicators, turns its pages
 * on a timer and reports analytics for each banner. Each ViewHolder lazily builds its own
 * CompositeAdapter around the single injected GrBannerDelegateAdapter, so every carousel shares
 * that delegate and its state flow. bind sets up the pager once, submits the items, replaces the
 * page callback, restarts auto-scroll and relays the delegate's uiStates into this adapter's own
 * flow. Auto-scroll is a coroutine in delegateScope that collects a flow of page indexes. It is
 * cancelled when the row detaches and restarted on reattach, or when the pager goes idle after its
 * job has ended.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrBannerNestedItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.list.GrBannerNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRBannerAdapterViewState
import com.qualetro.feature.core.R
import com.qualetro.feature.core.extensions.setShowSideItems
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GrBannerNestedDelegateAdapter @Inject constructor(
    private val grBannerDelegateAdapter: GrBannerDelegateAdapter
) : DelegateAdapter<GrBannerNestedUiModel, GrBannerNestedDelegateAdapter.ViewHolder>(
    GrBannerNestedUiModel::class.java
) {

    ////////////////////////
    ///UI State Flow Start
    ///////////////////////
    private val _uiStates: MutableSharedFlow<GRBannerAdapterViewState> =
        MutableSharedFlow()
    /**
     * With the default MutableSharedFlow (no replay, no buffer), each emission waits until every
     * subscriber takes it, and it is lost if nobody is collecting.
     */
    val uiStates: Flow<GRBannerAdapterViewState> = _uiStates

    /**
     * Receives start and end analytics from the page callbacks; the same no-replay rule applies,
     * so events emitted before anyone collects are dropped.
     */
    private val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()
    //////////////////////////
    ///UI State Flow End
    //////////////////////////

    private var uiStateJob: Job? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrBannerNestedItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: GrBannerNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Stops this row's carousel while it is off screen; the cancelled job then reports
        // isActive false, which lets the attach listener restart it.
        viewHolder.stopAutoScroll()
    }

    /**
     * @param binding One of the items of the RecyclerView.
     */
    inner class ViewHolder(
        val binding: GrBannerNestedItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both offsets are read from resources on first use and passed to setShowSideItems so the
         * neighbouring pages peek in at the sides.
         */
        private val pageMarginPx by lazy {
            binding.root.context.resources.getDimensionPixelOffset(R.dimen.pageMargin)
        }
        private val offsetPx by lazy {
            binding.root.context.resources.getDimensionPixelOffset(R.dimen.offset)
        }
        /**
         * Time in milliseconds between pages; the first page of each run is emitted before any
         * wait.
         */
        private val autoScrollDelay: Long = 3_000L
        /**
         * Built on the first bind; each holder gets its own CompositeAdapter, but all of them wrap
         * the same grBannerDelegateAdapter.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(grBannerDelegateAdapter)
                .build()
        }

        /**
         * Kept so the next bind can unregister it; without that, callbacks from older binds would
         * keep firing with their stale models.
         */
        private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * Updated inside a launched coroutine, so it can lag behind the callback; auto-scroll
         * starts each round from the page after it.
         */
        var mLastPageScrolled = 0
            private set
        private var autoScrollJob: Job? = null

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A null job yields null, not false, so this only restarts a job that already
                    // ended or was cancelled, for example by stopAutoScroll on detach.
                    if (autoScrollJob?.isActive == false) {
                        startAutoScroll()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        private fun autoScrollFlow(): Flow<Int> = flow {
            val pagerAdapter = binding.bannerPager.adapter
            // With no adapter, or with one page or none, the flow completes at once and the job
            // ends without paging.
            if (pagerAdapter == null || pagerAdapter.itemCount <= 1) {
                return@flow
            }

            while (true) {
                // Walk once through all pages, starting after the last scrolled one
                val firstPage = mLastPageScrolled + 1
                // With 3 pages and mLastPageScrolled = 1, firstPage is 2 and the range 2..4 emits
                // 2, 0, 1. mLastPageScrolled is read again for each round, so a manual swipe moves
                // where the next round starts.
                for (nextPage in firstPage until pagerAdapter.itemCount + firstPage) {
                    emit(nextPage % pagerAdapter.itemCount)
                    delay(autoScrollDelay)
                }
            }
        }
        /**
         * Display the offscreen page ("peek") with peeking over until sides.
         */
        private fun initViews(binding: GrBannerNestedItemLayoutBinding?, model: GrBannerNestedUiModel): GrBannerNestedItemLayoutBinding? {
            if (binding == null) {
                return null
            }
            // Setup runs only on this holder's first bind; later binds reuse the adapter, margins
            // and mediator and only submit new items.
            if (binding.bannerPager.adapter == null) {
                binding.bannerPager.adapter = compositeAdapter
                binding.bannerPager.setShowSideItems(pageMarginPx, offsetPx)
                // The mediator adds one tab per page to serve as a dot; the lambda leaves the tabs
                // unconfigured.
                TabLayoutMediator(
                    binding.bannerDots,
                    binding.bannerPager
                ) { _, _ -> }.attach()
            }
            // Dots are shown only when there are at least two banners.
            binding.bannerDots.toggleVisibility(model.items.size > 1)
            return binding
        }
        /**
         * Swipe indicator callback
         */
        private fun initializeOnPageChangeCallback(model: GrBannerNestedUiModel) {
            // Replaces the callback of a previous bind, so the callback uses the current model.
            onPageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
            onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // When user interaction/scrolling ends (state = IDLE),
                    // restart auto-scroll if its job has finished.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // The job stays active while auto-scroll is paging, so this only revives a
                        // job that has finished, such as one whose flow ended early.
                        if (autoScrollJob?.isActive == false) {
                            startAutoScroll()
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // setCurrentItem calls from auto-scroll also reach these callbacks, so
                    // automatic paging is reported the same way as swipes.
                    delegateScope.launch {
                        if (mLastPageScrolled != position) {
                            // getOrNull skips the end event when the stored index is outside the
                            // current list; a missing id is sent as 0.
                            model.items.getOrNull(mLastPageScrolled)?.let { lastItem ->
                                _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(GRProductType.BANNER.id, lastItem.id ?: 0, HomeFeedCardScrollType.HORIZONTAL, "BANNER", lastItem.entityCode))
                            }
                            mLastPageScrolled = position
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    delegateScope.launch {
                        // Reports the start event for the newly selected banner with its meta
                        // fields, sending 0 when the id is missing.
                        _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(productType = GRProductType.BANNER.id,productTypeId = model.items[position].id ?: 0,scrollType = HomeFeedCardScrollType.HORIZONTAL, dreMetaAlgo = model.items[position].dreMetaAlgo, dreMetaType = model.items[position].dreMetaType, entityType = "BANNER", entityCode = model.items[position].entityCode))
                    }
                }
            }
        }

        /**
         * Auto scroll Indicator to next slide.
         */
        private fun startAutoScroll() {
            // Ensures that only one auto-scroll job per holder drives the pager.
            autoScrollJob?.cancel() // Cancel previous job if exists

            autoScrollJob = delegateScope.launch {
                autoScrollFlow()
                    .collect { nextPage ->
                        binding.bannerPager.setCurrentItem(
                            nextPage,
                            true
                        ) // Use setCurrentItem (smooth = true for animation)
                    }
            }
        }
        fun bind(model: GrBannerNestedUiModel): GrBannerNestedItemLayoutBinding {
            return binding.also {
                // Must run before startAutoScroll, because the flow reads bannerPager.adapter and
                // finishes at once if it is still null.
                initViews(it, model)
                compositeAdapter.submitList(model.items)
                // Builds the new callback, which is registered after auto-scroll has been
                // launched.
                initializeOnPageChangeCallback(model)
                startAutoScroll()
                // Add the page change callback
                onPageChangeCallback?.let { callback ->
                    it.bannerPager.registerOnPageChangeCallback(callback)
                }
                // Cancels forwarding from a previous bind of any holder so nested banner states are
                // not relayed twice.
                uiStateJob?.cancel()
                // uiStateJob belongs to the outer adapter and is shared by all holders, so only
                // the holder bound most recently keeps relaying. emitAll suspends and re-emits
                // each state of the shared delegate into _uiStates until this job is cancelled.
                uiStateJob = delegateScope.launch {
                    _uiStates.emitAll(grBannerDelegateAdapter.uiStates)
                }
            }
        }
        /**
         * Stops the auto-scrolling coroutine.
         */
        fun stopAutoScroll() {
            // The holder's pager and callbacks stay in place, so reattaching or an idle scroll
            // state can start a new job.
            autoScrollJob?.cancel()
        }
    }
}
