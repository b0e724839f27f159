/*
 * Supplies a progress row for LoadingDelegateModel items. The layout root exposes an indeterminate
 * drawable, which is tinted once when the holder is built and again on every bind, so a reused
 * holder keeps the tint. The model carries no data to draw.
 */
package com.qualetro.feature.core.view.delegator.base.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.databinding.DelegateLoadingLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import javax.inject.Inject

class LoadingDelegateAdapter @Inject constructor() :
    DelegateAdapter<LoadingDelegateModel, LoadingDelegateAdapter.ViewHolder>(LoadingDelegateModel::class.java) {

    companion object {
        /**
         * Written as a Long literal and narrowed with toInt() because the hex value is above
         * Int.MAX_VALUE and cannot be an Int literal directly.
         */
        private const val PROGRESS_TINT_COLOR = 0xFF1D1919.toInt()
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val delegatesLoadingLayoutBinding =
            DelegateLoadingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // SRC_IN replaces the drawable's colours with the tint while keeping its alpha shape. The
        // safe call skips tinting when the root has no indeterminate drawable.
        delegatesLoadingLayoutBinding.root.indeterminateDrawable?.setColorFilter(PROGRESS_TINT_COLOR, PorterDuff.Mode.SRC_IN)
        return ViewHolder(
            delegatesLoadingLayoutBinding
        )
    }

    override fun bindViewHolder(
        model: LoadingDelegateModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.binding.root.indeterminateDrawable?.setColorFilter(PROGRESS_TINT_COLOR, PorterDuff.Mode.SRC_IN)

    }

    inner class ViewHolder(val binding: DelegateLoadingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
