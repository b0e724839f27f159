/*
 * Renders topic tab rows in a delegate-based list. createViewHolder inflates the tab layout. Each
 * bind shows the model's name as the tab title and sets a click listener on the main layout that
 * displays the same name in a short toast. Payloads and position are not used.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.TopicTabItemLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.TopicTabItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class TopicTabItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<TopicTabItemUiModel, TopicTabItemDelegateAdapter.ViewHolder>(
        TopicTabItemUiModel::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TopicTabItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: TopicTabItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        private val binding: TopicTabItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TopicTabItemUiModel) {
            binding.run {
                tvFilterTitle.text = model.name
                // The listener is replaced on every bind, so a recycled holder toasts the name of
                // the model it currently shows, not one from an earlier position.
                mainLayout.setOnClickListener {
                    // root.context is the row view's own context, so the toast needs no reference
                    // to an activity.
                    Toast.makeText(root.context, model.name, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
