/*
 * Shows each TopicUiModel as a clickable card through the delegate adapter framework.
 * createViewHolder inflates TopicItemBinding without attaching it to the parent, and
 * bindViewHolder hands the model to ViewHolder.bind and ignores payloads. When the holder is
 * created, it saves the layout's own card and text colours so a selected item can get them back
 * after an unselected bind has changed them. A click goes to the model's own callback.
 */
package com.qualetro.feature.composite.topic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.TopicItemBinding
import com.qualetro.feature.composite.topic.model.TopicUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class TopicItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<TopicUiModel, TopicItemDelegateAdapter.ViewHolder>(TopicUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TopicItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: TopicUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    class ViewHolder(private val binding: TopicItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read before any bind, so they hold the inflated layout's colours; the selected
         * branch reuses them.
         */
        private val selectedCardColor = binding.topicCard.cardBackgroundColor
        private val selectedTextColors = binding.tvTopicName.textColors

        fun bind(model: TopicUiModel) {
            binding.apply {
                // For example, name "Oncology" and count 12 show as "Oncology(12)", with no space.
                tvTopicName.text = model.name+"("+model.count+")"
                // A recycled holder may carry either style from an earlier item, so both branches
                // set the card and text colours.
                if (!model.isSelected){
                    binding.topicCard.setCardBackgroundColor(ContextCompat.getColor(binding.topicCard.context, R.color.color_primary_white))
                    binding.tvTopicName.setTextColor(ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.component.R.color.color_primary_black))
                } else {
                    binding.topicCard.setCardBackgroundColor(selectedCardColor)
                    binding.tvTopicName.setTextColor(selectedTextColors)
                }
                root.setOnClickListener { handleClick(model, it) }
            }

        }

        companion object {
            @JvmStatic
            fun handleClick(model: TopicUiModel, view: View) {
                // If no callback is set, a click does nothing.
                model.onTopicClicked?.invoke(model)
            }
        }
    }
}
