/*
 * Wraps the new comment text as the single field of an update request.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class UpdateCommentRequest(
    val comment: String
)
