package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Partial-bind hints from SingleCommentCardUiModel.payload; any other change rebinds the whole
 * card.
 */
sealed class SingleCommentCardChangePayload : DelegateAdapterItem.Payloadable {
    /** Only like / reply COUNT / isLiked changed — suitable for partial bind without rebuilding the tree. */
    data object LikeReplyCounts : SingleCommentCardChangePayload()
}
