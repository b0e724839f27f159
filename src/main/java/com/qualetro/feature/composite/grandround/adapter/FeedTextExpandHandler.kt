/*
 * Handles expand and collapse toggles of a feed post's text view by reformatting the text and
 * reporting the toggle to the holder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink

internal class FeedTextExpandHandler(
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val model: GRProductFeedUiModel,
    private val textView: TextView,
    private val feedContentText: String
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        // Expanding changes no text here and only notifies the holder.
        if (isExpanded) {
            holder.onFeedViewMoreClicked(model)
        } else {
            // Collapsing first restores the full text, then reapplies the expandable prefix
            // formatting with item-click and URL-click callbacks, and reports to the holder with
            // the extra flag set.
            textView.text = feedContentText
            textView.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                feedContentText,
                { holder.onFeedItemClicked(model) },
                { holder.onUrlClicked(model.feedId.toString(), it) }
            )
            holder.onFeedViewMoreClicked(model, true)
        }
    }
}
