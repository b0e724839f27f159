/*
 * Shows SectionTitleUiModel items as a single text row in a delegated RecyclerView list.
 * createViewHolder inflates the section title layout into a ViewHolder that keeps the binding, and
 * bindViewHolder writes the model's title into that binding.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ItemSectionTitleDelegateBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class SectionTitleDelegateAdapter @Inject constructor() : DelegateAdapter<SectionTitleUiModel, SectionTitleDelegateAdapter.ViewHolder>(
    SectionTitleUiModel::class.java
) {

    inner class ViewHolder(val binding: ItemSectionTitleDelegateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemSectionTitleDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SectionTitleUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads are ignored, so every bind sets the full title again.
        viewHolder.binding.tvSectionTitle.text = model.title
    }
}
