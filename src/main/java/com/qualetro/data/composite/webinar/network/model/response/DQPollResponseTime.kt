package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response timing info
 */
data class DQPollResponseTime(
    @SerializedName("reqestTime")
    val requestTime: Long,

    @SerializedName("responseTime")
    val responseTime: Long,

    @SerializedName("timeConsume")
    val timeConsume: Int
) : Serializable
