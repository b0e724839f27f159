/*
 * Serializable holder for the idlist strings; since idlist has no default, decoding fails when it
 * is absent.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ESearchResult(
    val idlist: List<String>
)
