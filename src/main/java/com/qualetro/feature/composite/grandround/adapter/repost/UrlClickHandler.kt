/*
 * Returns a callback passing each tapped URL, with the model's feedId, to holder.onUrlClicked;
 * expandableTextHandler uses it for description links.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal fun urlClickHandler(
    holder: GRRepostFeedDelegateAdapter.ViewHolder,
    model: GRProductFeedUiModel
): (String) -> Unit = {
    holder.onUrlClicked(model.feedId, it)
}
