/*
 * Holds request and response times plus time consumed; the requestTime property is read from the
 * JSON key reqestTime.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveCommentResponseTime(
    @SerializedName("reqestTime") val requestTime: Long,
    @SerializedName("responseTime") val responseTime: Long,
    @SerializedName("timeConsume") val timeConsume: Int
)
