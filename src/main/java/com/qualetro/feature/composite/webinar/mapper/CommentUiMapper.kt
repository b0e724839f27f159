/*
 * Converts webinar comment data models into UI models for comments, live comments and replies, and
 * converts a comment UI model back into a data model. Every forward mapping reads the author from
 * userProfile in the same way: an empty profilePic becomes a null avatar, the specialty comes from
 * the first entry with isPrimary == 1, and userTag is "You" only when customId equals
 * DCGlobalDataHolder.myCustomId. Comment mapping nests each reply through toWebinarReplyUiModel
 * and then stamps it with the parent's commentId as parentCommentId. The reverse mapping fills
 * every field the UI model lacks with a fixed zero, empty or current-time value.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.domain.composite.webinar.model.AutoCommentOptionDataModel
import com.qualetro.domain.composite.webinar.model.CommentFlagsDataModel
import com.qualetro.domain.composite.webinar.model.CommentItemDataModel
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.domain.composite.webinar.model.CommentSpecialityDataModel
import com.qualetro.domain.composite.webinar.model.CommentUserProfileDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentItemDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentListDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentSpecialityDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRAutoCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLiveCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Mapper for comment UI model conversions.
 */
object CommentUiMapper {

    /**
     * Extension to get the primary specialty name from a CommentUserProfileDataModel.
     */
    private fun CommentUserProfileDataModel.getPrimarySpecialty(): String? {
        // find returns the first match, so if several specialities have isPrimary == 1 only the
        // earliest counts. It yields null when the list is empty or no entry is primary. The
        // mapping functions below use this same first-primary rule inline.
        return specialities.find { it.isPrimary == 1 }?.specialityName
    }

    /**
     * Maps CommentItemDataModel to WebinarCommentUiModel
     */
    fun mapToWebinarCommentUiModel(from: CommentItemDataModel): WebinarCommentUiModel = from.toWebinarCommentUiModel()

    /**
     * Maps WebinarCommentUiModel back to CommentItemDataModel
     */
    fun WebinarCommentUiModel.toCommentItemDataModel(): CommentItemDataModel {
        // Creation and modification time share a single timestamp
        val now = System.currentTimeMillis()
        // The arguments are positional, so their order must match the CommentItemDataModel
        // constructor. A non-numeric id falls back to 0, so "42" becomes 42 but "abc" becomes 0.
        // isLiked true becomes 1, which the forward mapping reads back as liked through
        // commentLikeStatus == 1. The nested reply list is rebuilt empty, while replyCount keeps
        // the old count. A null avatar becomes "", which the forward mapping turns back into null.
        // userName fills three of the profile's name slots.
        return CommentItemDataModel(
            id.toIntOrNull() ?: 0,
            commentCode,
            commentText,
            0,
            0,
            now,
            now,
            "",
            "",
            "0",
            emptyList(),
            CommentUserProfileDataModel(
                permission ?: "",
                userName,
                userAvatar ?: "",
                userSpecialty?.let {
                    // The specialty is rebuilt as a single entry with isPrimary = 1, so mapping the
                    // result back keeps it as userSpecialty.
                    listOf(
                        CommentSpecialityDataModel(
                            specialityId = 0,
                            specialityName = it,
                            logo = "",
                            banner = "",
                            isSelected = 0,
                            isPrimary = 1,
                        ),
                    )
                } ?: emptyList(),
                userCustomId,
                userName,
                "",
                userName,
                connectionStatus,
                chatAllow,
                uuid ?: "",
            ),
            replyCount,
            likeCount,
            if (isLiked) 1 else 0,
            emptyList(),
            0,
            0,
            CommentFlagsDataModel(isShowTime = 0),
            autoComments.map { AutoCommentOptionDataModel(it.id, it.comment) },
        )
    }

    /**
     * Maps CommentItemDataModel to WebinarCommentUiModel with full mapping
     */
    fun CommentItemDataModel.toWebinarCommentUiModel(): WebinarCommentUiModel = WebinarCommentUiModel(
        id = commentId.toString(),
        commentCode = commentCode,
        userAvatar = if (userProfile.profilePic.isNotEmpty()) userProfile.profilePic else null,
        userName = userProfile.fullName,
        userCustomId = userProfile.customId,
        userSpecialty = userProfile.specialities.find { it.isPrimary == 1 }?.specialityName,
        commentText = comment,
        userTag = if (userProfile.customId == DCGlobalDataHolder.myCustomId) "You" else "",
        likeCount = totalCommentLike,
        isLiked = commentLikeStatus == 1,
        canLike = true,
        canReply = true,
        replies = commentReply.map { it.toWebinarReplyUiModel().copy(parentCommentId = commentId.toString()) },
        replyCount = totalCommentReply,
        timestamp = System.currentTimeMillis(),
        connectionStatus = userProfile.connectionStatus,
        chatAllow = userProfile.chatAllow,
        uuid = userProfile.uuid,
        permission = userProfile.permission,
        autoComments = autoCommentOptions.map {
            // Auto comment options map one to one in the same order. timestamp above is the
            // mapping time, not a server time, unlike the live mapper, which uses dateOfCreation.
            GRAutoCommentUiModel(
                id = it.id,
                comment = it.comment,
            )
        },
    )

    /**
     * Maps CommentListDataModel to a list of WebinarCommentUiModels
     */
    fun CommentListDataModel.toWebinarCommentUiModels(): List<WebinarCommentUiModel> = commentList.map { it.toWebinarCommentUiModel() }

    /**
     * Maps LiveCommentItemDataModel to WebinarLiveCommentUiModel
     */
    fun LiveCommentItemDataModel.toWebinarLiveCommentUiModel(): WebinarLiveCommentUiModel = WebinarLiveCommentUiModel(
        id = commentId.toString(),
        commentCode = uniqueCode,
        userAvatar = if (userProfile.profilePic.isNotEmpty()) userProfile.profilePic else null,
        userName = userProfile.fullName,
        userCustomId = userProfile.customId,
        userSpecialty = userProfile.specialities.find { it.isPrimary == 1 }?.specialityName,
        commentText = comment,
        userTag = if (userProfile.customId == DCGlobalDataHolder.myCustomId) "You" else "",
        likeCount = totalCommentLike,
        isLiked = commentLikeStatus == 1,
        canLike = true,
        canReply = true,
        replyCount = totalCommentReply,
        timestamp = dateOfCreation,
        isReported = isReported,
    )

    /**
     * Maps LiveCommentListDataModel to a list of WebinarLiveCommentUiModels
     */
    fun LiveCommentListDataModel.toWebinarLiveCommentUiModels(): List<WebinarLiveCommentUiModel> = commentList.map { it.toWebinarLiveCommentUiModel() }

    /**
     * Maps CommentItemDataModel to WebinarReplyUiModel
     */
    fun CommentItemDataModel.toWebinarReplyUiModel(): WebinarReplyUiModel = WebinarReplyUiModel(
        commentId.toString(),
        commentCode,
        "",
        if (userProfile.profilePic.isNotEmpty()) userProfile.profilePic else null,
        userProfile.fullName,
        userProfile.customId,
        userProfile.specialities.any { it.isPrimary == 1 },
        userProfile.specialities.find { it.isPrimary == 1 }?.specialityName,
        comment,
        if (userProfile.customId == DCGlobalDataHolder.myCustomId) "You" else "",
        totalCommentLike,
        commentLikeStatus == 1,
        true,
        false,
        null,
        System.currentTimeMillis(),
        userProfile.connectionStatus,
        userProfile.chatAllow,
        userProfile.uuid,
        userProfile.permission,
    )
}
