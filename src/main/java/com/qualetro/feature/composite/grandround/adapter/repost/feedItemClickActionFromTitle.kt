/*
 * Builds the callback for clicks on the title text. It makes the same
 * holder.onFeedItemClicked(model) call as feedItemClickAction.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal fun feedItemClickActionFromTitle(
    holder: GRRepostDelegateAdapterV2.ViewHolder,
    model: GRProductRepostUiModel
): () -> Unit = {
    holder.onFeedItemClicked(model)
}
