/*
 * Builds a URL tap callback that forwards the tapped URL, paired with the item's feedId, to
 * holder.onUrlClicked.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal fun repostUrlClickHandler(
    holder: GRRepostFeedDelegateAdapter.ViewHolder,
    model: GRProductFeedUiModel
): (String) -> Unit = {
    holder.onUrlClicked(model.feedId, it)
}
