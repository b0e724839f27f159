/*
 * Bookmark request body; entity_type defaults to WEBINAR unless a caller overrides it.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarBookmarkRequest(
    val action: String,
    val entity_type: String = "WEBINAR",
    val entity_code: String
)
