/*
 * Holds the entity type and code given as parameters when asking for suggested comments.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class SuggestedCommentsParam(
    val entityType: String,
    val entityCode: String
)
