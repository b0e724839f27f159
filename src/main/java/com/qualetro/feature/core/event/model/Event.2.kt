package com.qualetro.feature.core.event.model

/**
 * Abstract rather than sealed, so a when over Event needs an else branch, and subclasses may be
 * declared outside this file.
 */
abstract class Event {


    data class CommentPosted(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val comment: Any? = null
    ) : Event()

    /**
     * Only commentId is required; the entity fields default to null.
     */
    data class CommentDeleted(
        val commentId: String,
        val isReply: Boolean = false,
        val entityCode: String? = null,
        val entityType: String? = null,
        val parentEntitySubType: String? = null
    ) : Event()

    data class CommentEdited(
        val entityCode: String,
        val entityType: String? = null,
        val parentEntitySubType: String? = null,
        val commentId: String,
        val newText: String
    ) : Event()

    data class CommentLikeStateUpdate(
        val parentEntityId: String,
        val parentEntityType: String,
        val parentEntitySubType: String? = null,
        val commentId: String,
        val commentCode: String,
        val isLiked: Boolean
    ) : Event()


}
