package com.qualetro.feature.core.event.model

import com.qualetro.feature.core.event.constants.EventActionKey
import com.qualetro.feature.core.event.constants.EventActionType

/*
 * Nested event types for comment reply counts, community card requests, data events
 * and doc talk bookmarks and comments.
 */
sealed class Event {
    /**
     * The type argument is erased at runtime, so an is check cannot tell DataEvents apart by value
     * type.
     */
    data class DataEvent<T>(
        val action: EventActionType,
        val key: EventActionKey,
        val value: T? = null,
        val modelId: String? = null
    ) : Event()

    /**
     * totalReplyCount is nullable but has no default, so every caller must pass it, even as null.
     */
    data class CommentReplyCountUpdate(
        val entityCode: String,
        val entityType: String? = null,
        val entitySubType: String? = null,
        val legacyId: Int? = null,
        val parentCommentId: String,
        val totalReplyCount: Long?,
        val isReplyAdded: Boolean? = null
    ) : Event()

    data class DocTalkCommentAdd<T>(
        val id: String,
        val value: T? = null
    ) : Event()

    data class DocTalkCommentDelete(
        val id: String,
        val commentId: Int
    ) : Event()


    data class DocTalkBookmarkEvent(
        val docTalkId: Int,
        val isBookmarked: Boolean
    ) : Event()

    data class CommunityCardJoinRequestEvent(
        val productTypeId: Int?,
        val requestType: String? = null,
        val requestResponse: Int
    ) : Event()

    /**
     * Same fields as the join event; the separate type lets a when on Event tell an exit from a
     * join.
     */
    data class CommunityCardExitRequestEvent(
        val productTypeId: Int?,
        val requestType: String? = null,
        val requestResponse: Int
    ) : Event()

}
