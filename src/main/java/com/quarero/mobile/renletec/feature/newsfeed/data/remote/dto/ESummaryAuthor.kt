/*
 * Serializable author entry holding just a name, one per element of ESummaryArticle.authors.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ESummaryAuthor(
    val name: String,
)
