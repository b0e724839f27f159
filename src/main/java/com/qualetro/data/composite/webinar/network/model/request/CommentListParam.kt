/*
 * Groups an entity type and code with an integer offset for listing comments.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class CommentListParam(
    val entityType: String,
    val entityCode: String,
    val offset: Int
)
