package com.qualetro.feature.core.event.model

/**
 * Sealed class representing all possible events that can occur in the application
 */
sealed class Event {

    /**
     * Only entityCode and isLiked are required; the type, subtype and legacyId default to null,
     * and totalLike may be null.
     */
    data class ProductLikeUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val isLiked: Boolean,
        val totalLike: Long?
    ) : Event()

    // ====== Cme Feature Events =======
    data class ReAttemptCMEClicked(val code: String, val sectionCode: String) : Event()
    data class ReLoadCmeDetail(val code: String) : Event()
    /**
     * One shared instance with no payload, so every use compares equal.
     */
    object RefreshCMEDashboard: Event()
    data class ReplyStateUpdate(
        val parentEntityId: String,
        val parentEntityType: String,
        val parentCommentId: String,
        val replyId: String,
        val isLiked: Boolean
    ) : Event()

    data class RepostArticleBookmarkEvent(val articleId: Int, val isBookmarked: Boolean) : Event()

    /**
     * updateRepostUserState defaults to true, so callers must pass false explicitly to turn it
     * off; feedCode and position may be null.
     */
    data class RepostSuccessEvent(
        val feedId: Int,
        val feedCode: String?,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()

    data class StoryDeleted(val id: String) : Event()

    data class TriggerFeedRepostFromPostDetail(val feedId: String) : Event()
}
