/*
 * Builds the handler for a repost card's title toggle. The returned lambda takes isFullText, and
 * both branches notify the holder through onRepostFeedViewMoreClicked. The false branch also
 * re-renders the title, using the title click and url click callbacks from the sibling builders.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink

internal fun repostFeedViewMoreAction(
    holder: GRRepostDelegateAdapterV2.ViewHolder,
    model: GRProductRepostUiModel,
    tvTitle: TextView
) : (Boolean) -> Unit = { isFullText ->
    if (isFullText) {
        // When isFullText is true, only the holder is told, through the single-argument call.
        holder.onRepostFeedViewMoreClicked(model)
    } else {
        // The title is first assigned as plain text. The extension call then renders the same
        // title with the prefix, with its links wired to the two callbacks.
        tvTitle.text = model.content.title
        tvTitle.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
            model.content.title,
            feedItemClickActionFromTitle(holder,model),
            feedUrlClickAction(holder,model)
        )
        // Passes true as the second argument, which the isFullText branch leaves out.
        holder.onRepostFeedViewMoreClicked(model,true)
    }
}
