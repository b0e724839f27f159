/*
 * Renders header rows in a delegate-driven RecyclerView, registered with the base adapter under
 * HeaderUiModel's class. createViewHolder inflates the item binding and wraps it in a ViewHolder;
 * bindViewHolder passes the model on, and the holder copies its header title into the text view.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.HeaderDelegateItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.HeaderUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

/**
 * Delegate adapter which is responsible for the rendering of a specific item type
 * here is the header which is a text
 */
class HeaderDelegateAdapter @Inject constructor() : DelegateAdapter<HeaderUiModel, HeaderDelegateAdapter.ViewHolder>(HeaderUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves the attaching to RecyclerView, which adds item
        // views itself.
        return ViewHolder(HeaderDelegateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Payloads and position are ignored, so every bind rewrites the full title.
     */
    override fun bindViewHolder(model: HeaderUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: HeaderDelegateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HeaderUiModel) {
            binding.title.text = model.headerTitle.title
        }
    }

}
