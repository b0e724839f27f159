/*
 * Binds one grand-round card: its title, description, view-all label, optional background and dots
 * indicator, plus an inner RecyclerView. The inner list uses a composite adapter built from six
 * injected child delegate adapters. Each ViewHolder takes its own child adapters from the
 * providers. On every full bind it restarts two collectors per child: the ui-state stream goes to
 * a per-state handler object, and the lifecycle-analytics stream is re-emitted on this adapter's
 * own analytics flow. Card clicks, view-all clicks and the card's attach and detach also feed the
 * outward flows, each launched in delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.feature.composite.databinding.GrHcfCardLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The six providers are stored here only so each ViewHolder can call get() on them; the outer
 * class never calls get() itself.
 */
class GrHCFDelegateAdapter @Inject constructor(
    internal val grContinueWatchDelegateAdapter: Provider<GrContinueWatchDelegateAdapter>,
    internal val grBigContinueWatchDelegateAdapter: Provider<GrBigContinueWatchDelegateAdapter>,
    internal val grHCFTemplateOneDelegateAdapter: Provider<GrHCFTemplateOneDelegateAdapter>,
    internal val grHCFTemplateTwoDelegateAdapter: Provider<GrHCFTemplateTwoDelegateAdapter>,
    internal val grHCFTemplateThreeDelegateAdapter: Provider<GrHCFTemplateThreeDelegateAdapter>,
    internal val grHCFTemplateDefaultDelegateAdapter: Provider<GrHCFTemplateDefaultDelegateAdapter>
) : DelegateAdapter<GRHCFUiModel, GrHCFDelegateAdapter.ViewHolder>(GRHCFUiModel::class.java) {
    /**
     * Both outward flows use MutableSharedFlow defaults, so they replay nothing and have no
     * buffer. Emit suspends until every current collector has taken the value, and a value emitted
     * while nobody collects is dropped.
     */
    internal val _uiStates = MutableSharedFlow<GrHCFAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Carries this card's own attach and detach events and every lifecycle-analytics state that
     * any child adapter emits, so one collector of homeFeedLifecycleAnalyticsUiStates sees both
     * levels.
     */
    internal val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Inflates with attachToParent false because RecyclerView adds the item view itself; the new
     * holder has no model until bind runs.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHcfCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Only the first payload is inspected and any others are ignored. An empty payload list gives
     * null from firstOrNull, which falls to the full bind.
     */
    override fun bindViewHolder(
        model: GRHCFUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // A template list change only refreshes the inner list instead of rebinding the whole card
        when(payloads.firstOrNull()) {
            is GRHCFUiModel.ChangePayload.TemplateListUpdated -> {
                // Only the inner list is resubmitted; the header views, click listeners,
                // collectors and uiModel stay as the last full bind left them.
                viewHolder.updateHCFDefaultCard(model)
            }
            else -> {
                // A full bind also cancels and restarts all twelve child collectors of this
                // holder.
                viewHolder.bind(model, position)
            }
        }
    }

    /**
     * uiModel is read inside the coroutine, so the ids are those the holder holds when the
     * coroutine runs. A holder that has not been bound yet reports 0 and 0.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productTypeId ?: 0,
                )
            )
        }
    }

    /**
     * Uses the same fallback of 0 as the start event, so a start and end for one card carry
     * matching ids unless the holder was rebound in between.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productTypeId ?: 0,
                )
            )
        }
    }

    /**
     * Inner so it can reach the outer providers, the outward flows and delegateScope.
     */
    inner class ViewHolder(val binding: GrHcfCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned as the last step of each full bind and read by the attach and detach analytics;
         * it stays null until the first bind.
         */
        var uiModel: GRHCFUiModel? = null

        /**
         * The providers give each holder its own child adapters, so an inner item's events reach
         * only the collectors of the card that shows it.
         */
        private val grContinueWatchDelegateAdapter = this@GrHCFDelegateAdapter.grContinueWatchDelegateAdapter.get()
        private val grBigContinueWatchDelegateAdapter = this@GrHCFDelegateAdapter.grBigContinueWatchDelegateAdapter.get()
        private val grHCFTemplateOneDelegateAdapter = this@GrHCFDelegateAdapter.grHCFTemplateOneDelegateAdapter.get()
        private val grHCFTemplateTwoDelegateAdapter = this@GrHCFDelegateAdapter.grHCFTemplateTwoDelegateAdapter.get()
        private val grHCFTemplateThreeDelegateAdapter = this@GrHCFDelegateAdapter.grHCFTemplateThreeDelegateAdapter.get()
        private val grHCFTemplateDefaultDelegateAdapter = this@GrHCFDelegateAdapter.grHCFTemplateDefaultDelegateAdapter.get()

        /**
         * Built on first access, which is the first bind, and then kept for every later rebind of
         * this holder.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(grHCFTemplateDefaultDelegateAdapter)
                .add(grHCFTemplateOneDelegateAdapter)
                .add(grHCFTemplateTwoDelegateAdapter)
                .add(grHCFTemplateThreeDelegateAdapter)
                .add(grContinueWatchDelegateAdapter)
                .add(grBigContinueWatchDelegateAdapter)
                .build()
        }

        /**
         * The jobs come in pairs per child adapter, one for ui states and one for lifecycle
         * analytics. As the observe methods below show, Four belongs to the continue-watch adapter
         * and Five to the big continue-watch adapter.
         */
        private var templateDefaultUiStatesJob: Job? = null
        private var templateDefaultFeedLifecycleJob: Job? = null

        private var templateOneHomeFeedLifecycleJob: Job? = null
        private var templateOneUiStatesJob: Job? = null

        private var templateTwoUiStatesJob: Job? = null
        private var templateTwoFeedLifecycleJob: Job? = null

        private var templateThreeUiStatesJob: Job? = null
        private var templateThreeFeedLifecycleJob: Job? = null
        private var templateFourUiStatesJob: Job? = null

        private var templateFiveUiStatesJob: Job? = null
        private var templateFiveFeedLifecycleJob: Job? = null
        private var templateFourFeedLifecycleJob: Job? = null
        /**
         * Runs on every full bind. Each observe method cancels its previous pair of jobs before
         * launching new ones, so repeated calls still leave one collector per stream.
         */
        private fun observeAdapterViewState(position: Int) {
            observeDefaultAdapterViewState(position)
            observeTemplateOneAdapterViewState(position)
            observeTemplateTwoAdapterViewState(position)
            observeTemplateThreeAdapterViewState(position)
            observeTemplateFourAdapterViewState(position)
            observeTemplateFiveAdapterViewState(position)
        }

        private fun observeDefaultAdapterViewState(position: Int) {
            // The child adapters are this holder's own. Each holder cancels its own earlier
            // collector, so a rebind replaces it instead of stacking another that would forward
            // each event twice.
            templateDefaultUiStatesJob?.cancel()
            // A new handler is created for each state, holding this adapter and this holder, and
            // is then invoked with that state.
            templateDefaultUiStatesJob = grHCFTemplateDefaultDelegateAdapter.uiStates
                .onEach { state ->
                    DefaultAdapterViewStateHandler(this@GrHCFDelegateAdapter, this@ViewHolder)(state)
                }
                .launchIn(delegateScope)

            templateDefaultFeedLifecycleJob?.cancel()
            // Re-emits child analytics unchanged. Because emit waits for the outer flow's
            // collectors, a slow collector there also holds up this child stream.
            templateDefaultFeedLifecycleJob = grHCFTemplateDefaultDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        private fun observeTemplateFiveAdapterViewState(position: Int) {
            templateFiveUiStatesJob?.cancel()
            // Continue-watch states are re-emitted without the holder, while the template one,
            // two and default handlers also read the holder's position.
            templateFiveUiStatesJob = grBigContinueWatchDelegateAdapter.uiStates
                .onEach { state ->
                    TemplateFiveAdapterViewStateHandler(this@GrHCFDelegateAdapter)(state)
                }
                .launchIn(delegateScope)

            templateFiveFeedLifecycleJob?.cancel()
            templateFiveFeedLifecycleJob = grBigContinueWatchDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        /**
         * Follows the same pattern as the big continue-watch method, for the smaller
         * continue-watch adapter; its handler receives only the outer adapter.
         */
        private fun observeTemplateFourAdapterViewState(position: Int) {
            templateFourUiStatesJob?.cancel()
            templateFourUiStatesJob = grContinueWatchDelegateAdapter.uiStates
                .onEach { state ->
                    TemplateFourAdapterViewStateHandler(this@GrHCFDelegateAdapter)(state)
                }
                .launchIn(delegateScope)

            templateFourFeedLifecycleJob?.cancel()
            templateFourFeedLifecycleJob = grContinueWatchDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        private fun observeTemplateOneAdapterViewState(position: Int) {
            templateOneUiStatesJob?.cancel()
            // The template-one handler receives both the outer adapter and this holder.
            templateOneUiStatesJob = grHCFTemplateOneDelegateAdapter.uiStates
                .onEach { state ->
                    ObserveTemplateOneAdapterViewState1(this@GrHCFDelegateAdapter, this@ViewHolder)(state)
                }
                .launchIn(delegateScope)

            templateOneHomeFeedLifecycleJob?.cancel()
            templateOneHomeFeedLifecycleJob = grHCFTemplateOneDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        private fun observeTemplateThreeAdapterViewState(position: Int) {
            templateThreeUiStatesJob?.cancel()
            // Unlike templates one and two, the template-three handler receives only the outer
            // adapter.
            templateThreeUiStatesJob = grHCFTemplateThreeDelegateAdapter.uiStates
                .onEach { state ->
                    ObserveTemplateThreeAdapterViewState1(this@GrHCFDelegateAdapter)(state)
                }
                .launchIn(delegateScope)

            templateThreeFeedLifecycleJob?.cancel()
            templateThreeFeedLifecycleJob = grHCFTemplateThreeDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        private fun observeTemplateTwoAdapterViewState(position: Int) {
            templateTwoUiStatesJob?.cancel()
            // The template-two handler receives both the outer adapter and this holder.
            templateTwoUiStatesJob = grHCFTemplateTwoDelegateAdapter.uiStates
                .onEach { state ->
                    ObserveTemplateTwoAdapterViewState1(this@GrHCFDelegateAdapter, this@ViewHolder)(state)
                }
                .launchIn(delegateScope)

            templateTwoFeedLifecycleJob?.cancel()
            templateTwoFeedLifecycleJob = grHCFTemplateTwoDelegateAdapter.homeFeedLifecycleAnalyticsUiStates
                .onEach { state -> _homeFeedLifecycleAnalyticsUiStates.emit(state) }
                .launchIn(delegateScope)
        }

        /**
         * Runs on each full bind. setOnClickListener replaces the earlier listener, so each lambda
         * captures the most recently bound model. Each click launches its emit helper in
         * delegateScope instead of running it on the click callback.
         */
        private fun setClickListeners(model: GRHCFUiModel) {
            binding.grHcfViewAll.setOnClickListener {
                delegateScope.launch {
                    emitHcfViewAllClick(model, this@GrHCFDelegateAdapter)
                }
            }
            itemView.setOnClickListener {
                delegateScope.launch {
                    emitHcfCardClick(model, this@GrHCFDelegateAdapter)
                }
            }
        }

        /**
         * Sets the header views first, then the inner adapter and list, then restarts the
         * collectors, sets the click listeners and finally assigns uiModel. The returned binding
         * is not used by bindViewHolder.
         */
        fun bind(model: GRHCFUiModel, position: Int): GrHcfCardLayoutBinding {
            binding.apply {
                grHcfTitle.setTextOrGoneIfEmpty(model.title?.title)
                grHcfViewAll.setTextOrGoneIfEmpty(model.target?.text)
                grHcfDesc.setTextOrGoneIfEmpty(model.subtitle?.title)
                // When res is null, the root keeps whatever background it already has, including
                // one set by an earlier bind of this holder.
                model.background.res?.let {
                    root.setBackgroundResource(it.toInt())
                }
                // Assigns the composite adapter only when none is set, so a rebind keeps the
                // existing adapter instance.
                grHcfRecyclerview.adapter = grHcfRecyclerview.adapter ?: compositeAdapter
                // The indicator is shown and tied to the inner list only when the model asks for
                // dots; otherwise it is just hidden.
                if(model.showDotsIndicatorDecorator) {
                    recyclerviewPagerIndicator.makeVisible()
                    recyclerviewPagerIndicator.attachToRecyclerView(grHcfRecyclerview)
                } else {
                    recyclerviewPagerIndicator.makeGone()
                }
                // A null list leaves the items already submitted in place. For example, a holder
                // showing three items that is rebound with list null keeps showing those three.
                model.list?.let(compositeAdapter::submitList)
            }
            observeAdapterViewState(position)
            setClickListeners(model)
            uiModel = model
            return binding
        }

        /**
         * Serves the TemplateListUpdated payload. It passes model.list through as is, including
         * null, and unlike bind it never touches uiModel.
         */
        fun updateHCFDefaultCard(model: GRHCFUiModel) {
            compositeAdapter.submitList(model.list)
        }
    }
}
