/*
 * Binds one repost model to its view holder as a no-argument callback for feed-item clicks.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

class RepostFeedItemClickAction(
    private val holder: GRRepostDelegateAdapter.ViewHolder,
    private val model: GRProductRepostUiModel,
) : Function0<Unit> {
    override operator fun invoke() {
        // Forwards the model captured at construction, not one read at click time.
        holder.onFeedItemClicked(model)
    }
}
