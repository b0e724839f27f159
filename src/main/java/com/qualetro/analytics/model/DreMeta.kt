/*
 * Holds three nullable strings that Gson reads and writes as algo, type and ref_key.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class DreMeta(
    @SerializedName("algo") val algo: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("ref_key") val refKey: String?
)
