/*
 * Maps a webinar comment UI model back into a grand round comment data model, the reverse
 * direction of GRCommentToWebinarCommentUseCase, with fixed defaults for the fields the UI model
 * lacks.
 */
package com.qualetro.feature.composite.feed.mapper

import com.qualetro.domain.composite.grandround.model.GRAutoCommentModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import javax.inject.Inject

/**
 * Maps [WebinarCommentUiModel] to [GRCommentDataModel].
 */
class WebinarCommentToGRCommentMapper @Inject constructor() {

    /**
     * The string ID is parsed with toIntOrNull, so "42" gives 42 but a non-numeric ID gives a null
     * comment ID. A blank custom ID and an empty auto-comment list both become null. Each auto
     * comment keeps only its id and text, and a missing UUID becomes an empty string.
     */
    fun toGRCommentDataModel(from: WebinarCommentUiModel): GRCommentDataModel =
        GRCommentDataModel(
            from.likeCount,
            from.replyCount,
            null,
            from.userName,
            from.userSpecialty,
            from.userAvatar,
            from.userCustomId.takeIf { it.isNotBlank() },
            from.connectionStatus,
            0,
            from.chatAllow,
            from.id.toIntOrNull(),
            from.commentCode,
            from.commentText,
            from.userVerified,
            null,
            false,
            from.isLiked,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            from.permission,
            from.autoComments.takeIf { it.isNotEmpty() }?.map { GRAutoCommentModel(it.id, it.comment) },
            from.uuid ?: ""
        )
}
