/*
 * Wraps one page of mixed list items together with an offset and flags, mapped by Gson from their
 * JSON keys.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so a missing mix_list yields null rather than an empty list.
 */
data class GRDataResponse(
    @SerializedName("mix_list")
    val mixList: List<GRMixItemBaseDeserialized>? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("flags")
    val flags: GRFlagsResponse? = null,
)
