/*
 * Carries a poll API reply that Gson maps from the annotated keys: a numeric status, a code and a
 * message, with nullable data, error, action and response-time parts.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DQPollApiResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val `data`: DQPollData?,
    @SerializedName("error")
    val error: DQPollError?,
    @SerializedName("action")
    val action: Any?,
    @SerializedName("ResponseTime")
    val responseTime: DQPollResponseTime?,
) : Serializable
