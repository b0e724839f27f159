package com.qualetro.feature.core.event.model

/**
 * Sealed, so a when expression over Event without an else branch must list every subclass; adding
 * one breaks such expressions until they handle it.
 */
sealed class Event {
    /**
     * value defaults to null, so the event may carry only the feed id.
     */
    data class FeedCommentAdd<T>(val feedId: String, val value: T? = null) : Event()

    data class FeedCommentDelete(val feedId: String, val commentId: Int) : Event()

    data class FeedCommentEdit<T>(val feedId: String, val value: T? = null) : Event()

    data class PostCreatedEvent(
        val source: String,
        val refreshOnly: Boolean = false,
        val skipNotificationRefresh: Boolean = false
    ) : Event()

    data class FeedPinEvent(
        val pinnedValue: String,
        val postCode: String
    ) : Event()

    data class InstututionFollowedEvent(val isFollowed: Boolean, val entityId: String) : Event()

    data class InstitutionFollowOperationComplete(val entityId: String, val isFollowed: Boolean) : Event()

    /**
     * updateRepostUserState defaults to true, so callers must pass false to leave repost state
     * unchanged; position may be null.
     */
    data class DxRepostSuccessEvent(
        val feedId: Int,
        val feedCode: String?,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()
    data class DocTalkCommentEdit<T>(val id: String, val value: T? = null) : Event()

    data class DocTalkCommentLiked(val id: String, val commentId: Int, val isLiked: Boolean) : Event()

    data class DocTalkLikeEvent(val id: Int, val isLiked: Boolean) : Event()

    data class DocTalkRepostSuccessEvent(
        val docTalkId: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true
    ) : Event()

    data class RegistrationCompletedEvent(val redirectTo:String) : Event()

    data class RedirectEventPostApproved(val message: String = "Event is posted, LFG!") : Event()

    data class DocumentVerificationCompletedEvent(
        val message: String = "Document verification completed"
    ) : Event()

}
