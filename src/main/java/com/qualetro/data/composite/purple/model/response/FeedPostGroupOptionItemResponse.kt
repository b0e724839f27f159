/*
 * Gson model for one feed post group option; every field is optional and defaults to null when its
 * JSON key is absent.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

/**
 * Holds plain strings only; no field is parsed or checked here.
 */
data class FeedPostGroupOptionItemResponse(
    @SerializedName("key") val key: String?=null,
    @SerializedName("value") val value: String?=null,
    @SerializedName("endpoint") val endpoint: String?=null,
    @SerializedName("logo") val logo: String?=null,
    @SerializedName("subValue") val subValue: String?=null,

    )
