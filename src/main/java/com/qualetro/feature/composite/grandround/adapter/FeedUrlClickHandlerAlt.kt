/*
 * Adapts a URL click callback that passes the clicked URL and the captured model's feed id, as a
 * string, to the holder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal class FeedUrlClickHandlerAlt(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val model: GRProductFeedUiModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}
