/*
 * Adapts a URL callback into the view holder's onUrlClicked, tagging each clicked url with the
 * repost's feedId as parent product id and with its analytics meta.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel

internal class TopCardUrlClickListener(
    private val holder: RepostViewHolder,
    private val model: GRProductRepostUiModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // The model is fixed at construction, and feedId is converted to a String on each click.
        holder.onUrlClicked(
            parentProductId = model.feedId.toString(),
            url = url,
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
        )
    }
}
