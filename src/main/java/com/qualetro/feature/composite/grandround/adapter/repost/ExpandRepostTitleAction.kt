/*
 * Callback for the repost title's expand control, built with a holder, a model and the title view
 * that it rewrites.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink

internal class ExpandRepostTitleAction(
    val holder: GRRepostDelegateAdapter.ViewHolder,
    val model: GRProductRepostUiModel,
    val viewContentTitle: TextView,
) : (Boolean) -> Unit {

    override fun invoke(isViewMore: Boolean) {
        // True only notifies the holder. False resets the view to the model's full title,
        // reapplies expandable formatting with feed-item and URL click actions, and then notifies
        // the holder with a true flag.
        if (isViewMore) {
            holder.onRepostFeedViewMoreClicked(model)
        } else {
            viewContentTitle.setText(model.content.title)
            viewContentTitle.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                model.content.title, FeedItemClickFromTitleAction(holder, model), UrlClickAction(holder, model)
            )
            holder.onRepostFeedViewMoreClicked(model, true)
        }
    }
}
