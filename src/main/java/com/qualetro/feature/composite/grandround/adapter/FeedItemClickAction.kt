/*
 * Click action made for each bound row, holding the holder and its model so the holder's click
 * handler receives that exact model.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

/** Row click forwarding to [GRFeedDelegateAdapterV2.ViewHolder.onFeedItemClicked]. */
internal class FeedItemClickAction(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val model: GRProductFeedUiModel,
) : () -> Unit {
    override fun invoke() {
        holder.onFeedItemClicked(model)
    }
}
