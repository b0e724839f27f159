/*
 * Adapts a zero-argument click callback that forwards its captured feed model to the holder's
 * item-click handler.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal class FeedItemClickHandlerAlt(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val model: GRProductFeedUiModel
) : () -> Unit {
    override fun invoke() {
        holder.onFeedItemClicked(model)
    }
}
