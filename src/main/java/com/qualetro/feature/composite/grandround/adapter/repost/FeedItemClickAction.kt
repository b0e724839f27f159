/*
 * Function object that, when invoked, forwards a feed-item tap for its stored model to the stored
 * view holder.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal class FeedItemClickAction(
    val holder: GRRepostDelegateAdapter.ViewHolder,
    val model: GRProductRepostUiModel,
) : () -> Unit {
    override fun invoke() {

        holder.onFeedItemClicked(model)
    }
}
