/*
 * Builds a no-argument click callback that passes the model to the holder's onFeedItemClicked when
 * invoked.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal fun feedItemClickAction(
    holder: GRRepostDelegateAdapterV2.ViewHolder,
    model: GRProductRepostUiModel
): () -> Unit = {
    holder.onFeedItemClicked(model)
}
