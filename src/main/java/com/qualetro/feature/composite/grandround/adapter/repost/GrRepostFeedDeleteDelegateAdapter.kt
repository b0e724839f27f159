/*
 * Renders cards for deleted reposts in a delegate-based RecyclerView. The base class is keyed on
 * GRRepostFeedDeleteUiModel, createViewHolder inflates the card binding into a ViewHolder, and
 * bindViewHolder passes the model to that holder, which fills the title and message.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.databinding.GrRepostFeedDeleteCardBinding
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

/**
 * Composite GR delegate adapter for deleted repost feed cards.
 */
class GrRepostFeedDeleteDelegateAdapter @Inject constructor() :
    DelegateAdapter<GRRepostFeedDeleteUiModel, GrRepostFeedDeleteDelegateAdapter.ViewHolder>(
        GRRepostFeedDeleteUiModel::class.java
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent with attachToParent false gives the root its layout params while
        // leaving attachment to RecyclerView.
        val binding = GrRepostFeedDeleteCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so partial updates rebind the whole card.
     */
    override fun bindViewHolder(
        model: GRRepostFeedDeleteUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) = viewHolder.bind(model)

    /**
     * UI container for a deleted repost feed card.
     * @property binding Binding of the card layout.
     */
    inner class ViewHolder(val binding: GrRepostFeedDeleteCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shows the title and message of [model].
         */
        fun bind(model: GRRepostFeedDeleteUiModel) = with(binding) {
            // A null title or message sets null text, so a recycled card keeps no earlier text.
            tvFeedDeleteTitle.text = model.title?.title
            tvFeedDeleteMessage.text = model.message?.title
        }
    }
}
