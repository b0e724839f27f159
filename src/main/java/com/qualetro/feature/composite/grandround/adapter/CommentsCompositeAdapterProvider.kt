package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.view.delegator.CompositeAdapter

/** Builds the nested comments composite for [GRFeedDelegateAdapterV2.ViewHolder] via [CompositeAdapter.Builder]. */
class CommentsCompositeAdapterProvider(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
) : () -> CompositeAdapter {
    /**
     * Each call builds a new composite with holder.commentAdapter as its only delegate.
     */
    override fun invoke(): CompositeAdapter =
        CompositeAdapter.Builder().add(holder.commentAdapter).build()
}
