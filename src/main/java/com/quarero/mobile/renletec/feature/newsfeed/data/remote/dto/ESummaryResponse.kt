package com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * result stays a raw JsonObject because its keys are per-article PMIDs, not fixed fields.
 */
@Serializable
data class ESummaryResponse(
    // Keys: "uids" (array, must be excluded) + each article's PMID string.
    val result: JsonObject,
)
