/*
 * Renders one filter row that hosts a horizontal nested list, built from the injected item
 * delegate adapter, and re-emits that adapter's view states on uiStates. Each bind chooses the
 * background and title visibility from isToSetBackground. It then either hides the nested list
 * with zero bottom padding (isFromCmeDetail) or shows it with the layout's padding and submits
 * filterList. Binding ends by restarting the forwarding collector, so each holder keeps one
 * forwarding job at a time. The same item adapter instance backs every holder's nested adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.databinding.FilterDelegateLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.util.SpacingItemDecoration
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterDelegateAdapter @Inject constructor(
    private val filterItemDelegateAdapter: CmeFilterItemDelegateAdapter
) : DelegateAdapter<FilterUiModel, FilterDelegateAdapter.ViewHolder>(
    FilterUiModel::class.java
) {

    /**
     * With no replay or buffer, a state emitted while nothing collects uiStates is dropped, and
     * emit suspends until current collectors take it.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            FilterDelegateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: FilterUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: FilterDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var filterSingleJob: Job? = null
        /**
         * Captured at construction, before any bind swaps in the gradient, so a recycled holder
         * can restore the layout's own background.
         */
        private val defaultBackground = binding.parent.background
        /**
         * Kept so a holder reused after a detail bind, which set bottom padding to 0, gets its
         * layout padding back.
         */
        private val defaultBottomPadding = binding.parent.paddingBottom

        /**
         * Created on first access from setupRecyclerView during init, wrapping the shared item
         * adapter.
         */
        private val filterCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(filterItemDelegateAdapter).build()
        }

        // Runs after the lazy adapter delegate is set up, as setupRecyclerView uses it
        init {
            setupRecyclerView()
        }

        private fun observeUiStates() {
            // Cancelling before relaunching means repeated binds do not stack collectors, which
            // would forward each item state several times.
            filterSingleJob?.cancel()
            filterSingleJob = filterItemDelegateAdapter.uiStates
                .onEach { value ->
                    _uiStates.emit(value)
                }.launchIn(delegateScope)
        }

        private fun setupRecyclerView() {
            binding.rvFilter.apply {
                val layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                setLayoutManager(layoutManager)
                val adapter = filterCompositeAdapter
                setAdapter(adapter)
                val decoration = SpacingItemDecoration(
                    0,
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                )
                this.addItemDecoration(decoration)
            }
        }

        fun bind(model: FilterUiModel) {
            if (model.isToSetBackground) {
                binding.tvOtherTitle.makeVisible()
                // A null otherLabel leaves the now visible title with null text.
                binding.tvOtherTitle.text = model.otherLabel?.title
                binding.parent.background =
                    ContextCompat.getDrawable(itemView.context, com.qualetro.feature.composite.R.drawable.filter_gradient_2_0)
            } else {
                binding.tvOtherTitle.makeGone()
                binding.parent.background = defaultBackground
            }
            if (model.isFromCmeDetail) {
                // submitList is skipped in this branch, so the hidden nested adapter keeps
                // whatever list an earlier bind gave it.
                binding.rvFilter.makeGone()
                binding.parent.setPadding(
                    binding.parent.paddingLeft,
                    binding.parent.paddingTop,
                    binding.parent.paddingRight,
                    0
                )
            } else {
                binding.rvFilter.makeVisible()
                binding.parent.setPadding(
                    binding.parent.paddingLeft,
                    binding.parent.paddingTop,
                    binding.parent.paddingRight,
                    defaultBottomPadding
                )
                filterCompositeAdapter.submitList(model.filterList)
            }
            // Runs on every bind, whichever branch ran, so forwarding restarts even while the
            // nested list is hidden.
            observeUiStates()
        }
    }
}
