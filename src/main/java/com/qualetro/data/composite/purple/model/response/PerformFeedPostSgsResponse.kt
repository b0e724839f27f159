/*
 * Gson model holding one nullable Boolean read from the key v.
 */
package com.qualetro.data.composite.purple.model.response

import com.google.gson.annotations.SerializedName

data class PerformFeedPostSgsResponse(
    @SerializedName("v")
    val v: Boolean? = null
)
