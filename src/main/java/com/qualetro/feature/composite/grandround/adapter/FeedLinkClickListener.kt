/*
 * Link tap callback that passes the tapped URL and the held model's feed id, as text, to the
 * holder's URL handler.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

internal class FeedLinkClickListener(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val model: GRProductFeedUiModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}
