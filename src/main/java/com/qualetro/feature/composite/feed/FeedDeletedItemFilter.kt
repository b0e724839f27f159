/*
 * Predicate that flags adapter items tied to a deleted feed entry by comparing their ids with the
 * target string.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

private class FeedDeletedItemFilter(
    private val targetId: String
) : (DelegateAdapterItem) -> Boolean {
    override fun invoke(item: DelegateAdapterItem): Boolean {
        // Product cards match on feed id or entity code, and reposts match only on feed id. Any
        // other item type never matches.
        return when (item) {
            is GRProductFeedUiModel -> item.feedId?.toString() == targetId || item.entityCode == targetId
            is GRProductRepostUiModel -> item.feedId?.toString() == targetId
            else -> false
        }
    }
}
