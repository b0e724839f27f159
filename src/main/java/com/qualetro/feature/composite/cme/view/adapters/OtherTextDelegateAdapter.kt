/*
 * Shows text-only entries in the same delegate-based list. createViewHolder inflates the row
 * binding, and bindViewHolder passes the model to the inner ViewHolder, which copies its title
 * text into the title view.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.cme.model.OtherItemUiModel
import com.qualetro.feature.composite.databinding.OtherTextDelegateLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

/**
 * Takes no dependencies, exposes no event flow and registers no click listener, so it only
 * displays text.
 */
class OtherTextDelegateAdapter @Inject constructor(
) : DelegateAdapter<OtherItemUiModel, OtherTextDelegateAdapter.ViewHolder>(OtherItemUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OtherTextDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: OtherItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads and position are ignored, so each bind rewrites the title in full.
        viewHolder.bind(model)
    }


    inner class ViewHolder(val binding: OtherTextDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OtherItemUiModel) {
            val tvTitle = binding.tvOtherTitle
            tvTitle.text = model.title.title
        }
    }
}
