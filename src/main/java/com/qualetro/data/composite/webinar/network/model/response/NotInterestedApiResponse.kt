/*
 * Reads a message code and a message from keys mc and m. Gson can still leave these non-null
 * Strings null when a key is absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class NotInterestedApiResponse(
    @SerializedName("mc")
    val messageCode: String,
    @SerializedName("m")
    val message: String
)
