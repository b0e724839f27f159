package com.qualetro.feature.core.event.model

import com.qualetro.feature.core.event.constants.EventActionType

/**
 * Sealed, so every event type is declared here, and a `when` over Event with no else branch stops
 * compiling when a subtype is added. As data classes, two events with equal fields compare equal.
 */
sealed class Event {
    data class AllStoryViewedForUser(
        val userCode: String,
    ) : Event()

    data class ArticleCommentDelete(
        val id: String,
        val commentId: Int,
    ) : Event()

    /**
     * T is erased at runtime, so a receiver can only test for ArticleCommentEdit<*> and must check
     * or cast value itself. Value defaults to null.
     */
    data class ArticleCommentEdit<T>(
        val id: String,
        val value: T? = null,
    ) : Event()

    data class ArticleCommentAdd<T>(
        val id: String,
        val value: T? = null,
    ) : Event()

    data class ArticleCommentLiked(
        val id: String,
        val commentId: Int,
        val isLiked: Boolean,
    ) : Event()

    data class ArticleLikeEvent(
        val articleId: Int,
        val isLiked: Boolean,
    ) : Event()

    data class ArticleBookmarkEvent(
        val articleId: Int,
        val isBookmarked: Boolean,
    ) : Event()

    /**
     * Position is nullable, and updateRepostUserState defaults to true, so callers that omit it
     * still get the repost user state updated.
     */
    data class ArticleRepostSuccessEvent(
        val articleId: Int,
        val position: Int?,
        val isWithoutThought: Boolean,
        val updateRepostUserState: Boolean = true,
    ) : Event()

    data class Bookmark<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe following after follow users
     */
    data class FollowStateEvent(
        val action: EventActionType,
        val isFollowing: Boolean,
        val updateOfficialFollow: Boolean = true,
        val userCode: String,
    ) : Event()

    data class Follow<T>(
        val action: EventActionType,
        val userCode: String,
        val value: T? = null,
    ) : Event()

    /**
     * Observe follower update delete
     */
    data class FollowerEvent(
        val action: EventActionType,
    ) : Event()

    /**
     * Observe deprecated like
     */
    data class Deprecated<T>(
        val value: T? = null,
    ) : Event()

    data class Like<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    data class LikedComment<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe comment deleted
     */
    data class CommentDeleteEvent(
        val postId: Long,
        val commentId: Long,
    ) : Event()

    data class StartPurchase<T>(
        val isFreePlan: Boolean,
    ) : Event()

    data class Subscription<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    data class Share<T>(
        val action: EventActionType,
        val value: T? = null,
    ) : Event()

    /**
     * Observe update post article
     */
    internal data class UpdatePostData<T>(
        val value: T? = null,
    ) : Event()

    /**
     * Used to update Feed Contribute List
     */
    data class UpdateFeedContribute<T>(
        val value: T? = null,
    ) : Event()

    /**
     * Observe delete post article
     */

    data class DeletePostData<T>(
        val position: Int? = null,
        val value: T? = null,
    ) : Event()

    /**
     * This class is internal, so only code in this module can create or match it.
     */
    internal data class ReportArticle<T>(
        val position: Int? = null,
        val value: T? = null,
    ) : Event()

    /**
     * Observe manage event chat
     */
    internal data class ManageEventChat(
        val isPublicChatAvailable: Boolean,
        val isPrivateChatAvailable: Boolean,
    ) : Event()
}
