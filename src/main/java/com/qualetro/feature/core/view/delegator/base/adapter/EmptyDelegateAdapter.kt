/*
 * Supplies a row for EmptyDelegateModel items. It inflates a fixed layout into a view holder and
 * reads nothing from the model, so every such row looks the same. The class passed to the base
 * constructor ties this delegate to that model type.
 */
package com.qualetro.feature.core.view.delegator.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.databinding.DelegateEmptyLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.EmptyDelegateModel
import javax.inject.Inject

class EmptyDelegateAdapter @Inject constructor() :
    DelegateAdapter<EmptyDelegateModel, EmptyDelegateAdapter.ViewHolder>(EmptyDelegateModel::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false for attachToRoot because RecyclerView adds the holder's view to the parent
        // itself.
        return ViewHolder(
            DelegateEmptyLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: EmptyDelegateModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
    }

    inner class ViewHolder(val binding: DelegateEmptyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
