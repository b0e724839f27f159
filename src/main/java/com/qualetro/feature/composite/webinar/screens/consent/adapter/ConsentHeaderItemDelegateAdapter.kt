/*
 * Supplies the consent header row for a delegate-based RecyclerView, registered under
 * ConsentHeaderItemUiModel so the composite adapter sends items of that class here.
 * createViewHolder inflates the layout binding and wraps it in the inner ViewHolder, and
 * bindViewHolder hands each model to that holder's bind.
 */
package com.qualetro.feature.composite.webinar.screens.consent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ConsentHeaderItemLayoutBinding
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentHeaderItemUiModel
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider

class ConsentHeaderItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<ConsentHeaderItemUiModel, ConsentHeaderItemDelegateAdapter.ViewHolder>(
    ConsentHeaderItemUiModel::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself and would fail on
        // a view that already has a parent.
        val binding = ConsentHeaderItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ConsentHeaderItemUiModel, viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Payloads and position are ignored, so partial and full rebinds both go through bind.
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: ConsentHeaderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ConsentHeaderItemUiModel) {

        }

    }
}
