/*
 * Renders one row per covered topic in a delegate-based list. createViewHolder inflates the topic
 * item layout and wraps it in a ViewHolder. bindViewHolder passes the model to the holder, which
 * copies the model's nested title text into a single text view. Payloads and position are unused.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.WebinarTopicCoveredItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class TopicsCoveredDelegateAdapter @Inject constructor() :
    DelegateAdapter<TopicCoveredItemUiModel, TopicsCoveredDelegateAdapter.ViewHolder>(
        TopicCoveredItemUiModel::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarTopicCoveredItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: TopicCoveredItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        private val binding: WebinarTopicCoveredItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TopicCoveredItemUiModel) {
            binding.run {
                // Both title levels can be null; the safe call then sets the text to null, which
                // clears the view so a recycled row does not keep the previous topic's text.
                tvTopic1.text = model.title?.title
            }
        }
    }
}
