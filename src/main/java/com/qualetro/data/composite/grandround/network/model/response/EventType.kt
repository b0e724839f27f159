/*
 * Gson-mapped event type that pairs a nullable Int code with a tag string.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EventType(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("tag")
    val tag: String? = null,
)
