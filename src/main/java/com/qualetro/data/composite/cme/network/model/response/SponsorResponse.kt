/*
 * Gson response model for a sponsor that maps short JSON keys to a name, a logo, masking flags and
 * a nested ContentMasking object.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.cme.network.model.IntBooleanDeserializer

/**
 * maskContent is a non-null Int read through IntBooleanDeserializer. Only topicCommunityFlag has a
 * default, so code that builds this class must pass every other argument.
 */
data class SponsorResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("n")
    val name: String?,
    @SerializedName("l")
    val logo: String?,
    @JsonAdapter(IntBooleanDeserializer::class)
    @SerializedName("mcnt")
    val maskContent: Int,
    @SerializedName("tvd")
    val topicCommunityFlag: Int? = null,
    @SerializedName("cvs")
    val contentMasking: ContentMasking?
)
