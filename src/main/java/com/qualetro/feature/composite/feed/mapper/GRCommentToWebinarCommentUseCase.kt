/*
 * Builds a webinar comment UI model from a grand round comment so the webinar comment adapters can
 * show it, filling fields the source lacks with fixed defaults.
 */
package com.qualetro.feature.composite.feed.mapper

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import javax.inject.Inject

/**
 * Converts [GRCommentDataModel] to [WebinarCommentUiModel].
 */
class GRCommentToWebinarCommentUseCase @Inject constructor() {

    operator fun invoke(from: GRCommentDataModel?): WebinarCommentUiModel? {
        if (from == null) return null
        // A comment with no ID yields null. Otherwise the numeric ID becomes a string, so 42
        // becomes "42", and it fills both of the first two arguments.
        val id = from.commentId?.toString() ?: return null

        // Arguments are positional. A missing name, custom ID or text becomes an empty string,
        // missing upvote and reply counts become 0, the list argument is empty, and a blank UUID
        // becomes null.
        return WebinarCommentUiModel(
            id,
            id,
            from.userProfileImage,
            from.userName ?: "",
            from.isVerifiedUser,
            from.userCustomId ?: "",
            from.userSpeciality,
            from.comment ?: "",
            "",
            from.totalUpvoteCount ?: 0,
            from.isUpVoted,
            true,
            true,
            false,
            emptyList(),
            from.totalReplyCount ?: 0,
            false,
            0L,
            from.userConnectionStatus,
            from.userChatAllowed,
            from.userUuid.takeIf { it.isNotBlank() },
            from.permission,
            null
        )
    }
}
