/*
 * Shows one parent module row: it inflates the detail layout, sets the course title and fills a
 * nested RecyclerView with the module's child items through a CompositeAdapter owned by the
 * holder. Each bind starts a coroutine in delegateScope that collects the child delegate's
 * uiStates and re-emits them on this adapter's uiStates. Click events are stamped with the bound
 * model's code on the way. screenName is the shared state, so set it before the first bind.
 */
package com.qualetro.feature.composite.cme.view.adapters.module

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.cme.model.CmeParentModuleUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListSingleItemAdapterViewState
import com.qualetro.feature.composite.databinding.CmeModuleDetailLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class CmeParentModuleDelegateAdapter @Inject constructor(
    private val cmeParentModulesListItemDelegateAdapter: Provider<CmeParentModulesListItemDelegateAdapter>,
    private val cmeParentModulesListSingleItemDelegateAdapter: Provider<CmeParentModulesListSingleItemDelegateAdapter>,
) : DelegateAdapter<CmeParentModuleUiModel, CmeParentModuleDelegateAdapter.ViewHolder>(
    CmeParentModuleUiModel::class.java
) {
    /**
     * Read by each holder's nested adapter on its first bind and again whenever a list-item click
     * is emitted; null is sent as an empty string.
     */
    var screenName: String? = null

    /**
     * Built with no replay and no buffer, so emit suspends until every collector has taken the
     * state, and a state emitted with no collector is dropped.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CmeModuleDetailLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmeParentModuleUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        val binding: CmeModuleDetailLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Requested from the Provider once per holder and reused across every rebind of that
         * holder.
         */
        private val modulesListItemDelegateAdapter = cmeParentModulesListItemDelegateAdapter.get()
        /**
         * Lazy, so the screen name is read once, on this holder's first bind; later setAnalyticsUI
         * calls do not reach an adapter that is already built.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .analyticsUIInfo(AnalyticsUIInfo(screenName))
                .add(modulesListItemDelegateAdapter)
                .build()
        }

        private val mergedUiStates: Flow<ViewState> by lazy {
            merge(modulesListItemDelegateAdapter.uiStates)
        }

        private var mergedUiStatesJob: Job? = null


        init {
            modulesListItemDelegateAdapter.analyticsUIInfo(analyticsUIInfo)
        }

        fun bind(model: CmeParentModuleUiModel) {
            // Applied again on each bind as well as at construction, so the child delegate gets
            // whatever analyticsUIInfo holds at bind time.
            modulesListItemDelegateAdapter.analyticsUIInfo(analyticsUIInfo)
            binding.recyclerView.apply {
                adapter = compositeAdapter
                // Removes change animations when a recycled holder gets a new list.
                itemAnimator = null
            }
            binding.tvCourseTitle.text = model.courseTitleTextUiModel.title
            compositeAdapter.submitList(model.parentModuleItemList)

            // A recycled holder rebinds: bound to module A and then to B, a child click would be
            // sent once with A's code and once with B's if the old job kept running.
            mergedUiStatesJob?.cancel()
            // Relay child states upward, tagging click events with this module's code
            mergedUiStatesJob = mergedUiStates.onEach { viewState ->
                when (viewState) {
                    is CmeParentModulesListItemAdapterViewState.ModuleItemClicked -> {
                        // Also adds the current screenName, read at emit time.
                        _uiStates.emit(viewState.copy(code = model.code, screenName = screenName.orEmpty()))
                    }
                    is CmeModuleItemAdapterViewState.OnItemClicked -> {
                        _uiStates.emit(viewState.copy(cmeCode = model.code))
                    }
                    is CmeParentModulesListSingleItemAdapterViewState.ModuleItemClicked -> {
                        _uiStates.emit(viewState.copy(cmeCode = model.code))
                    }
                    else -> {
                        // Any other state passes upward unchanged.
                        _uiStates.emit(viewState)
                    }
                }
            }.launchIn(delegateScope)
        }

    }

    /**
     * Affects nested adapters only in holders not yet bound.
     */
    fun setAnalyticsUI(screenName1: String) {
        screenName = screenName1
    }
}
