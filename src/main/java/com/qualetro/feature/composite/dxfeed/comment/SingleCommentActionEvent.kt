/*
 * Defines the actions a user can trigger on a single comment, each as a data class under one
 * sealed parent. Most events carry the comment model, an optional parent context that defaults to
 * null, and a screen name that defaults to empty.
 */
package com.qualetro.feature.composite.dxfeed.comment

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.views.MoreOptionPopupView

/**
 * Being sealed lets a `when` over these events handle every subtype without an else branch.
 */
sealed class SingleCommentActionEvent {
    data class EditComment(val commentId: String, val comment: WebinarCommentUiModel, val parentContext: ProductContextProvider? = null, val screenName: String=""): SingleCommentActionEvent()
    /**
     * The parent context comes first, so callers that omit it must name the later arguments;
     * isReply is false unless set.
     */
    data class DeleteComment(val parentContext: ProductContextProvider? = null, val commentId:String, val commentCode: String, val isReply : Boolean = false, val screenName: String="") :
        SingleCommentActionEvent()

    /**
     * This is the only event carrying neither a comment model nor a screen name.
     */
    data class UpdateConnectionStatus(val requestId: String, val actionId: Int) : SingleCommentActionEvent()

    data class ConnectionActionFromCommentOverflow(val requestId: String, val currentConnectionStatus: Int, val menuAction: MoreOptionPopupView.ActionType, val comment: WebinarCommentUiModel, val parentContext: ProductContextProvider? = null, val screenName: String=""): SingleCommentActionEvent()

    data class ChatFromCommentOverflow(val comment: WebinarCommentUiModel, val parentContext: ProductContextProvider? = null, val screenName: String=""): SingleCommentActionEvent()

    data class ReportUser(val comment: WebinarCommentUiModel, val parentContext: ProductContextProvider? = null, val screenName: String=""): SingleCommentActionEvent()

    /**
     * userCustomId and uuid are nullable but have no default, so callers must pass them, even as
     * null.
     */
    data class OpenProfileFromCommentOverflow(val comment: WebinarCommentUiModel, val parentContext: ProductContextProvider? = null, val screenName: String="",val userCustomId:String?,
                                              val uuid:String?): SingleCommentActionEvent()

}
