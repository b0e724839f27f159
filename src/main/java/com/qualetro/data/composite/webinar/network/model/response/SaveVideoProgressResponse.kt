/*
 * Reads a message code and a message from keys mc and m, the same shape as
 * NotInterestedApiResponse.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class SaveVideoProgressResponse(
    @SerializedName("mc")
    val messageCode: String,
    @SerializedName("m")
    val message: String
)
