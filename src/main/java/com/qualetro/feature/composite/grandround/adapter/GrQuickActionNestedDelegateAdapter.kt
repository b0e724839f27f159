/*
 * Shows a row of quick actions as an inner RecyclerView whose CompositeAdapter wraps the injected
 * GrQuickActionSingleItemDelegateAdapter, and forwards that adapter's states out through uiStates.
 * bind picks a horizontal list or a 4-column grid from the item count, submits the items, and
 * starts the relay once. All holders share the one injected item adapter and the relayJob, while
 * each holder owns its own CompositeAdapter.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.RecyclerViewTitleLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.list.GRQuickActionBarItemNestedUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRQuickActionItemViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class GrQuickActionNestedDelegateAdapter @Inject constructor(
    internal val adapter: GrQuickActionSingleItemDelegateAdapter,
) : DelegateAdapter<GRQuickActionBarItemNestedUIModel, GrQuickActionNestedDelegateAdapter.ViewHolder>(GRQuickActionBarItemNestedUIModel::class.java) {

    /**
     * With no buffer, each relayed emit suspends the relay until every current collector has taken
     * the state, and a state emitted while none collects is dropped.
     */
    internal val _uiStates = MutableSharedFlow<GRQuickActionItemViewState>() // states relayed from the nested item adapter

    val uiStates: SharedFlow<GRQuickActionItemViewState> = _uiStates.asSharedFlow()

    private var relayJob: Job? = null // single relay shared by all holders

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecyclerViewTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRQuickActionBarItemNestedUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: RecyclerViewTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GRQuickActionBarItemNestedUIModel) {
            with(binding.rvRvLayout) {
                // For example, 6 items make horizontal true, so a holder still holding a
                // GridLayoutManager is rebuilt; 3 items rebuild a holder holding a
                // LinearLayoutManager.
                val horizontal = model.items.size > 4
                if (layoutManager == null || (layoutManager is GridLayoutManager) == horizontal) { // set up when missing or the arrangement changes
                    // More than 4 items scroll horizontally, 4 or
                    // fewer fill a 4-column grid. A recycled holder switches when the count crosses 4.
                    val layoutMgr = if (model.items.size > 4) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                    layoutManager = layoutMgr
                    // Inside with, adapter is the RecyclerView's adapter, not the injected item
                    // adapter used by the relay below.
                    adapter = compositeAdapter
                    onFlingListener = null
                }
            }
            // The list is submitted on every bind, whether or not the layout was rebuilt.
            compositeAdapter.submitList(model.items)
            // Start one relay for all holders so binding does not stack collectors and forward each
            // state more than once.
            if (relayJob?.isActive != true) relayJob = delegateScope.launch {
                _uiStates.emitAll(adapter.uiStates)
            }
        }

        /**
         * Created on first use during bind, once per holder; each wraps the shared injected item
         * adapter, so every inner list feeds the same state stream.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(adapter).build()
        }
    }
}
