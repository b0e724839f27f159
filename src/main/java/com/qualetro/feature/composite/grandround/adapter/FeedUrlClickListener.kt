/*
 * Callback for URL taps inside feed content, which passes the tapped URL and the model's feed id,
 * as text, to the holder's URL handler.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel

/**
 * Url click listener for the feed content in [GRFeedDelegateAdapterV2.ViewHolder.bindFeedContent].
 */
internal class FeedUrlClickListener(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val model: GRProductFeedUiModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        holder.onUrlClicked(model.feedId.toString(), url)
    }
}
