package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

/**
 * Forwards a click on the reposted feed card to
 * [GRRepostDelegateAdapterV2.ViewHolder.onFeedItemClicked].
 */
private class RepostFeedItemClick(
    private val holder: GRRepostDelegateAdapterV2.ViewHolder,
    private val model: GRProductRepostUiModel,
) : () -> Unit {
    /**
     * Called with no arguments by the click listener; the captured holder and model decide the
     * target.
     */
    override fun invoke() {
        holder.onFeedItemClicked(model)
    }
}
