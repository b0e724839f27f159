/*
 * Binds a TopicCoveredDelegateUiModel as a titled section with an optional view-all label and a
 * horizontal list built from its productList. In its init, each holder sets up a horizontal
 * RecyclerView whose CompositeAdapter holds the injected CmeFilterItemDelegateAdapter. Each bind
 * after that only updates the texts and submits the new list. All holders hand the same delegate
 * instance to their own composite adapters.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.cme.model.TopicCoveredDelegateUiModel
import com.qualetro.feature.composite.databinding.TopicCoveredDelegateLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.util.SpacingItemDecoration
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TopicCoveredDelegateAdapter @Inject constructor(
    private val filterItemDelegateAdapter: CmeFilterItemDelegateAdapter
) : DelegateAdapter<TopicCoveredDelegateUiModel,
        TopicCoveredDelegateAdapter.ViewHolder>(TopicCoveredDelegateUiModel::class.java) {
    private var _uiStates = MutableSharedFlow<ViewState>()
    val uiStates = _uiStates.asSharedFlow()
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = TopicCoveredDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: TopicCoveredDelegateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: TopicCoveredDelegateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Copied from the adapter's injected field, so every holder's nested list uses one shared
         * delegate instance.
         */
        var nestedTopicCoveredSingleItemDelegateAdapter = filterItemDelegateAdapter
        private var topicCoveredSingleJob: Job? = null

        /**
         * Built lazily on first use in initRecyclerView, and reads the delegate declared above.
         */
        private val filterCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(nestedTopicCoveredSingleItemDelegateAdapter)
                .build()
        }

        private fun initRecyclerView() {
            with(binding) {
                recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = filterCompositeAdapter
                // Added once per holder here rather than in bind, because each addItemDecoration
                // call stacks another decoration and rebinding would keep widening the gaps.
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        0, root.context.resources.getDimensionPixelSize(
                            R.dimen.dimen_8dp
                        )
                    )
                )
            }
        }

        fun bind(model: TopicCoveredDelegateUiModel) {
            with(binding) {
                tvTitle.text = model.title?.title
                // Both branches set visibility, because a recycled holder may still show the label
                // from an earlier section.
                if (model.isViewAll == true) {
                    tvViewAll.makeVisible()
                    tvViewAll.text = model.viewAllText?.title
                } else {
                    tvViewAll.visibility = View.GONE
                }
                // Replaces the nested list with this section's productList on every bind.
                filterCompositeAdapter.submitList(model.productList)
            }
            topicCoveredSingleJob?.cancel()
        }

        /**
         * Kept after the property declarations because initializers run in order. Moving this
         * block above them would let the lazy adapter read the delegate before it is assigned.
         */
        init {
            initRecyclerView()
        }
    }
}
