/*
 * Supplies views for SeparatorDelegateModel rows. createViewHolder inflates the separator layout
 * without attaching it to the parent, and bindViewHolder does nothing because the model has no
 * data to show.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ItemSeparatorDelegateBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class SeparatorDelegateAdapter @Inject constructor() : DelegateAdapter<SeparatorDelegateModel, SeparatorDelegateAdapter.ViewHolder>(
    SeparatorDelegateModel::class.java
) {

    /**
     * The binding is not stored, because nothing is written into the view after it is inflated.
     */
    inner class ViewHolder(binding: ItemSeparatorDelegateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun bindViewHolder(
        model: SeparatorDelegateModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // no ui
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemSeparatorDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
