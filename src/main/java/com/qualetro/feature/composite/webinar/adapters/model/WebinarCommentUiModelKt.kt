@file:JvmName("WebinarCommentUiModelKt")

package com.qualetro.feature.composite.webinar.adapters.model

/** True when everything but like count, liked state, reply count, timestamp and auto comments matches. */
internal fun WebinarCommentUiModel.sameCardBodyForPartialBind(other: WebinarCommentUiModel): Boolean =
    id == other.id &&
        commentCode == other.commentCode &&
        commentText == other.commentText &&
        userAvatar == other.userAvatar &&
        userName == other.userName &&
        userVerified == other.userVerified &&
        userCustomId == other.userCustomId &&
        userSpecialty == other.userSpecialty &&
        userTag == other.userTag &&
        canLike == other.canLike &&
        canReply == other.canReply &&
        canDelete == other.canDelete &&
        isExpanded == other.isExpanded &&
        connectionStatus == other.connectionStatus &&
        chatAllow == other.chatAllow &&
        uuid == other.uuid &&
        permission == other.permission &&
        mainCommentId == other.mainCommentId &&
        replies == other.replies
