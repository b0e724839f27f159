/*
 * Defines a closed set of event payloads, each an immutable data class carrying the ids and flags
 * for one feed, comment, friend-request or call change; being sealed, a `when` over Event can
 * cover every subclass.
 */
package com.qualetro.feature.core.event.model

sealed class Event {

    data class FeedLikeUpdate(val feedId: String, val isLiked: Boolean) : Event()
    data class FeedCommentLiked(val feedId: String, val commentId: Int, val commentCode: String?, val isLiked: Boolean) : Event()
    /**
     * Every repost-source field defaults to null, so a delete can be raised with only feedId.
     */
    data class FeedDelete(
        val feedId: String,
        val repostSourceProductId: Int? = null,
        val repostSourceProductType: Int? = null,
        val repostSourceEntityCode: String? = null,
        val repostSourceEntitySubType: String? = null
    ) : Event()
    /**
     * Unlike FeedLikeUpdate, feedId is an Int here, and updateRepostUserState is true unless
     * overridden.
     */
    data class FeedRepostSuccessEvent(val feedId: Int, val position:Int?, val isWithoutThought: Boolean, val updateRepostUserState: Boolean = true) : Event()
    data class GRHeroRepostSuccessEvent(val feedId: Int, val feedCode: String?, val position:Int?, val isWithoutThought: Boolean, val updateRepostUserState: Boolean = true) : Event()

    data class GameCommentDelete(val parentId: String? = null, val commentId: Int) : Event()

    data class SetFriendRequestInviteSection(val scrolldown: Boolean): Event()

    data class CallEvent(val callEventTypeEntity: CallEventTypeEntity) : Event()

}
