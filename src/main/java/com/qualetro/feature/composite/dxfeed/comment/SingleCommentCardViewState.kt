/*
 * Defines a closed set of immutable values, all subtypes of one sealed class implementing
 * ViewState, that carry comment-card events and their outcomes. Because the hierarchy is sealed,
 * an exhaustive when over it must handle every subtype, so adding one breaks such when expressions
 * until they cover it. Being data classes, instances with equal fields compare equal, which
 * matters wherever states are deduplicated or compared.
 */
package com.qualetro.feature.composite.dxfeed.comment

import android.view.View
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

sealed class SingleCommentCardViewState : ViewState {
    /**
     * analyticsDreMeta defaults to null, so callers may omit it; the same default appears on
     * OnCardClick, OnViewEntireDiscussionClick and OnAutoCommentSuggestionClicked.
     */
    data class OnReplyClicked(
        val parentEntityInfo: EntityInfo,
        val comment: WebinarCommentUiModel,
        val commentId: String,
        val userName: String,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : SingleCommentCardViewState()

    data class OnLikeClicked(
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean
    ) : SingleCommentCardViewState()

    data class LikeSuccess(
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean
    ) : SingleCommentCardViewState()

    /**
     * Carries the same three fields as LikeSuccess plus a nullable message, so a handler can match
     * the outcome to its request by commentId and commentCode.
     */
    data class LikeError(
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean,
        val message: String?
    ) : SingleCommentCardViewState()

    /**
     * anchorView takes part in equals and hashCode, and View uses identity equality, so two states
     * with different views never compare equal.
     */
    data class OnMoreOptionsClicked(
        val commentId: String,
        val anchorView: View,
        val commentModel: WebinarCommentUiModel
    ) : SingleCommentCardViewState()


    data class OnProfileClick(
        val commentId: String,
        val userCustomId: String,
        val uuid: String
    ) : SingleCommentCardViewState()

    data class ShowCommentMoreOptions(
        val commentId: String,
        val anchorView: View,
        val isRepliesMode: Boolean = false
    ) : SingleCommentCardViewState()

    data class OnCardClick(
        val parentEntityInfo: EntityInfo,
        val commentId: String,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : SingleCommentCardViewState()

    /**
     * productType and productId are nullable but have no default, so every caller must pass them,
     * even as null, while entityCode may be left out.
     */
    data class OnEditCommentClicked(
        val commentId: String,
        val commentModel: WebinarCommentUiModel,
        val productType: Int?,
        val productId: Int?,
        val entityCode: String? = null
    ) : SingleCommentCardViewState()

    data class OnDeleteCommentClicked(
        val commentId: String,
        val isReply: Boolean = false
    ) : SingleCommentCardViewState()

    data class OnViewEntireDiscussionClick(
        val parentEntityInfo: EntityInfo,
        val commentId: String,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : SingleCommentCardViewState()

    data class OnContentLinkClicked(
        val commentId: String,
        val url: String
    ) : SingleCommentCardViewState()
    data class OnTagUserClicked(
        val commentId: String,
        val userId: String
    ) : SingleCommentCardViewState()
    data class OnAutoCommentSuggestionClicked(
        val parentEntityInfo: EntityInfo,
        val commentId: String,
        val suggestionText: String,
        val autoCommentId: Int,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : SingleCommentCardViewState()

    /**
     * The only subtype without a commentId; it is keyed by requestId instead.
     */
    data class OnConnectionStatusAction(
        val requestId: String,
        val actionId: Int
    ) : SingleCommentCardViewState()
}
