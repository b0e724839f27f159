/*
 * Presents one webinar comment, with its parent entity info and optional analytics meta, as an
 * adapter item keyed by comment id, and tells the adapter when only like or reply figures changed.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SingleCommentCardUiModel(
    val parentEntityInfo: EntityInfo,
    val commentModel: WebinarCommentUiModel,
    val analyticsDreMeta: AnalyticsDreMeta? = null
) : DelegateAdapterItem {

    override fun id(): Any = commentModel.id

    override fun content(): Any = this

    /**
     * Treats other as the previous item; a different type, parent info, analytics meta or card
     * body returns None.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        val old = other as? SingleCommentCardUiModel ?: return DelegateAdapterItem.Payloadable.None
        if (parentEntityInfo != old.parentEntityInfo || analyticsDreMeta != old.analyticsDreMeta) {
            return DelegateAdapterItem.Payloadable.None
        }
        if (!commentModel.sameCardBodyForPartialBind(old.commentModel)) {
            return DelegateAdapterItem.Payloadable.None
        }
        val countsDiffer =
            commentModel.likeCount != old.commentModel.likeCount ||
                commentModel.isLiked != old.commentModel.isLiked ||
                commentModel.replyCount != old.commentModel.replyCount
        // Example: likeCount going from 4 to 5 with all else equal gives LikeReplyCounts, while
        // unchanged counts give None.
        if (countsDiffer) {
            return SingleCommentCardChangePayload.LikeReplyCounts
        }
        return DelegateAdapterItem.Payloadable.None
    }
}
