/*
 * Renders a section row that holds a horizontal list of content-type tabs. Each view holder lazily
 * builds its own CompositeAdapter around the one injected ContentTypeItemDelegateAdapter, so taps
 * on the tabs of every section come out of that single adapter's flows. Binding a section sets up
 * the inner RecyclerView and submits that section's tab list.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ContentTypeSectionItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.ContentTypeItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ContentTypeSectionUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class ContentTypeSectionDelegateAdapter @Inject constructor(
    private val contentTypeItemDelegateAdapter: ContentTypeItemDelegateAdapter
) : DelegateAdapter<ContentTypeSectionUiModel, ContentTypeSectionDelegateAdapter.ViewHolder>(
    ContentTypeSectionUiModel::class.java
) {

    override fun bindViewHolder(
        model: ContentTypeSectionUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ContentTypeSectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ContentTypeSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Lazy, so each holder builds its adapter on its first bind and then keeps reusing it
         * across rebinds.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(contentTypeItemDelegateAdapter)
                .build()
        }

        private fun initRecyclerView(contentTypeList: List<ContentTypeItemUiModel>) {
            binding.rvContentTypes.apply {
                // A new horizontal LinearLayoutManager and the adapter are assigned on every bind,
                // before the list is submitted.
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = compositeAdapter
                background = null
            }
            // The new section's list replaces whatever this recycled holder showed before.
            compositeAdapter.submitList(contentTypeList)
        }

        fun bind(model: ContentTypeSectionUiModel) {
            initRecyclerView(model.contentTypeList)
        }
    }
}
