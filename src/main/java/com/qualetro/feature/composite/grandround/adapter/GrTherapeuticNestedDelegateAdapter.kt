/*
 * Renders one list row with a title, a horizontal filter strip and a horizontal strip of channel
 * and drug items, and turns clicks in those nested lists into events on one outgoing flow. Each
 * view holder takes child delegate adapters from providers and wraps them in two composite
 * adapters. On every bind it restarts coroutine jobs that listen to the children's flows and
 * re-emit their clicks as nested-adapter view states. Attaching and detaching a row emits start
 * and end analytics events on a second flow, which also relays the channel adapter's own analytics
 * events.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithFiltersItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.list.GrTherapeuticNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrEPharmaSingleItemAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrFilterListAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrTherapeuticDrugAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrTherapeuticDrugNestedAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GrTherapeuticNestedDelegateAdapter @Inject constructor(
    private val channelListAdapter: Provider<GrEPharmaSingleItemDelegateAdapter>,
    private val drugListAdapter: Provider<GrTherapeuticDrugItemDelegateAdapter>,
    private val filterAdapter: Provider<GRFilterListDelegateAdapter>
) : DelegateAdapter<GrTherapeuticNestedUiModel, GrTherapeuticNestedDelegateAdapter.ViewHolder>(
    GrTherapeuticNestedUiModel::class.java
) {

    /**
     * A default MutableSharedFlow has no replay and no buffer: events emitted while nothing
     * collects are dropped, and emit suspends until every current collector has taken the value.
     */
    private val _uiStates = MutableSharedFlow<GrTherapeuticDrugNestedAdapterViewState>()
    val uiStates: SharedFlow<GrTherapeuticDrugNestedAdapterViewState> = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = GrRecyclerviewWithFiltersItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every update does a full rebind of the row.
     */
    override fun bindViewHolder(
        model: GrTherapeuticNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // The row is identified by the first entry of the bound model's items. Before any bind,
        // uiModel is null, so the id falls back to 0 and the meta fields are null. The emit is
        // launched so this callback does not suspend.
        delegateScope.launch { _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(GRProductType.THERAPEUTIC.id,viewHolder.uiModel?.items?.first()?.id ?: 0, dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo, dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType, entityType = "THERAPEUTIC", entityCode = viewHolder.uiModel?.items?.first()?.entityCode)) }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Ends the analytics window that attach opened, using whatever model is bound when the row
        // leaves the window.
        delegateScope.launch { _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(GRProductType.THERAPEUTIC.id,viewHolder.uiModel?.items?.first()?.id ?: 0, dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo, dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType, entityType = "THERAPEUTIC", entityCode = viewHolder.uiModel?.items?.first()?.entityCode)) }
    }

    /**
     * This is an inner class so it can reach the outer adapter's flows, providers and
     * delegateScope.
     */
    inner class ViewHolder(val binding: GrRecyclerviewWithFiltersItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The jobs are kept so each rebind can cancel the previous listeners. Without that, every
         * bind would add another collector and one click would be emitted several times.
         */
        private var filterJob: Job? = null
        private var channelJob: Job? = null
        private var drugJob: Job? = null
        /**
         * Set only at the end of bind. Attach and detach read it for analytics.
         */
        var uiModel: GrTherapeuticNestedUiModel? = null
            private set

        /**
         * Each provider's get() is called once per view holder, when the holder is created.
         */
        private val channelListAdapter: GrEPharmaSingleItemDelegateAdapter = this@GrTherapeuticNestedDelegateAdapter.channelListAdapter.get()
        private val drugListAdapter: GrTherapeuticDrugItemDelegateAdapter = this@GrTherapeuticNestedDelegateAdapter.drugListAdapter.get()
        private val filterAdapter: GRFilterListDelegateAdapter = this@GrTherapeuticNestedDelegateAdapter.filterAdapter.get()

        /**
         * Lazy, so the composite adapters are built on first use in bind.
         */
        private val filterCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(filterAdapter)
                .build()
        }
        private val subListCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(channelListAdapter)
                .add(drugListAdapter)
                .build()
        }

        fun bind(model: GrTherapeuticNestedUiModel): GrRecyclerviewWithFiltersItemLayoutBinding = binding.apply {
            initJobs()
            title.text = model.textHighlight
            title.makeVisible()
            secondarySeparator.makeVisible()

            // The layout manager doubles as a "set up already" flag. The adapter is attached once
            // per holder, and later binds only submit new lists.
            if (filterList.layoutManager == null) {
                filterList.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                filterList.adapter = filterCompositeAdapter
            }
            filterList.toggleVisibility(model.filterListVisibility)
            // The filter list is submitted even when the strip is hidden, so it is current if
            // visibility changes later.
            filterCompositeAdapter.submitList(model.filters)

            if (itemList.layoutManager == null) {
                itemList.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                itemList.adapter = subListCompositeAdapter
            }
            subListCompositeAdapter.submitList(model.subList)
            tvFiltersViewAll.text = model.viewAllButtonText.title
            tvFiltersViewAll.toggleVisibility(model.viewAllVisibility)
            // The listener is replaced on every bind and captures this model, so a click reports
            // the selectedId and productType of the currently bound row.
            tvFiltersViewAll.setOnClickListener {
                this@GrTherapeuticNestedDelegateAdapter.delegateScope.launch {
                    _uiStates.emit(GrTherapeuticDrugNestedAdapterViewState.OnViewAllClicked(model.selectedId, model.productType))
                }
            }
            uiModel = model
        }

        /**
         * Each of the three listeners is cancelled and then relaunched in the same pattern, so
         * exactly one collector per child flow stays active for this holder.
         */
        private fun initJobs() {
            channelJob?.cancel()
            channelJob = delegateScope.launch {
                // launchIn(this) makes the click collection a child of channelJob, so cancelling
                // channelJob stops it too. The parent coroutine then goes on to the analytics
                // relay below.
                channelListAdapter.uiStates.onEach { state ->
                    when (state) {
                        is GrEPharmaSingleItemAdapterViewState.OnItemClicked -> {
                            _uiStates.emit(GrTherapeuticDrugNestedAdapterViewState.OnChannelItemClicked(state.metaData))
                        }
                        else -> Unit
                    }
                }.launchIn(this)
                // emitAll collects the channel adapter's analytics flow and forwards every event
                // for as long as channelJob lives. Only the channel adapter's analytics are
                // relayed here.
                _homeFeedLifecycleAnalyticsUiStates.emitAll(channelListAdapter.homeFeedLifecycleAnalyticsUiStates)
            }

            filterJob?.cancel()
            filterJob = delegateScope.launch {
                // Filter clicks become OnFilterItemClicked with the filter's id and product type.
                // Any other filter state is ignored.
                filterAdapter.uiStates.onEach { state ->
                    when (state) {
                        is GrFilterListAdapterViewState.OnItemClicked -> _uiStates.emit(GrTherapeuticDrugNestedAdapterViewState.OnFilterItemClicked(state.id, state.productType))
                        else -> Unit
                    }
                }.launchIn(this)
            }

            drugJob?.cancel()
            drugJob = delegateScope.launch {
                // Drug clicks become OnDrugItemClicked carrying the item's metaData. Any other
                // drug state is ignored.
                drugListAdapter.uiStates.onEach { state ->
                    when (state) {
                        is GrTherapeuticDrugAdapterViewState.OnItemClicked -> {
                            _uiStates.emit(GrTherapeuticDrugNestedAdapterViewState.OnDrugItemClicked((state.metaData)))
                        }
                        else -> Unit
                    }
                }.launchIn(this)
            }
        }
    }
}
