/*
 * Groups a paging offset with an entity type and entity code as request parameters.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarLikeListParam(
    val offset: Int,
    val entityType: String,
    val entityCode: String
)
