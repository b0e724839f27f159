/*
 * Renders a topics-covered section made of a heading, an optional view-all button and a nested
 * list of topic tabs. The outer delegate adapter inflates the section layout and hands each model
 * to its ViewHolder. Each ViewHolder builds its own CompositeAdapter around the single injected
 * TopicTabItemDelegateAdapter and feeds the model's tabList into it. Binding ignores payloads, so
 * every bind redraws the whole section.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.WebinarTopicCoveredTabLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.TopicTabItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarTopicCoveredTabUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

class WebinarTopicCoveredTabViewDelegateAdapter @Inject constructor(private val topicTabItemDelegateAdapter: TopicTabItemDelegateAdapter) :
    DelegateAdapter<WebinarTopicCoveredTabUiModel, WebinarTopicCoveredTabViewDelegateAdapter.ViewHolder>(
        modelClass = WebinarTopicCoveredTabUiModel::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarTopicCoveredTabLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarTopicCoveredTabUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are unused, so a partial update costs as much as a full bind.
        viewHolder.bind(model)
    }

    inner class ViewHolder constructor(private val binding: WebinarTopicCoveredTabLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Every ViewHolder holds this same injected delegate instance; only the CompositeAdapter
         * that wraps it belongs to one holder.
         */
        private val topicTabItemAdapter: TopicTabItemDelegateAdapter = topicTabItemDelegateAdapter
        /**
         * Built on the first bind and reused for every later bind of this holder.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder().add(topicTabItemAdapter).build()
        }

        fun bind(model: WebinarTopicCoveredTabUiModel) {
            binding.tvHeading.text = model.title.title
            binding.tvViewMore.text = model.viewMore.title
            // The button is shown only when isViewMoreEnabled is true. Its label comes from
            // viewMore, while the heading text comes from title.
            binding.btnViewAll.toggleVisibility(model.isViewMoreEnabled)
            // Each bind replaces the previous click listener, so a recycled holder never keeps the
            // old model's handler.
            binding.btnViewAll.setOnClickListener { handleViewAllClick(it) }
            initRecyclerView(model.tabList)
        }

        private fun handleViewAllClick(view: View) {

        }

        fun initRecyclerView(tabList: List<TopicTabItemUiModel>) {
            with(binding) {
                // The adapter is assigned again on each bind before the new tabs are submitted, so
                // a recycled holder shows the current model's tabList.
                rvTabs.adapter = compositeAdapter
                compositeAdapter.submitList(tabList)
            }
        }

    }
}
