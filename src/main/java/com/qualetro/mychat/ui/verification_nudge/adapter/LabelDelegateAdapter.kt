/*
 * Renders LabelDelegateItem rows as single lines of text in a delegate-based RecyclerView list.
 * LabelDelegateItem's class is passed to DelegateAdapter. createViewHolder inflates the row
 * layout, and bindViewHolder copies the item's label title into it.
 */
package com.qualetro.mychat.ui.verification_nudge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.LabelItemBinding
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.verification_nudge.adapter.model.LabelDelegateItem
import javax.inject.Inject

class LabelDelegateAdapter  @Inject constructor() :
    DelegateAdapter<LabelDelegateItem, LabelDelegateAdapter.ViewHolder>(LabelDelegateItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = LabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: LabelDelegateItem, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Payloads and position are ignored, so each bind redraws the row in full.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: LabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: LabelDelegateItem) {
            // Only the label is displayed; name, errorMsg and value are not shown.
            binding.tvSingleTextItem.text= data.label.title
        }
    }

}
