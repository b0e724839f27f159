/*
 * Decides which comment mode a DocTalk item shows. getCommentType applies its checks in a fixed
 * order: channel visibility, then content masking, then the item's module type, and for webinars
 * the live-state string. The first check that rules comments out returns NONE, and any combination
 * not matched falls through to NONE.
 */
package com.qualetro.mychat.ui.docktalk.utils

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.util.core.toBoolean

object DoctalkCommentUtil {

    fun getCommentType(data: DcDocTalkBModel): CommentType {

        var commentType: CommentType = CommentType.NONE

        // Content hidden by its channel gets no comments
        if (data.channelBModel != null) {
            if (data.channelBModel?.contentVisibility == null) {
                return CommentType.NONE
            }
            val visibilityStatus: Int? =
                data.channelBModel?.contentVisibility?.display
            if (visibilityStatus == null || visibilityStatus != 1) {
                return CommentType.NONE
            }
        }

        // Masked content gets no comments
        if (data.handler != null && data.handler?.maskingContent == true) {
            return CommentType.NONE
        }

        var isVideoWebinar = false
        // videoModuleType picks the product family; the separate data.videoStatus string is
        // consulted only for webinars.
        var videoStatus = data.videoModuleType
        var docTalkResourceType = GRProductType.DOCTALK.id
        var seriesResourceType = GRProductType.SERIES.id
        var liveResourceType = GRProductType.WEBINAR.id

        // DocTalk and series items ignore live state: commentFlag alone decides, with a null flag
        // treated as 0.
        if (videoStatus == docTalkResourceType || videoStatus == seriesResourceType) {
            if ((data.commentFlag ?: 0).toBoolean()) {
                return CommentType.NORMAL_COMMENTS
            }
            return CommentType.NONE
        }
        if (videoStatus == liveResourceType) {
            if (data.videoStatus != null) {
                // Only the exact strings "upcoming", "end" and "live" are recognised. Any other
                // value, or a null status, leaves NONE.
                when (data.videoStatus) {
                    "upcoming", "end" -> {
                        // Before and after the broadcast a webinar behaves like a DocTalk item, so
                        // only commentFlag matters.
                        val commentFlag = data.commentFlag
                        isVideoWebinar = (commentFlag ?: 0).toBoolean()
                        if (isVideoWebinar) {
                            commentType = CommentType.NORMAL_COMMENTS
                            return commentType
                        }
                        commentType = CommentType.NONE
                        return commentType
                    }
                    "live" -> {
                        // isLiveComment takes precedence here. If it converts to true the result
                        // is LIVE_COMMENTS whatever commentFlag says; otherwise commentFlag
                        // chooses between NORMAL_COMMENTS and NONE.
                        val commentFlag = data.commentFlag
                        if ((commentFlag).toBoolean()) {
                            if ((data.isLiveComment).toBoolean()) {
                                commentType = CommentType.LIVE_COMMENTS
                                return commentType
                            } else {
                                commentType = CommentType.NORMAL_COMMENTS
                                return commentType
                            }
                        } else {
                            if ((data.isLiveComment).toBoolean()) {
                                commentType = CommentType.LIVE_COMMENTS
                                return commentType
                            } else {
                                commentType = CommentType.NONE
                                return commentType
                            }
                        }
                    }
                    else -> {
                        return commentType
                    }
                }
            }
            return commentType
        }
        // Any module type other than DocTalk, series or webinar gets NONE.
        return commentType
    }
}
