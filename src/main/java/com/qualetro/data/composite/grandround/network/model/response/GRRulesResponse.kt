/*
 * Gson maps one JSON key/value pair; value holds whatever JSON type arrives.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRRulesResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: Any?=null,
)
