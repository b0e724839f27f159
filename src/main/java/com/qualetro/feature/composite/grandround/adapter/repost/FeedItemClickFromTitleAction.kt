/*
 * Title-specific feed-item click callback; invoking it passes the stored model to
 * holder.onFeedItemClicked, as FeedItemClickAction does.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal class FeedItemClickFromTitleAction(
    val holder: GRRepostDelegateAdapter.ViewHolder,
    val model: GRProductRepostUiModel,
) : () -> Unit {
    override fun invoke() {
        holder.onFeedItemClicked(model)
    }
}
