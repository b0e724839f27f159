/*
 * Serializable wrapper whose one required field, esearchresult, must be present or decoding fails.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ESearchResponse(
    val esearchresult: ESearchResult
)
